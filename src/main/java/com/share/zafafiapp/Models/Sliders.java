package com.share.zafafiapp.Models;

/**
 * A home slide. supplier is null for slides that open nothing.
 */
public class Sliders {
    private String image;
    private Merchant supplier;

    public String getImage() {
        return image;
    }

    public Merchant getSupplier() {
        return supplier;
    }
}
