/*
 * Two requests, the merchant load and the favorite toggle, each run on a fresh ApiMethods and
 * report through their own anonymous UniversalCallBack. A successful reply's data is cast to
 * Merchant for the success method. A refused reply's message and a transport failure's error text
 * both go to the failed method. Both requests end in the same onRequestFinish.
 */
package com.share.zafafiapp.Activities.MerchantDetails.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Activities.MerchantDetails.View.MerchantDetailsView;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

/**
 * Loads one merchant and toggles it as a favorite, passing each outcome to a MerchantDetailsView.
 */
public class MerchantDetailsPresenter {
    private FragmentActivity mActivity;
    private MerchantDetailsView view;

    public MerchantDetailsPresenter(FragmentActivity mActivity, MerchantDetailsView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getMerchantDetails(int merchantId) {
        new ApiMethods(mActivity, true).jsonGetMerchantDetails(merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // Casting null yields null, so an empty data passes through. Any type other
                    // than Merchant throws ClassCastException before the view is called.
                    view.onSuccessResult(responseObject, (Merchant) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onFailedResult(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }

    /**
     * The reply is the merchant with its new favorited flag.
     */
    public void favorite(int merchantId) {
        // Only merchantId is sent; the server decides which way the flag flips, not what the view
        // currently shows.
        new ApiMethods(mActivity, true).jsonFavorite(merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onFavoriteResult(responseObject, (Merchant) responseObject.getData());
                } else {
                    view.onFavoriteResultFailed(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object errorObject, String errorMessage) {
                view.onFavoriteResultFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                // Same finish call as getMerchantDetails, so an overlapping load and toggle both
                // trigger it.
                view.onRequestFinish();
            }
        });
    }
}
