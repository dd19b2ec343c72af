/*
 * Validates a shop join request and submits it, and separately loads the city and service-type
 * lists that the form's choices come from, reporting each through JoinUsView. Validation stops at
 * the first missing field, checked in this order: name, latitude, longitude, city, classification,
 * mobile. Each failure fires exactly one onEmpty callback. The three requests each report success,
 * failure and finish on their own set of view callbacks, so their results never mix.
 */
package com.share.zafafiapp.Activities.JoinUsAsShop.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.JoinUsAsShop.View.JoinUsView;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.JoinUs;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class JoinUsPresenter {

    private Activity mActivity;
    private JoinUsView view;


    public JoinUsPresenter(Activity mActivity, JoinUsView view){
        this.view = view;
        this.mActivity = mActivity;
    }


    /**
     * Once validation passes, this goes straight to joinUsData without any view callback first.
     */
    public void joinUs(JoinUs joinUs){


        // A null request is dropped: no callback fires and nothing is sent.
        if (joinUs != null){

            if (Strings.isNullOrEmpty(joinUs.getName())){
                view.onEmptyName();
                return;
            }

            // Latitude and longitude both route to onEmptyPinMap, so a missing value in either
            // shows the same message.
            if (Strings.isNullOrEmpty(joinUs.getLat())){
                view.onEmptyPinMap();
                return;
            }

            if (Strings.isNullOrEmpty(joinUs.getLng())){
                view.onEmptyPinMap();
                return;
            }

            // Zero counts as not chosen; it is the int field's default in the screen before any
            // spinner selection.
            if (joinUs.getCity_id() == 0){
                view.onEmptyCity();
                return;
            }

            if (joinUs.getClassification_id() == 0){
                view.onEmptyMerchantType();
                return;
            }


            // Mobile is checked last, so an empty mobile is reported only once every other field
            // is filled.
            if (Strings.isNullOrEmpty(joinUs.getService_mobile())){
                view.onEmptyMobile();
                return;
            }

            joinUsData(joinUs);
        }
    }


    private void joinUsData(JoinUs joinUs) {

        ApiMethods apiMethods = new ApiMethods(mActivity,true);
        apiMethods.jsonJoinUs(joinUs, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                // A response that reports isSuccess false is passed on with the server's message,
                // through the same onFailedResult as a transport failure.
                if (responseObject.isSuccess()){
                    view.onSuccessResult(responseObject);
                }else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }



    public void joinGetCity() {

        ApiMethods apiMethods = new ApiMethods(mActivity,false);
        apiMethods.jsonGetCities(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()){
                    // The cast is unchecked on the element type. It fails here only if getData is
                    // not an ArrayList, while wrong element types would surface later, when the
                    // items are read.
                    view.onCitySuccessResult(responseObject, (ArrayList<City>) responseObject.getData());
                }else {
                    view.onCityFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onCityFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onCityFinishRequest();
            }
        });


    }

    public void joinGetMerchantType() {

        ApiMethods apiMethods = new ApiMethods(mActivity,false);
        apiMethods.jsonGetMerchantType(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {

                if (responseObject.isSuccess()){
                    // The same unchecked cast as for cities, here expecting Classification items.
                    view.onMerchantTypeSuccessResult(responseObject, (ArrayList<Classification>) responseObject.getData());
                }else {
                    view.onMerchantTypeFailedResult(responseObject.getMessage());
                }

            }

            @Override
            public void onFailure(Object object, String message) {
                view.onMerchantTypeFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onMerchantTypeFinishRequest();
            }
        });


    }
}
