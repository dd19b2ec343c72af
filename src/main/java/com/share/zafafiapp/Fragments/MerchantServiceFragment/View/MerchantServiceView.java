/*
 * Callbacks the presenter uses to report results, grouped in threes per request (listing, cart
 * add, cart delete): success with the parsed data, failure with a message, and a finish call.
 */
package com.share.zafafiapp.Fragments.MerchantServiceFragment.View;

import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface MerchantServiceView {
    void onSuccessResult(ResponseObject object, ArrayList<Services> data);
    void onFailedResult(String message);
    /**
     * isLoadingMore is the flag passed to the listing request, returned unchanged.
     */
    void onRequestFinish(boolean isLoadingMore);
    void onAddServiceSuccessResult(ResponseObject object, Services data);
    void onAddServiceFailedResult(String message);
    void onAddServiceRequestFinish();
    void onDeleteServiceSuccessResult(ResponseObject object, CartDelete data);
    void onDeleteServiceFailedResult(String message);
    void onDeleteServiceRequestFinish();
}
