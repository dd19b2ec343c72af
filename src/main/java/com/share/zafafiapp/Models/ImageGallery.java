package com.share.zafafiapp.Models;

/**
 * One image URL of a merchant's gallery.
 */
public class ImageGallery {
    private String image;

    public String getImage() {
        return image;
    }
}
