/*
 * Runs the service details screen's network requests: each public method builds a new ApiMethods
 * for the activity, starts one request and hands the outcome to the ServiceDetailsView through an
 * anonymous UniversalCallBack. isSuccess picks the success or failure callback, and getData is
 * cast to the model the view expects. A server-reported failure and a network failure both arrive
 * as an error string. Loading and deleting the service share onFailedResult and onRequestFinish,
 * while adding to and removing from the cart report through their own callbacks.
 */
package com.share.zafafiapp.Activities.ServiceDetails.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Activities.ServiceDetails.View.ServiceDetailsView;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class ServiceDetailsPresenter {
    /**
     * Receives every outcome; nothing tracks requests in flight, so calling a method twice starts
     * two independent requests.
     */
    private ServiceDetailsView view;
    private FragmentActivity mActivity;

    public ServiceDetailsPresenter(FragmentActivity mActivity, ServiceDetailsView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Fetches one service by id; getData is cast to Services without a check, so any other type
     * would throw ClassCastException.
     */
    public void getServiceDetails(int serviceId){
        new ApiMethods(mActivity,true).jsonGetServiceDetails(serviceId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                // A reply with success false carries its reason in getMessage, which goes to the
                // same error callback as a network failure.
                if (responseObject.isSuccess()){
                    view.onSuccessResult(responseObject, (Services) responseObject.getData());
                }else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                // Loading and deleting both end here, so the view cannot tell which of the two
                // requests finished.
                view.onRequestFinish();
            }
        });
    }

    public void deleteService(int serviceId){
        new ApiMethods(mActivity,true).jsonDeleteService(serviceId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()){
                    view.onDeleteSuccessResult(responseObject);
                }else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }

    /**
     * Whatever the caller passes as userId is forwarded unchanged, and the returned Services tells
     * the view whether the item is now in the cart.
     */
    public void addServiceToCart(int serviceId,int userId){
        new ApiMethods(mActivity,true).jsonAddServiceToCart(serviceId, userId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()){
                    view.onAddServiceSuccessResult(responseObject, (Services) responseObject.getData());
                }else {
                    view.onAddServiceFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onAddServiceFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onAddServiceRequestFinish();
            }
        });
    }

    /**
     * Removes by service id alone; errors go to the cart-specific failure callback rather than
     * onFailedResult.
     */
    public void deleteServiceFromCart(int serviceId){
        new ApiMethods(mActivity,true).jsonDeleteServiceFromCart(serviceId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()){
                    view.onDeleteServiceSuccessResult(responseObject, (CartDelete) responseObject.getData());
                }else {
                    view.onDeleteServiceFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onDeleteServiceFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onDeleteServiceRequestFinish();
            }
        });
    }
}
