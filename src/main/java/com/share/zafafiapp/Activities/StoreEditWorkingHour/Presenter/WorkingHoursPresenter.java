/*
 * Loads and saves a store's working hours through ApiMethods and passes each outcome to
 * EditWorkingHourView. Both methods follow one pattern. A successful response's data is cast to a
 * list of WorkHour and goes to onGetAllSuccessResult or onUpdateSuccessResult, while an
 * unsuccessful response or an onFailure call goes to the shared onFailedResult with its message,
 * and onFinish becomes onFinishRequest. Each call creates its own ApiMethods with the activity and
 * the flag true, and the presenter keeps no state besides the activity and the view.
 */
package com.share.zafafiapp.Activities.StoreEditWorkingHour.Presenter;

import android.app.Activity;

import com.share.zafafiapp.Activities.StoreEditWorkingHour.View.EditWorkingHourView;
import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class WorkingHoursPresenter {
    private Activity mActivity;
    private EditWorkingHourView view;

    public WorkingHoursPresenter(Activity mActivity, EditWorkingHourView view) {
        this.view = view;
        this.mActivity = mActivity;
    }


    public void getMyWorkingHours() {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonGetWorkingHours(new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The cast is unchecked, so element types are not verified here; a payload of
                    // another element type fails only when an element is read as WorkHour.
                    view.onGetAllSuccessResult(responseObject, (ArrayList<WorkHour>) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object call , String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }


    /**
     * The list is sent as given, with no check for empty input.
     */
    public void setMyWorkingHours(ArrayList<WorkHour> workHourAddArrayList) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonSetWorkingHours(workHourAddArrayList, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onUpdateSuccessResult(responseObject, (ArrayList<WorkHour>) responseObject.getData());
                } else {
                    view.onFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object call , String message) {
                view.onFailedResult(message);
            }

            @Override
            public void onFinish() {
                view.onFinishRequest();
            }
        });
    }


}
