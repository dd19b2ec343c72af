/*
 * Fetches one merchant's details through ApiMethods and hands the outcome to a MerchantInfoView. A
 * successful response passes its data, cast to MerchantInfo, to onSuccessResult. An unsuccessful
 * response or a transport failure passes only a message to onFailedResult. onFinish is forwarded
 * to onRequestFinish as a separate signal.
 */
package com.share.zafafiapp.Fragments.MerchantInfoFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.MerchantInfoFragment.View.MerchantInfoView;
import com.share.zafafiapp.Models.MerchantInfo;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class MerchantInfoPresenter {

    private MerchantInfoView view;
    private Activity mActivity;


    public MerchantInfoPresenter(Activity mActivity, MerchantInfoView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getMerchantInfo(int merchantId) {
        // A fresh ApiMethods is built for every request, with the Activity as its context.
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonGetMerchantInfo(merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The cast assumes this endpoint's data is a MerchantInfo; any other runtime
                    // type throws ClassCastException here.
                    view.onSuccessResult(responseObject, (MerchantInfo) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object error,String message) {
                // The message string, not the error object, is what the view shows as the failure
                // message.
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }

}
