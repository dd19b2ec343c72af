/*
 * Loads one page of the user's notifications through ApiMethods and passes the outcome to a
 * NotificationActivityView. A successful response goes to onSuccessResult; an unsuccessful
 * response or a transport failure goes to onFailedResult with a message. The finish callback then
 * passes the caller's isLoadingMore flag on to onFinishRequest.
 */
package com.share.zafafiapp.Activities.Notifications.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Activities.Notifications.View.NotificationActivityView;
import com.share.zafafiapp.Models.Notification;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class NotificationActivityPresenter {

    private Activity mActivity;
    private NotificationActivityView view;

    public NotificationActivityPresenter(Activity mActivity, NotificationActivityView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    ///////////////////////// Json Get My Notifications
    public void getMyNotifications(int page, boolean isLoadingMore) {
        new ApiMethods(mActivity, false)
                .jsonGetMyNotification(page, new UniversalCallBack() {
                    @Override
                    public void onResponse(ResponseObject object) {

                        if (object.isSuccess()) {
                            // getData() is cast without a check, so this relies on the response
                            // data for this endpoint being an ArrayList of Notification.
                            view.onSuccessResult(object, (ArrayList<Notification>) object.getData());
                        } else {
                            view.onFailedResult(object.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Object call, String message) {
                        view.onFailedResult(message);
                    }

                    @Override
                    public void onFinish() {
                        // isLoadingMore is never sent to the server; it is only carried through so
                        // the view can tell a load-more request from a first load or refresh.
                        view.onFinishRequest(isLoadingMore);
                    }
                });
    }
}
