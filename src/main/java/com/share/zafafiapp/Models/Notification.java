/*
 * Getter-only notification data; all eight fields are strings, so no value is parsed or checked
 * until a screen reads it.
 */
package com.share.zafafiapp.Models;

/**
 * One notification row. created_at must be "yyyy-MM-dd HH:mm:ss" and type_color a
 * "#RRGGBB" colour, as NotificationsAdapter parses both.
 */
public class Notification {
    private String icon;
    private String created_at;
    private String type;
    private String title;
    private String message;
    /**
     * supplier is plain text here, not a Merchant as it is in Sliders.
     */
    private String supplier;
    /**
     * Read as a plain string; a value in another form is not caught in this class.
     */
    private String type_color;
    private String type_title;

    public String getIcon() {
        return icon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getType_color() {
        return type_color;
    }

    public String getType_title() {
        return type_title;
    }
}
