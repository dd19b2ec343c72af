/*
 * Callbacks SignUpPresenter uses to report a missing sign-up field, a valid User, or the outcome
 * of sending the verification code.
 */
package com.share.zafafiapp.Fragments.SignUpFragment.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface SignUpView {
    void onEmptyName();

    void onEmptyEmail();

    void onEmptyPassword();

    void onEmptyMobile();

    void onSuccess(User user);

    void onSendCodeSuccess(ResponseObject responseObject, User user);

    void onSendCodeFailed(String msg);

}
