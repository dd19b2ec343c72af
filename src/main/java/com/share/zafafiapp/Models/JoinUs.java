/*
 * Mutable form data: each field is set through its setter and read back through its getter, with
 * no checks or conversion. Fields left unset keep Java defaults, so the three ints read 0 and the
 * strings and the list read null.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

/**
 * A "join us as a shop" request, built by JoinUsActivity and sent as is. lat and lng are
 * text.
 */
public class JoinUs {
    private String name;
    private int city_id;
    private int classification_id;
    /**
     * outside_city is an int, and nothing here limits it to particular values.
     */
    private int outside_city;
    private String service_mobile;
    private String address;
    /**
     * A double from MyAddress must be turned into a string before setLat or setLng; the caller
     * chooses the text format.
     */
    private String lat;
    private String lng;
    private ArrayList<ImageStore> imageStores;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(int classification_id) {
        this.classification_id = classification_id;
    }

    public int getOutside_city() {
        return outside_city;
    }

    public void setOutside_city(int outside_city) {
        this.outside_city = outside_city;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public ArrayList<ImageStore> getImageStores() {
        return imageStores;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setImageStores(ArrayList<ImageStore> imageStores) {
        this.imageStores = imageStores;
    }
}
