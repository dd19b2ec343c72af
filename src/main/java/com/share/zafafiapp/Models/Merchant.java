/*
 * Read-only supplier data with getters only, so every field is set when a reply is parsed. A
 * missing key leaves 0, 0.0, false or null. Merchant objects reach the screens as the data of the
 * details and favorite replies.
 */
package com.share.zafafiapp.Models;

/**
 * A supplier as the client screens show it. out_side_city is this model's key for what User
 * calls outside_city.
 */
public class Merchant {
    private int id;
    private String merchant_name;
    private String name;
    private Classification classification;
    private City city;
    /**
     * min_order is text, so any number formatting or comparison falls to the reader.
     */
    private String min_order;
    /**
     * A missing distance reads 0.0, the same as a supplier at zero distance.
     */
    private double distance;
    private double rate;
    private int open;
    private String image;
    private String cover;
    /**
     * Coordinates are doubles here, unlike the string lat and lng of User and JoinUs.
     */
    private double lat;
    private double lng;
    private String work_hour_today;
    /**
     * There is no setter: a favorite toggle yields a new Merchant from its reply rather than
     * changing this one.
     */
    private boolean favorited;
    private boolean item_cart;
    private String service_mobile;
    private String address;
    private int out_side_city;

    public int getId() {
        return id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getName() {
        return name;
    }

    public Classification getClassification() {
        return classification;
    }

    public City getCity() {
        return city;
    }

    public String getMin_order() {
        return min_order;
    }

    public double getDistance() {
        return distance;
    }

    public double getRate() {
        return rate;
    }

    public int getOpen() {
        return open;
    }

    public String getImage() {
        return image;
    }

    public String getCover() {
        return cover;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getWork_hour_today() {
        return work_hour_today;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getOut_side_city() {
        return out_side_city;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isItem_cart() {
        return item_cart;
    }
}
