/*
 * Checks a sign-up User for required fields, then asks the server to send a verification code to
 * the user's mobile. signUp reports either the first missing field or onSuccess through the
 * SignUpView. The view answers onSuccess by calling sendSignUpCode, and the network result comes
 * back to that same view along with the unchanged User.
 */
package com.share.zafafiapp.Fragments.SignUpFragment.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Fragments.SignUpFragment.View.SignUpView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class SignUpPresenter {

    private Activity mActivity;
    private SignUpView view;

    public SignUpPresenter(Activity mActivity, SignUpView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Fields are checked in the order name, password, mobile, email, and only the first empty one
     * is reported. For example, an empty name and an empty email call only onEmptyName. Password
     * is required only when social is 0, and whitespace-only text counts as filled.
     */
    public void signUp(User user) {
        if (Strings.isNullOrEmpty(user.getName())) {
            view.onEmptyName();
        } else if (user.getSocial() == 0 && Strings.isNullOrEmpty(user.getPassword())) {
            view.onEmptyPassword();
        } else if (Strings.isNullOrEmpty(user.getMobile())) {
            view.onEmptyMobile();
        } else if (Strings.isNullOrEmpty(user.getEmail())) {
            view.onEmptyEmail();
        } else {
            view.onSuccess(user);
        }
    }

    public void sendSignUpCode(User user) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        // A successful response hands back the same User so the view can pass it on; a failed
        // response or transport error reports only a message.
        apiMethods.jsonSendVerifyMobile(user.getMobile(), new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if (object.isSuccess()) {
                    view.onSendCodeSuccess(object, user);
                } else {
                    view.onSendCodeFailed(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onSendCodeFailed(message);

            }

            @Override
            public void onFinish() {

            }
        });
    }


}
