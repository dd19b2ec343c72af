/*
 * Fetches merchants for the map and routes the outcome to a DiscoverMapView. A successful response
 * goes to onSuccessResult as a merchant list, an unsuccessful response goes to onFailedResult with
 * its message, and onFinish is forwarded as onRequestFinish. The presenter holds only the view and
 * activity it was built with, so each getMerchantsMap call is an independent request.
 */
package com.share.zafafiapp.Activities.DiscoverMap.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Activities.DiscoverMap.View.DiscoverMapView;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class DiscoverMapPresenter {

    private DiscoverMapView view;
    private Activity mActivity;

    public DiscoverMapPresenter(Activity activity, DiscoverMapView discoverMapView) {
        this.view = discoverMapView;
        this.mActivity = activity;
    }

    public void getMerchantsMap() {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonGetMerchantForMap(100, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseData) {
                if (responseData.isSuccess()) {
                    // getData() is cast unchecked to a merchant list, and the view receives both
                    // the raw response and that list.
                    view.onSuccessResult(responseData, (ArrayList<Merchant>) responseData.getData());
                } else {
                    view.onFailedResult(responseData.getMessage());
                }
            }

            @Override
            public void onFailure(Object call, String error) {
                // Transport failures and unsuccessful responses both reach the view through
                // onFailedResult.
                view.onFailedResult(error);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }
}
