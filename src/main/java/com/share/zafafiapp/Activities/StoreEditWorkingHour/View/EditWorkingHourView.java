/*
 * Callbacks WorkingHoursPresenter makes: load and save successes each carry the returned WorkHour
 * list, while both requests share one failure and one finish callback.
 */
package com.share.zafafiapp.Activities.StoreEditWorkingHour.View;

import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface EditWorkingHourView {
    void onUpdateSuccessResult(ResponseObject responseObject, ArrayList<WorkHour> data);

    void onGetAllSuccessResult(ResponseObject responseObject, ArrayList<WorkHour> data);

    void onFailedResult(String message);

    void onFinishRequest();
}
