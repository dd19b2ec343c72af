/*
 * Validates an edited store profile and handles the server requests for the store edit screen,
 * sending every outcome back through the StoreEditInfoView it was built with. updateInfo checks
 * the User field by field, and only when every check passes does it call onSuccessValidation and
 * then post the update. joinGetCity, joinGetMerchantType and getProfileData each fetch data that
 * the screen shows. Every request builds a fresh ApiMethods on the stored Activity. Each request
 * sends both a server-reported failure and a transport error to the same view failure method.
 */
package com.share.zafafiapp.Activities.StoreEditInfo.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.StoreEditInfo.View.StoreEditInfoView;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class StoreEditInfoPresenter {

    /**
     * Held only to construct ApiMethods for each request; every result goes to the view instead.
     */
    private Activity mActivity;
    private StoreEditInfoView view;

    public StoreEditInfoPresenter(Activity mActivity, StoreEditInfoView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each tap reports one error
     * only: Arabic name, English name, classification, service mobile, city, latitude, then
     * longitude. An id of 0 counts as not selected, and a missing latitude or longitude both map
     * to onNotSelectAddress.
     */
    public void updateInfo(User user) {
        if (Strings.isNullOrEmpty(user.getMerchant_name_ar())) {
            view.onEmptyMerchantNameAr();
        } else if (Strings.isNullOrEmpty(user.getMerchant_name_en())) {
            view.onEmptyMerchantNameEn();
        } else if (user.getClassification_id() == 0) {
            view.onNotSelectMerchantType();
        } else if (Strings.isNullOrEmpty(user.getService_mobile())) {
            view.onEmptyServiceMobile();

        } else if (user.getCity_id() == 0) {
            view.onNotSelectCity();
        } else if (Strings.isNullOrEmpty(user.getLat())) {
            view.onNotSelectAddress();

        } else if (Strings.isNullOrEmpty(user.getLng())) {
            view.onNotSelectAddress();
        } else {
            // The view is told before the request starts so it can show progress;
            // onUpdateFinishRequest later ends it.
            view.onSuccessValidation();
            sendUpdateInfo(user);
        }
    }

    private void sendUpdateInfo(User user) {
        // A successful response carries the updated User as its data, cast without a check. A
        // success flag of false sends the server message, and a transport failure sends the error
        // string, to the same failure callback.
        new ApiMethods(mActivity, false).jsonStoreEditInfo(user, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onUpdateSuccessResult(responseObject,(User) responseObject.getData());
                } else {
                    view.onUpdateFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String error) {
                view.onUpdateFailedResult(error);
            }

            // Runs after either outcome, which is where the view clears its loading state; the
            // other three requests leave onFinish empty.
            @Override
            public void onFinish() {
                view.onUpdateFinishRequest();
            }
        });
    }

    public void joinGetCity() {
        new ApiMethods(mActivity, false).jsonGetCities(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The data is cast unchecked to a list of City, which the view turns into the
                    // city picker.
                    view.onCitySuccessResult(responseObject, (ArrayList<City>) responseObject.getData());
                } else {
                    view.onCityFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String error) {
                view.onCityFailedResult(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    public void joinGetMerchantType() {
        new ApiMethods(mActivity, false).jsonGetMerchantType(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onMerchantTypeSuccessResult(responseObject, (ArrayList<Classification>) responseObject.getData());
                } else {
                    view.onMerchantTypeFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String error) {
                view.onMerchantTypeFailedResult(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches the supplier profile; on success the view refills the form with the returned User,
     * replacing the values first shown from locally saved preferences.
     */
    public void getProfileData() {
        new ApiMethods(mActivity, true).jsonGetSupplierProfile(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onProfileResult(responseObject, (User) responseObject.getData());
                } else {
                    view.onProfileFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String error) {
                view.onProfileFailedResult(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
