/*
 * Callbacks through which ResetPasswordPresenter reports validation errors, the start of a
 * request, its result and its end to the screen.
 */
package com.share.zafafiapp.Activities.ResetPassword.View;

import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface RestPasswordView {

    void onUpdateSuccessResult(ResponseObject object);

    void onUpdateFailedResult(String message);

    void onUpdateFinishRequest();

    void onSuccessValidation();

    void onEmptyCode();

    void onEmptyNewPassword();

    void onEmptyConfirmPassword();
}
