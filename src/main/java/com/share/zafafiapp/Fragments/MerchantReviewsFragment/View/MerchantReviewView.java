/*
 * Callbacks for the reviews presenter: a page of reviews on success, a message on failure, and a
 * finish signal carrying the load-more flag.
 */
package com.share.zafafiapp.Fragments.MerchantReviewsFragment.View;

import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface MerchantReviewView {
    void onSuccessResult(ResponseObject responseObject, ArrayList<Reviews> reviewsArrayList);
    void onRequestFinish(boolean isLoadMore);
    void onFailedResult(String message);
}
