/*
 * Runs the account screen's server calls and reports each outcome to an AccountFragmentView. Every
 * method builds a fresh ApiMethods with the stored Activity and a UniversalCallBack, which routes
 * a successful response, an unsuccessful response, a transport failure and the end of the request
 * to matching view callbacks. Profile, support and logout calls all end with
 * onFinishProfileRequest. Cart, language and notification calls report through
 * onFinishSuccessRequest or onFinishLangFailedResult and have an empty finish step.
 */
package com.share.zafafiapp.Fragments.AccountFragment.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Fragments.AccountFragment.View.AccountFragmentView;
import com.share.zafafiapp.Models.Support;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class AccountFragmentPresenter {

    private AccountFragmentView view;
    private Activity mActivity;

    public AccountFragmentPresenter(Activity mActivity, AccountFragmentView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    public void getProfileData() {

        // A successful response carries a User in getData(), and the cast relies on ApiMethods
        // putting that type there. A rejected response and a transport failure both reach
        // onProfileFailedResult, one with the server message and the other with the failure
        // message.
        new ApiMethods(mActivity, false).jsonGetProfile(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onProfileResult(response, (User) response.getData());
                } else {
                    view.onProfileFailedResult(response.getMessage());

                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onProfileFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishProfileRequest();
            }
        });

    }

    public void getSetting() {

        // Loads support contact data. An unsuccessful response is ignored here, but a transport
        // failure is reported through onProfileFailedResult, so the view cannot tell it apart from
        // a profile failure.
        new ApiMethods(mActivity, false).jsonGetSupportData(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onSupportDataResult(response, (Support) response.getData());
                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onProfileFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishProfileRequest();
            }
        });
    }


    public void jsonLogout() {

        // Only a successful response triggers onLogoutSuccessRequest, where the view clears local
        // state. Any other outcome goes to onLogoutFailedResult with a message.
        new ApiMethods(mActivity, true).jsonLogout(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onLogoutSuccessRequest();
                } else {
                    view.onLogoutFailedResult(response.getMessage());

                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onLogoutFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishProfileRequest();
            }
        });


    }


    public void jsonDeleteCart() {

        // Success and failure reuse the same view callbacks as the language update, so the view
        // shows one kind of message for either action.
        new ApiMethods(mActivity, true).jsonDeleteCart(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onFinishSuccessRequest(response.getMessage());

                } else {
                    view.onFinishLangFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onFinishLangFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public void jsonUpdateLanguage(String language) {
        new ApiMethods(mActivity, false).jsonUpdateLanguage(language, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onFinishSuccessRequest(response.getMessage());

                } else {
                    view.onFinishLangFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onFinishLangFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void jsonUpdateNotifications(int on) {

        // The setting is sent as an int; AccountFragment passes 1 for on and 0 for off.
        new ApiMethods(mActivity, false).jsonUpdateNotification(on, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    view.onFinishSuccessRequest(response.getMessage());

                } else {
                    view.onFinishLangFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object t, String message) {
                view.onFinishLangFailedResult(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
