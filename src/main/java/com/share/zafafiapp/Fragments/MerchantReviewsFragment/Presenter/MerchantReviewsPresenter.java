/*
 * Requests one page of a merchant's reviews through ApiMethods and relays the result to a
 * MerchantReviewView. The isLoadMore flag is not sent with the request. It is captured by the
 * callback and handed back through onRequestFinish, so the view knows whether this was a follow-up
 * page.
 */
package com.share.zafafiapp.Fragments.MerchantReviewsFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.MerchantReviewsFragment.View.MerchantReviewView;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class MerchantReviewsPresenter {

    private MerchantReviewView view;
    private Activity mActivity;


    public MerchantReviewsPresenter(Activity mActivity, MerchantReviewView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getMerchantReviews(boolean isLoadMore,int page, int merchantId) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonGetMerchantReviews(page,merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // Raw cast: the elements are not checked here, so a list of another element
                    // type only fails later, when an item is read as Reviews.
                    view.onSuccessResult(responseObject, (ArrayList) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object error,String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                // The isLoadMore value captured from the call tells the view whether to remove its
                // loading row.
                view.onRequestFinish(isLoadMore);
            }
        });
    }

}
