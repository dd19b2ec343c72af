/*
 * Callbacks ShopPresenter uses to deliver a loaded User profile, an error message, or the end of
 * the request.
 */
package com.share.zafafiapp.Fragments.ShopFragment.View;

import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface MerchantProfileView {
    void onSuccessResult(ResponseObject responseObject, User user);
    void onFailedResult(String message);
    void onRequestFinish();
}
