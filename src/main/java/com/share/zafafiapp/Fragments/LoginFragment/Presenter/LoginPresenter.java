/*
 * Checks sign-in input and sends login requests, reporting each outcome to a LoginView. SignIn
 * checks the fields in a fixed order for the chosen login type, and only when they all pass does
 * it call onSuccessValidation and then sendSignIn. checkSocialLogin sends an outside provider's
 * email and id instead. Both requests route success to onSignInSuccessResult, with a client flag
 * taken from the returned user's type, and end with onSignInFinishRequest.
 */
package com.share.zafafiapp.Fragments.LoginFragment.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Fragments.LoginFragment.View.LoginView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class LoginPresenter {
    private LoginView view;
    private Activity mActivity;

    public LoginPresenter(Activity mActivity, LoginView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void SignIn(String mobile, String email, String pass, final String loginType) {

        // The mobile number is checked before the password, so when both are empty only the mobile
        // error appears.
        if (loginType.equals("mobile")) {
            if (Strings.isNullOrEmpty(mobile)) {
                view.onEmptyMobile();

            } else if (Strings.isNullOrEmpty(pass)) {
                view.onEmptyPassword();

            } else {
                view.onSuccessValidation();
                sendSignIn(mobile, pass, loginType);

            }
        } else {

            // Here the password is checked first. The email is required only when the type is
            // exactly "email"; any other non-mobile type passes with whatever email it holds.
            if (Strings.isNullOrEmpty(pass)) {
                view.onEmptyPassword();

            } else if (loginType.equals("email") && Strings.isNullOrEmpty(email)) {

                view.onEmptyEmail();
            } else {
                view.onSuccessValidation();
                // For non-mobile types the email travels in sendSignIn's username parameter.
                sendSignIn(email, pass, loginType);

            }
        }

    }


    /**
     * "username" carries whichever identifier the caller chose, either the mobile number or the
     * email.
     */
    private void sendSignIn(String username, String pass, final String loginType) {
        new ApiMethods(mActivity, false).jsonLogin(username, pass, loginType, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {

                if (responseObject.isSuccess()) {
                    // The flag is true only when the user's type equals "client"; any other type
                    // counts as not a client.
                    view.onSignInSuccessResult(responseObject, (User) responseObject.getData(), ((User) responseObject.getData()).getType().equals("client"));

                } else {
                    // A reply the server marks as unsuccessful reaches the view the same way as a
                    // transport failure.
                    view.onSignInFailedResult(responseObject.getMessage());

                }
            }

            @Override
            public void onFailure(Object responseObject, String message) {

                view.onSignInFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onSignInFinishRequest();

            }
        });
    }

    public void checkSocialLogin(String email, String id, String provider) {
        // A failed reply here is not shown as an error; it goes to onSocialSignInFailedResult,
        // which the fragment uses to start registration.
        new ApiMethods(mActivity, true).jsonCheckSocialLogin(email, id, provider, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onSignInSuccessResult(responseObject, (User) responseObject.getData(), ((User) responseObject.getData()).getType().equals("client"));

                } else {
                    view.onSocialSignInFailedResult(responseObject.getMessage());

                }
            }

            @Override
            public void onFailure(Object responseObject, String message) {

                view.onSocialSignInFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onSignInFinishRequest();

            }
        });
    }
}
