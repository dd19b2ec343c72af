/*
 * Pairs a supplier, held as a User rather than a Merchant, with its ImageStore images; both stay
 * null until set.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

public class SupplierProfile {
    private User supplier;
    private ArrayList<ImageStore> images;

    public User getSupplier() {
        return supplier;
    }

    public void setSupplier(User supplier) {
        this.supplier = supplier;
    }

    public ArrayList<ImageStore> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageStore> images) {
        this.images = images;
    }
}
