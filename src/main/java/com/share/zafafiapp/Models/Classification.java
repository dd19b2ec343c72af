package com.share.zafafiapp.Models;

/**
 * A merchant category; icon is an image URL.
 */
public class Classification {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
