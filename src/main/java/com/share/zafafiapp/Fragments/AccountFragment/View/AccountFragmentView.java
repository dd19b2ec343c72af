/*
 * Callbacks through which AccountFragmentPresenter reports profile, support, logout, cart,
 * language and notification outcomes to the account screen; several requests share the same finish
 * and failure callbacks.
 */
package com.share.zafafiapp.Fragments.AccountFragment.View;

import com.share.zafafiapp.Models.Support;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface AccountFragmentView {

    void onProfileResult(ResponseObject response, User data);

    void onSupportDataResult(ResponseObject response, Support support);

    void onProfileFailedResult(String message);

    void onFinishProfileRequest();

    void onLogoutSuccessRequest();

    void onFinishSuccessRequest(String message);

    void onFinishLangFailedResult(String message);
    void onLogoutFailedResult(String message);

}
