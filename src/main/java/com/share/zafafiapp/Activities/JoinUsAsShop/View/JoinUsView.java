/*
 * Callbacks from JoinUsPresenter to the join-us screen. They carry results and finish signals for
 * the submit, city and service-type requests, plus one onEmpty signal for each kind of missing
 * input and onSuccessValidation.
 */
package com.share.zafafiapp.Activities.JoinUsAsShop.View;

import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface JoinUsView {

    void onSuccessResult(ResponseObject responseObject);

    void onFailedResult(String message);

    void onFinishRequest();

    void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities);

    void onCityFailedResult(String message);

    void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<Classification> classifications);

    void onMerchantTypeFailedResult(String message);

    void onEmptyName();

    void onEmptyMobile();

    void onEmptyMerchantType();

    void onEmptyPinMap();

    void onEmptyCity();

    void onCityFinishRequest();

    void onMerchantTypeFinishRequest();


    void onSuccessValidation();
}
