/*
 * Callbacks that EditAccountPresenter uses to report field validation and the profile update
 * result; EditAccountActivity implements them to set field errors, toggle the button spinner and
 * store the updated user.
 */
package com.share.zafafiapp.Activities.EditAccount.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface EditAccountView {

    void onUpdateSuccessResult(ResponseObject responseObject, User user);

    void onUpdateFailedResult(String error);

    void onUpdateFinishRequest();

    void onSuccessValidation();

    void onEmptyName();

    void onEmptyCardNumber();

    void onEmptyEmail();

    void onEmptyMobile();

    void onEmptyIDResidencyNumber();
}
