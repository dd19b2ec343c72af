/*
 * Getter-only booking data; it reaches ConfirmBookingView as the data of the send-order reply.
 * Numbers such as quantity and total arrive as text, and unset ints read 0.
 */
package com.share.zafafiapp.Models;

import java.util.ArrayList;

/**
 * A booking. status follows Constants.ORDER_*; rate holds the client's review once rated is
 * above 0.
 */
public class Order {
    private int id;
    private String uuid;
    /**
     * status is the int to compare; status_name is a separate string from the reply.
     */
    private int status;
    private String status_name;
    private String supplier_name;
    private String client_name;
    private String client_member_since;
    private String client_mobile;
    private String client_email;
    private String note;
    /**
     * Text, like the people argument of jsonSendOrder that fills it.
     */
    private String quantity;
    private String booking_time_format;
    private String created_at;
    /**
     * total is text; parse it before doing any arithmetic.
     */
    private String total;
    private ArrayList<Services> service_order;
    private int rated;
    /**
     * A Reviews object despite its name; its own rate field, a double, holds the score.
     */
    private Reviews rate;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_member_since() {
        return client_member_since;
    }

    public String getClient_mobile() {
        return client_mobile;
    }

    public String getClient_email() {
        return client_email;
    }

    public String getNote() {
        return note;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getBooking_time_format() {
        return booking_time_format;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<Services> getService_order() {
        return service_order;
    }

    public int getRated() {
        return rated;
    }

    public Reviews getRate() {
        return rate;
    }
}
