/*
 * Runs the network calls for the merchant services screen. Each method builds an ApiMethods for
 * the host activity, sends one request and routes the outcome to the matching trio of
 * MerchantServiceView callbacks. A successful response hands its data payload, cast to the type
 * the view expects, to the success callback. An unsuccessful response and a transport failure both
 * go to the failed callback with a message, and onFinish reports completion separately. The
 * presenter keeps no request state, so callers track page numbers and which row a cart change
 * targets.
 */
package com.share.zafafiapp.Fragments.MerchantServiceFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServiceView;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class MerchantServicePresenter {

    private MerchantServiceView view;
    private Activity mActivity;

    public MerchantServicePresenter(Activity mActivity, MerchantServiceView view){
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Requests one page of a merchant's services. isLoadingMore is not sent with the request; it
     * is echoed back through onRequestFinish so the view can tell a next-page load from a first
     * load or a refresh.
     */
    public void getMerchantServices(boolean isLoadingMore ,int page,int id){
        ApiMethods apiMethods = new ApiMethods(mActivity,false);
        apiMethods.jsonGetMerchantServices(page, id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if(object.isSuccess()){
                    // The payload is cast to ArrayList, so a response whose data is not a list
                    // throws ClassCastException here instead of reaching the view.
                    view.onSuccessResult(object, (ArrayList<Services>) object.getData());
                }else {
                    view.onFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish(isLoadingMore);
            }
        });
    }

    /**
     * Adds service id under merchantId to the cart; on success the view receives the updated
     * Services object for that row.
     */
    public void addServiceToCart(int id,int merchantId){
        ApiMethods apiMethods = new ApiMethods(mActivity,true);
        apiMethods.jsonAddServiceToCart(id, merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if(object.isSuccess()){
                    view.onAddServiceSuccessResult(object, (Services) object.getData());
                }else {
                    view.onAddServiceFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onAddServiceFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onAddServiceRequestFinish();
            }
        });
    }

    /**
     * Removes service id from the cart; the CartDelete result carries the updated item and the new
     * cart count.
     */
    public void deleteServiceToCart(int id){
        ApiMethods apiMethods = new ApiMethods(mActivity,true);
        apiMethods.jsonDeleteServiceFromCart(id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if(object.isSuccess()){
                    view.onDeleteServiceSuccessResult(object, (CartDelete) object.getData());
                }else {
                    view.onDeleteServiceFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onDeleteServiceFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onDeleteServiceRequestFinish();
            }
        });
    }
}
