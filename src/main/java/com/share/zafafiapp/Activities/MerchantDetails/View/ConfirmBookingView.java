/*
 * Implemented by the booking screen. ConfirmBookingPresenter calls one success or failed method
 * for each reply or failure, and one finish method for each request.
 */
package com.share.zafafiapp.Activities.MerchantDetails.View;

import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

/**
 * Receives the cart load, the order request and the onDeleteService* results of removing a cart
 * line.
 */
public interface ConfirmBookingView {
    /**
     * Called when either the cart load or the order request ends.
     */
    void onRequestFinish();
    void onSuccessResult(ResponseObject responseObject, ArrayList<Services> servicesArrayList);
    /**
     * msg is the server's message or the transport error text.
     */
    void onFailedResult(String msg);

    void onSendOrderSuccessResult(ResponseObject responseObject, Order order);
    void onSendOrderResultFailed(String msg);

    void onDeleteServiceSuccessResult(ResponseObject responseObject, CartDelete cartDelete);
    void onDeleteServiceFailedResult(String msg);
    void onDeleteServiceRequestFinish();
}
