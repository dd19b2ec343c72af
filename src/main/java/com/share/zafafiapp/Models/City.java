package com.share.zafafiapp.Models;

/**
 * A city for the city pickers and a merchant's address line.
 */
public class City {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
