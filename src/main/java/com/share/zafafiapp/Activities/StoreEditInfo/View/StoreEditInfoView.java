/*
 * Lists the callbacks the store edit presenter uses to report back to its screen. Each server
 * request has a success and a failure callback, and the update also has a finish callback. Each
 * validation outcome has its own callback. StoreEditInfoActivity implements these, turning each
 * into a field error, a toast, a progress change or a form refill.
 */
package com.share.zafafiapp.Activities.StoreEditInfo.View;

import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface StoreEditInfoView {


    void onUpdateSuccessResult(ResponseObject responseObject,User user);
    void onUpdateFailedResult(String error);
    void onUpdateFinishRequest();

    void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> citiesArrayList);
    void onCityFailedResult(String error);

    void onProfileResult(ResponseObject responseObject, User profile);
    void onProfileFailedResult(String error);

    void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<Classification> classifications);
    void onMerchantTypeFailedResult(String error);

    void onSuccessValidation();
    void onEmptyMerchantNameAr();
    void onEmptyMerchantNameEn();
    void onNotSelectMerchantType();
    void onNotSelectCity();
    void onNotSelectAddress();
    void onEmptyServiceMobile();
    void onEmptyImageProfile();
    void onEmptyImageCover();
}
