package com.share.zafafiapp.Models;

/**
 * A client's rating and comment, shown in review lists and sent when rating an order.
 */
public class Reviews {
    private String client_name;
    private String comment;
    private double rate;
    private String created_at;

    public String getClient_name() {
        return client_name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getCreated_at() {
        return created_at;
    }
}
