/*
 * Bundles one Merchant with its work hours and two separate ImageGallery lists, items and images.
 * Every field is null until set, and getters hand back the stored lists without copying.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

public class MerchantInfo {

    private Merchant supplier;
    private ArrayList<WorkHour> work_hours;
    /**
     * items and images share a type, so passing one where the other belongs would still compile.
     */
    private ArrayList<ImageGallery> items;
    private ArrayList<ImageGallery> images;

    public ArrayList<ImageGallery> getItems() {
        return items;
    }

    public void setItems(ArrayList<ImageGallery> items) {
        this.items = items;
    }

    public Merchant getSupplier() {
        return supplier;
    }

    public void setSupplier(Merchant supplier) {
        this.supplier = supplier;
    }

    public ArrayList<ImageGallery> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageGallery> images) {
        this.images = images;
    }

    public ArrayList<WorkHour> getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(ArrayList<WorkHour> work_hours) {
        this.work_hours = work_hours;
    }
}
