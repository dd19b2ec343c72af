/*
 * Callbacks StoreEditProfilePresenter makes on its screen: one per empty required field, one once
 * validation passes, and the update's success, failure and finish.
 */
package com.share.zafafiapp.Activities.StoreEditProfile.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface StoreEditProfileView {
    void onUpdateSuccessResult(ResponseObject responseObject, User userData);

    void onUpdateFailedResult(String message);

    void onUpdateFinishRequest();

    void onSuccessValidation();

    void onEmptyEmail();

    void onEmptyName();

    void onEmptyMobile();
}
