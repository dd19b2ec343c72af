/*
 * Defines the callbacks StoreCompleteSignUpPresenter uses to report back to the registration
 * screen. They cover the validation result, the sign-up outcome, the city and classification
 * loading results, and one callback for each failed field check.
 */
package com.share.zafafiapp.Activities.StoreCompleteRegister.View;

import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface StoreCompleteSignUpView
{
    /**
     * Called once every check passes, just before the sign-up request is sent.
     */
    void onSuccessValidation();

    void onSignUpSuccessResult(ResponseObject response, User user);

    /**
     * status is the server status, or 0 when the failure payload has none.
     */
    void onSignUpFailedResult(int status, String err_msg);

    void onSignUpFinishRequest();

    void onCitySuccessResult(ResponseObject response, ArrayList<City> cityList);

    void onCityFailedResult(String err_msg);

    void onMerchantTypeSuccessResult(ResponseObject response, ArrayList<Classification> classificationArrayList);

    void onMerchantTypeFailedResult(String errMessage);

    // error
    void onEmptyMerchantNameAr();

    void onEmptyMerchantNameEn();

    void onNotSelectMerchantType();

    void onNotSelectCity();

    /**
     * Reported when either the latitude or the longitude is missing.
     */
    void onNotSelectAddress();

    void onEmptyServiceMobile();

    void onEmptyImageProfile();

    void onEmptyImageCover();

}
