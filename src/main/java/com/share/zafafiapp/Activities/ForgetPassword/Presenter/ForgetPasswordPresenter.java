/*
 * Validates an email and, when it is non-empty, sends a forgot-password request through
 * ApiMethods, passing each outcome back to a ForgetPasswordView. The view gets onSuccessValidation
 * before the request starts and onFinishRequest when the callback's onFinish fires, so it can show
 * and hide progress around the call. Success or failure arrives separately, as onSuccessResult or
 * onFailedResult.
 */
package com.share.zafafiapp.Activities.ForgetPassword.Presenter;

import android.app.Activity;

import com.google.common.base.Strings;
import com.share.zafafiapp.Activities.ForgetPassword.View.ForgetPasswordView;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class ForgetPasswordPresenter {

    private Activity mActivity;
    private ForgetPasswordView view;


    public ForgetPasswordPresenter(Activity mActivity, ForgetPasswordView view){
        this.view = view;
        this.mActivity = mActivity;
    }


    public void forgetPassword(String email){

        // Null and empty both count as empty, while a whitespace-only email passes and is sent as
        // it is.
        if (Strings.isNullOrEmpty(email)){
            view.onEmptyEmail();
        }else {
            view.onSuccessValidation();
            sendForgetPassword(email);
        }

    }

    private void sendForgetPassword(String email){
        ApiMethods apiMethods = new ApiMethods(mActivity,false);
        apiMethods.jsonForgetPassword(email, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                // A response that arrives but reports isSuccess false goes to the same
                // onFailedResult as a transport failure, carrying the server's message.
                if (responseObject.isSuccess()){
                    view.onSuccessResult(responseObject);
                }else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }
}
