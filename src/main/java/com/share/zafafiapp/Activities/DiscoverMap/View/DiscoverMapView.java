/*
 * Callbacks through which DiscoverMapPresenter reports the map request: a merchant list on
 * success, an error message on failure, then completion.
 */
package com.share.zafafiapp.Activities.DiscoverMap.View;

import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface DiscoverMapView {

    void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> data);

    void onFailedResult(String error);

    void onRequestFinish();
}
