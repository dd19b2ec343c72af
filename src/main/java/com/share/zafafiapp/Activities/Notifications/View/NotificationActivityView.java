/*
 * Callbacks through which NotificationActivityPresenter reports a loaded page, a failure message,
 * and the end of each request to the screen.
 */
package com.share.zafafiapp.Activities.Notifications.View;

import com.share.zafafiapp.Models.Notification;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface NotificationActivityView {

    void onSuccessResult(ResponseObject object, ArrayList<Notification> notificationArrayList);

    void onFailedResult(String message);

    void onFinishRequest(boolean isLoadingMore);
}
