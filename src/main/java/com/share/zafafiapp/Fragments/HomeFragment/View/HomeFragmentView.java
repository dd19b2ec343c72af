/*
 * Callbacks through which the home presenter delivers loaded Home data, an error message, or the
 * end of a request.
 */
package com.share.zafafiapp.Fragments.HomeFragment.View;

import com.share.zafafiapp.Models.Home;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface HomeFragmentView {

    void onSuccessResult(ResponseObject responseObject, Home home);

    void onFailedResult(String message);

    void onFinishRequest();

}
