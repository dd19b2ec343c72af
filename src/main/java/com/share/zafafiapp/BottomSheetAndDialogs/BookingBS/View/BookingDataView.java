/*
 * Callbacks BookingPresenter uses to return a time request's result, its error message or its
 * completion to the screen.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.View;

import com.share.zafafiapp.Models.Time;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface BookingDataView {

    void onGetTimesSuccessResult(ResponseObject response, Time mResult);

    void onGetTimesFailedResult(String message);

    void onGetTimeFinishRequest();

}
