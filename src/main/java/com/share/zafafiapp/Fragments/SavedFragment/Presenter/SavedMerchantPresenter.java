/*
 * Loads the user's saved merchants one page at a time and hands the outcome to SavedMerchantView.
 * A successful response passes its data as a list, while an unsuccessful response or a failed call
 * passes a message. The finish callback echoes isLoadingMore so the view can tell a next-page load
 * from a first load.
 */
package com.share.zafafiapp.Fragments.SavedFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.SavedFragment.View.SavedMerchantView;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class SavedMerchantPresenter {

    private Activity mActivity;
    private SavedMerchantView view;

    public SavedMerchantPresenter(Activity mActivity,SavedMerchantView view){
        this.mActivity = mActivity;
        this.view = view;
    }

    public void getSavedMerchant(boolean isLoadingMore, int page){
        ApiMethods apiMethods = new ApiMethods(mActivity,false);
        apiMethods.jsonGetFavorites(page, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject object) {
                if(object.isSuccess()){
                    // The raw ArrayList cast leaves the element type unchecked, and a payload that
                    // is not a list throws ClassCastException here.
                    view.onSuccessResult(object, (ArrayList) object.getData());
                }else {
                    view.onFailedResult(object.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onRequestFinish(isLoadingMore);
            }
        });
    }
}
