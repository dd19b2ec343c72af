/*
 * Loads the home screen's data: getHomeData sends one request through a new ApiMethods on the
 * stored activity and reports to the HomeFragmentView, passing the data as Home on success, the
 * message on an unsuccessful response or failure, and onFinishRequest at the end.
 */
package com.share.zafafiapp.Fragments.HomeFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.HomeFragment.View.HomeFragmentView;
import com.share.zafafiapp.Models.Home;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class HomeFragmentPresenter {
    private HomeFragmentView view;
    private Activity mActivity;

    public HomeFragmentPresenter(Activity activity, HomeFragmentView homeFragmentView) {
        this.view = homeFragmentView;
        this.mActivity = activity;
    }

    public void getHomeData() {
        new ApiMethods(mActivity, false).jsonGetHome(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The data is cast to Home; any other type throws ClassCastException here.
                    view.onSuccessResult(responseObject, (Home) responseObject.getData());
                } else view.onFailedResult(responseObject.getMessage());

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
