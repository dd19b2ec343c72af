/*
 * Callbacks for a merchant list screen: one page of results with its category id, an error
 * message, and the end of a request.
 */
package com.share.zafafiapp.Activities.CategoryItems.View;

import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface CategoryItemView {

    void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> merchants,int catId);

    void onFailedResult(String responseMsg);

    void onRequestFinish(boolean isLoadingMore);
}
