/*
 * Callbacks through which ChangePasswordPresenter reports each empty field, a passed validation,
 * and the server's success, failure and completion to the screen.
 */
package com.share.zafafiapp.Activities.ChangePassword.View;

import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface ChangePasswordView {

    void onEmptyCurrentPassword();

    void onEmptyNewPassword();

    void onEmptyConfirmPassword();

    void onUpdateSuccessResult(ResponseObject result);

    void onUpdateFailedResult(String error);

    void onUpdateFinishRequest();

    void onSuccessValidation();
}
