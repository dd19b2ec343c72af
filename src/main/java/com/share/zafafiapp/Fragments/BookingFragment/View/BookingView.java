/*
 * Callbacks a booking screen implements to receive the outcomes of the orders, status-change and
 * rating requests; each request has a success, a failure-with-message and a finish method.
 */
package com.share.zafafiapp.Fragments.BookingFragment.View;

import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface BookingView {
    void onOrdersSuccessResult(ResponseObject responseObject, ArrayList<Order> orders);

    void onOrdersFailedResult(String message);

    void onOrdersRequestFinish(boolean isLoadingMore);

    void onChangeOrderStatusSuccessResult(ResponseObject responseObject, Order data, int status);

    void onChangeOrderStatusFailedResult(String message);

    void onChangeOrderStatusRequestFinish();


    void onRateSuccessResult(ResponseObject responseObject, Order data);

    void onRateFailedResult(String message);

    void onRateRequestFinish();

}
