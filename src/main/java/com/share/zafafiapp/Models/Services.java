/*
 * One model stands for a catalog service, a cart line and an order line, so each reply fills only
 * its own keys and the rest keep Java defaults. Setters exist for id, the _ar and _en texts, both
 * prices, available and images. supplier_id, name, content, image and in_cart have getters only
 * and change only when a new reply is parsed.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

/**
 * A supplier's service; also a cart line and an order line. name and content come in the
 * request language, while the _ar and _en fields are what the supplier edits.
 */
public class Services {
    private int id;
    private int supplier_id;
    private String name;
    private String content;
    private String name_ar;
    private String name_en;
    private String content_ar;
    private String content_en;
    /**
     * Both prices sit side by side; nothing in this class picks one over the other.
     */
    private double price;
    private double disability_price;
    /**
     * An int that reads 0 when the key is missing.
     */
    private int available;
    /**
     * image is a single string, separate from the images list; setting one never affects the
     * other.
     */
    private String image;
    private ArrayList<ImageStore> images;
    /**
     * There is no setter, so this class gives no way to update the flag after a cart change.
     */
    private boolean in_cart;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getContent_ar() {
        return content_ar;
    }

    public void setContent_ar(String content_ar) {
        this.content_ar = content_ar;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDisability_price() {
        return disability_price;
    }

    public void setDisability_price(double disability_price) {
        this.disability_price = disability_price;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ImageStore> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setImages(ArrayList<ImageStore> images) {
        this.images = images;
    }

    public boolean isIn_cart() {
        return in_cart;
    }
}
