/*
 * Callbacks for the saved-merchants screen: a page of merchants, a failure message, and the end of
 * each request, flagged as load-more.
 */
package com.share.zafafiapp.Fragments.SavedFragment.View;

import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface SavedMerchantView {
    void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> merchants);
    void onFailedResult(String message);
    void onRequestFinish(boolean isLoadMore);
}
