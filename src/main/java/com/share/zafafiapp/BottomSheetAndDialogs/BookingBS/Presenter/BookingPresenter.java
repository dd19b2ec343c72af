/*
 * Fetches the free booking times for a merchant on a given date and reports the outcome to a
 * BookingDataView. Each getTimes call starts one request through ApiMethods. A successful response
 * passes the parsed Time to the view; a failed response or a transport error passes a message
 * instead; onFinish tells the view the request has ended.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.View.BookingDataView;
import com.share.zafafiapp.Models.Time;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class BookingPresenter {

    private FragmentActivity mActivity;
    private BookingDataView view;

    public BookingPresenter(FragmentActivity mActivity, BookingDataView view) {
        this.view = view;
        this.mActivity = mActivity;
    }

    /**
     * date is the yyyy-MM-dd string built by the booking sheet when a day is picked.
     */
    public void getTimes(String date, int merchant_id) {
        new ApiMethods(mActivity, true).jsonGetTimes(date, merchant_id, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The payload is cast to Time, so a successful response must carry that type
                    // or this line throws ClassCastException.
                    view.onGetTimesSuccessResult(responseObject, (Time) responseObject.getData());
                } else {
                    view.onGetTimesFailedResult(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object object, String error) {
                // Transport failures reach the view through the same method as server-side
                // failures, with the error text as the message.
                view.onGetTimesFailedResult(error);
            }

            @Override
            public void onFinish() {
                view.onGetTimeFinishRequest();
            }
        });
    }

}
