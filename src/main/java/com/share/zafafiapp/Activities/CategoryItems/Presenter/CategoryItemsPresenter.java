/*
 * Loads one page of merchants for a category, filter and search text through ApiMethods and
 * reports the outcome to a CategoryItemView. A successful response passes the list and catId on.
 * An unsuccessful response and a request failure both end in onFailedResult with a message.
 * onFinish hands back the isLoadingMore flag so the view can tidy its loading state.
 */
package com.share.zafafiapp.Activities.CategoryItems.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Activities.CategoryItems.View.CategoryItemView;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class CategoryItemsPresenter {


    private CategoryItemView view;
    private Activity mActivity;


    public CategoryItemsPresenter(Activity mActivity, CategoryItemView view) {
        this.view = view;
        this.mActivity = mActivity;
    }



    /**
     * The public entry point passes its arguments unchanged to the private request method.
     */
    public void getMerchant(boolean isLoadingMore, int page, int catId, String filter, String search) {
        getMerchantMain(isLoadingMore, page, catId, filter, search);
    }


    private void getMerchantMain(boolean isLoadingMore, int page, int catId, String filter, String search) {
        new ApiMethods(mActivity, false).jsonGetCategoryItems(page, catId, filter, search, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The response data is cast to ArrayList<Merchant>; catId is passed back so
                    // the view can reuse it when asking for the next page.
                    view.onSuccessResult(responseObject, (ArrayList<Merchant>) responseObject.getData(), catId);
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }

            }

            @Override
            public void onFailure(Object o, String failureMsg) {
                view.onFailedResult(failureMsg);
            }

            @Override
            public void onFinish() {
                // Passes isLoadingMore back unchanged so the view knows whether it added a
                // trailing loading row for this request.
                view.onRequestFinish(isLoadingMore);
            }
        });

    }


}
