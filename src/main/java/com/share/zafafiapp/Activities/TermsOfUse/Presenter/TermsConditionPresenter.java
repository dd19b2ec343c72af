/*
 * Fetches the terms-of-use text and reports the outcome to a TermsConditionView. getTermData
 * issues one request through ApiMethods. Success passes the content string on, and both error
 * paths send a message to onFailedResult. onFinish is forwarded as onFinishRequest.
 */
package com.share.zafafiapp.Activities.TermsOfUse.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Activities.TermsOfUse.View.TermsConditionView;
import com.share.zafafiapp.Models.TermsCondition;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class TermsConditionPresenter {
    private TermsConditionView view;
    private Activity mActivity;

    public TermsConditionPresenter(Activity mActivity, TermsConditionView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getTermData() {
        new ApiMethods(mActivity, true).jsonGetTermsCondition(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The response payload is cast to TermsCondition, so this request's data is
                    // expected to be of that type whenever isSuccess is true.
                    TermsCondition termsCondition = (TermsCondition) responseObject.getData();
                    view.onSuccessResult(responseObject, termsCondition.getContent());
                } else {
                    // A reply that arrives but is not marked successful is handled the same way as
                    // a transport failure, showing only the server message.
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }
}
