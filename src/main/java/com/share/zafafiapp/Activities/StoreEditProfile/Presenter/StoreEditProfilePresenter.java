/*
 * Checks an edited user's name, email and mobile, and when all three are present sends the user to
 * the server with ApiMethods.jsonEditProfile. Every outcome goes back through
 * StoreEditProfileView: one hook for the first empty field, onSuccessValidation just before the
 * request, then a success or failure result, and onUpdateFinishRequest from the callback's
 * onFinish. A null user returns without any view call.
 */
package com.share.zafafiapp.Activities.StoreEditProfile.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class StoreEditProfilePresenter {
    private Activity mActivity;
    private StoreEditProfileView view;

    public StoreEditProfilePresenter(Activity mActivity, StoreEditProfileView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * Fields are checked in the order name, email, mobile, and only the first empty one is
     * reported, so a form missing both name and email gets only onEmptyName. A value made only of
     * spaces counts as present.
     */
    public void editAccount(User user) {
        if (user != null) {
            if (Strings.isNullOrEmpty(user.getName())) {
                view.onEmptyName();
            } else if (Strings.isNullOrEmpty(user.getEmail())) {
                view.onEmptyEmail();
            } else if (Strings.isNullOrEmpty(user.getMobile())) {
                view.onEmptyMobile();
            } else {
                view.onSuccessValidation();
                joinEditAccount(user);
            }
        }
    }


    private void joinEditAccount(User user) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonEditProfile(user, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onUpdateSuccessResult(responseObject, (User) responseObject.getData());
                } else {
                    view.onUpdateFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object call , String message) {
                view.onUpdateFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onUpdateFinishRequest();
            }
        });
    }

}
