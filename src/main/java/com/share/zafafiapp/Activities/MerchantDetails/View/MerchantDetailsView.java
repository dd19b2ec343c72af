package com.share.zafafiapp.Activities.MerchantDetails.View;

import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

/**
 * Receives the merchant details and the favorite toggle results. The merchant passed on success
 * can be null.
 */
public interface MerchantDetailsView {
    void onRequestFinish();
    void onSuccessResult(ResponseObject responseObject, Merchant merchant);
    void onFailedResult(String msg);

    void onFavoriteResult(ResponseObject responseObject, Merchant merchant);
    void onFavoriteResultFailed(String msg);
}
