/*
 * Each public method starts one request on a new ApiMethods built from the held activity and
 * passes an anonymous UniversalCallBack that turns the reply into calls on the view. A reply whose
 * isSuccess is true goes to that request's success method, with getData cast to the type the
 * request returns. A refused reply passes its message to the failed method, and a transport
 * failure passes its error text to the same method. onFinish maps to a finish method: the cart
 * load and the order share one, and removal has its own.
 */
package com.share.zafafiapp.Activities.MerchantDetails.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Activities.MerchantDetails.View.ConfirmBookingView;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

/**
 * Loads the cart, removes cart lines and sends the order, routing each outcome to the matching
 * ConfirmBookingView callbacks.
 */
public class ConfirmBookingPresenter {
    /**
     * Passed to each ApiMethods built here; the presenter keeps it for as long as the presenter
     * lives.
     */
    private FragmentActivity mActivity;
    private ConfirmBookingView view;

    public ConfirmBookingPresenter(FragmentActivity mActivity, ConfirmBookingView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getCartServices() {
        new ApiMethods(mActivity, true).jsonGetCartServices(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The cast to ArrayList<Services> is unchecked. Data that is not a list throws
                    // ClassCastException here. A list of some other element type passes and fails
                    // only when an element is read as Services. A null data reaches the view as
                    // null.
                    view.onSuccessResult(responseObject, (ArrayList<Services>) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                // errorObject is dropped, so the view gets only the text, just as it does for a
                // refused reply.
                view.onFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }

    public void deleteServiceFromCart(int serviceId) {
        new ApiMethods(mActivity, true).jsonDeleteServiceFromCart(serviceId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // A null data reaches the view as null; any value that is not a CartDelete
                    // throws ClassCastException.
                    view.onDeleteServiceSuccessResult(responseObject, (CartDelete) responseObject.getData());
                } else {
                    view.onDeleteServiceFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onDeleteServiceFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                // Distinct from onRequestFinish, so ending a removal does not look like the cart
                // load ending.
                view.onDeleteServiceRequestFinish();
            }
        });
    }

    /**
     * people is sent as the order's quantity.
     */
    public void jsonSendOrder(int merchantId, String time, String people, String note, ArrayList<Services> services) {
        // Nothing is checked here: an empty services list or a blank time goes to ApiMethods as
        // given.
        new ApiMethods(mActivity, true).jsonSendOrder(merchantId, time, people, note, services, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onSendOrderSuccessResult(responseObject, (Order) responseObject.getData());
                } else {
                    view.onSendOrderResultFailed(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onSendOrderResultFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                // Shares onRequestFinish with getCartServices, so the view cannot tell which
                // request ended.
                view.onRequestFinish();
            }
        });
    }
}
