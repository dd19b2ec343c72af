/*
 * Callbacks from LoginPresenter to the login screen: per-field empty errors, a passed validation
 * before the request, and the sign-in outcome.
 */
package com.share.zafafiapp.Fragments.LoginFragment.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface LoginView {
    void onSignInSuccessResult(ResponseObject responseObject, User user,boolean isClient);
    void onSignInFailedResult(String message);
    void onSocialSignInFailedResult(String message);
    void onSignInFinishRequest();

    void onSuccessValidation();

    void onEmptyMobile();
    void onEmptyPassword();
    void onEmptyEmail();
}
