/*
 * Mutable point with an optional address line. MyLocationActivity fills it through the setters,
 * then either sends it on as JSON or saves it through PreferenceClass.
 */
package com.share.zafafiapp.Models;

/**
 * A place picked on the map. Unset coordinates are 0.0.
 */
public class MyAddress {
    private double lat;
    private double lng;
    private String address;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
