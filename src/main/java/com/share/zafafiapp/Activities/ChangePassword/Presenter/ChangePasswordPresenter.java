/*
 * Validates the three password fields of the change-password screen and, once none is empty, sends
 * them to the server through ApiMethods, reporting each outcome to the ChangePasswordView it was
 * built with. changePassword is the single entry point, and the network call starts only after
 * onSuccessValidation has been sent to the view. The callback routes a successful ResponseObject,
 * a server-side refusal and a transport failure to the view, and its onFinish signals
 * onUpdateFinishRequest.
 */
package com.share.zafafiapp.Activities.ChangePassword.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.ChangePassword.View.ChangePasswordView;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class ChangePasswordPresenter {
    private ChangePasswordView view;
    private Activity mActivity;

    public ChangePasswordPresenter(Activity mActivity, ChangePasswordView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Checks run in field order and stop at the first null or empty value, so one tap flags at
     * most one field; a string of spaces counts as filled.
     */
    public void changePassword(String currentPass, String newPass, String confPass) {
        if (Strings.isNullOrEmpty(currentPass)) {
            view.onEmptyCurrentPassword();
        } else if (Strings.isNullOrEmpty(newPass)) {
            view.onEmptyNewPassword();
        } else if (Strings.isNullOrEmpty(confPass)) {
            view.onEmptyConfirmPassword();
        } else {
            view.onSuccessValidation();
            jsonUpdatePassword(currentPass, newPass, confPass);
        }
    }

    private void jsonUpdatePassword(String currentPass, String newPass, String confPass) {
        new ApiMethods(mActivity, true).jsonUpdatePassword(currentPass, newPass, confPass, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    view.onUpdateSuccessResult(object);
                } else {
                    view.onUpdateFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onUpdateFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onUpdateFinishRequest();
            }
        });
    }
}
