/*
 * Callbacks the merchant-info presenter drives: parsed details on success, a message on failure,
 * and a finish signal.
 */
package com.share.zafafiapp.Fragments.MerchantInfoFragment.View;

import com.share.zafafiapp.Models.MerchantInfo;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface MerchantInfoView {
    void onSuccessResult(ResponseObject responseObject, MerchantInfo merchantInfo);
    void onRequestFinish();
    void onFailedResult(String message);
}
