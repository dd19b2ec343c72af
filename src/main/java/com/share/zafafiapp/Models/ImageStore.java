package com.share.zafafiapp.Models;

/**
 * An image: a server URL, or a local file path when uploading.
 */
public class ImageStore {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
