/*
 * Callbacks that ServiceDetailsPresenter invokes: one group serves loading and deleting a service,
 * the other adding to and removing from the cart.
 */
package com.share.zafafiapp.Activities.ServiceDetails.View;

import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface ServiceDetailsView {
    void onRequestFinish();
    void onFailedResult(String errorMessage);
    void onSuccessResult(ResponseObject responseObject, Services services);
    void onDeleteSuccessResult(ResponseObject responseObject);

    /**
     * Each cart action has a success, failure and finish callback, matching the three
     * UniversalCallBack outcomes.
     */
    void onAddServiceSuccessResult(ResponseObject responseObject, Services services);
    void onAddServiceFailedResult(String errorMessage);
    void onAddServiceRequestFinish();
    void onDeleteServiceSuccessResult(ResponseObject responseObject, CartDelete cartDelete);
    void onDeleteServiceFailedResult(String errorMessage);
    void onDeleteServiceRequestFinish();
}
