/*
 * Requests the supplier profile through ApiMethods and forwards the outcome to a
 * MerchantProfileView. When the response reports success, its data is cast to User and passed to
 * onSuccessResult. An unsuccessful response or a transport failure sends its message to
 * onFailedResult. The onFinish callback becomes onRequestFinish.
 */
package com.share.zafafiapp.Fragments.ShopFragment.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Fragments.ShopFragment.View.MerchantProfileView;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;
import com.share.zafafiapp.Utilities.PreferenceClass;

public class ShopPresenter {
    private FragmentActivity mActivity;
    private MerchantProfileView view;
    private PreferenceClass preferenceClass;

    public ShopPresenter(FragmentActivity mActivity, MerchantProfileView view) {
        this.view = view;
        this.mActivity = mActivity;
        preferenceClass = new PreferenceClass(mActivity);
    }

    public void getMerchantProfile() {
        new ApiMethods(mActivity, true).jsonGetSupplierProfile( new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onSuccessResult(responseObject, (User) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object body, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish();
            }
        });
    }
}
