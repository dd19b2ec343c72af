package com.share.zafafiapp.Models;

/**
 * The support contact from the settings reply.
 */
public class Support {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
