/*
 * Validates the reset-password form and, if it passes, sends the reset request through ApiMethods.
 * resetPassword checks the code, new password and confirmation in that order, reporting only the
 * first empty one to the RestPasswordView. When all three are filled, onSuccessValidation is
 * called first, then jsonResetPassword. That request maps a successful response to
 * onUpdateSuccessResult and a failed response or transport failure to onUpdateFailedResult, and
 * its finish callback goes to onUpdateFinishRequest.
 */
package com.share.zafafiapp.Activities.ResetPassword.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.ResetPassword.View.RestPasswordView;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class ResetPasswordPresenter {

    private Activity mActivity;
    private RestPasswordView view;

    public ResetPasswordPresenter(Activity mActivity, RestPasswordView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    ////////////////////////////////////// json validation input
    public void resetPassword(
            String otp,
            String email,
            String newPassword,
            String confirmNewPassword) {

        // The checks stop at the first empty field, so each tap reports one error. For example,
        // with an empty code and empty passwords, only onEmptyCode fires.
        if (Strings.isNullOrEmpty(otp)) {
            view.onEmptyCode();
        } else if (Strings.isNullOrEmpty(newPassword)) {
            view.onEmptyNewPassword();
        } else if (Strings.isNullOrEmpty(confirmNewPassword)) {
            view.onEmptyConfirmPassword();
        } else {
            // The view is told before the request starts, so it can show progress that
            // onUpdateFinishRequest later clears.
            view.onSuccessValidation();
            jsonResetPassword(otp, email, newPassword, confirmNewPassword);
        }
    }

    //////////////////////// Json Reset Password
    private void jsonResetPassword(
            String otp,
            String email,
            String newPassword,
            String confirmNewPassword) {
        new ApiMethods(mActivity, true)
                .jsonResetPassword(otp, email, newPassword, confirmNewPassword, new UniversalCallBack() {
                    @Override
                    public void onResponse(ResponseObject object) {

                        // Both a non-success response and a transport failure end in
                        // onUpdateFailedResult, so the view handles them the same way.
                        if (object.isSuccess()) {
                            view.onUpdateSuccessResult(object);
                        } else {
                            view.onUpdateFailedResult(object.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Object call, String message) {
                        view.onUpdateFailedResult(message);
                    }

                    @Override
                    public void onFinish() {
                        view.onUpdateFinishRequest();
                    }
                });
    }

}
