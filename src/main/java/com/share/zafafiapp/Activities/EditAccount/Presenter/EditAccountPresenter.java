/*
 * Validates a user edited on the account screen and, when it passes, sends it as a profile update,
 * reporting each step to an EditAccountView. Validation finishes before any network call. Only a
 * user whose name, email and mobile are all non-empty reaches the request, and the server's
 * outcome is forwarded either as an updated User or as an error message.
 */
package com.share.zafafiapp.Activities.EditAccount.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.EditAccount.View.EditAccountView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class EditAccountPresenter {

    private EditAccountView view;
    private Activity mActivity;

    public EditAccountPresenter(Activity activity, EditAccountView editAccountView) {
        this.view = editAccountView;
        this.mActivity = activity;
    }


    /**
     * A null user is ignored with no callback. Checks stop at the first empty field in the order
     * name, email, mobile, so at most one onEmpty callback fires per call; card number and ID are
     * not checked here.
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
            public void onResponse(ResponseObject responseData) {
                if (responseData.isSuccess()) {
                    view.onUpdateSuccessResult(responseData, (User) responseData.getData());
                } else {
                    view.onUpdateFailedResult(responseData.getMessage());
                }
            }

            @Override
            public void onFailure(Object call, String error) {
                view.onUpdateFailedResult(error);
            }

            @Override
            public void onFinish() {
                view.onUpdateFinishRequest();
            }
        });
    }
}
