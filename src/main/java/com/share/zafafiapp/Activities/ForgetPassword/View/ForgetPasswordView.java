/*
 * Callbacks through which ForgetPasswordPresenter reports validation, request progress and the
 * result of a forgot-password request to its screen.
 */
package com.share.zafafiapp.Activities.ForgetPassword.View;

import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface ForgetPasswordView {

    void onSuccessResult(ResponseObject responseObject);

    void onFailedResult(String message);

    void onFinishRequest();

    void onSuccessValidation();

    void onEmptyEmail();
}
