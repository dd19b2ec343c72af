/*
 * Callbacks the presenter uses to report a status change request: success with the order and
 * requested status, a failure message, and completion.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.View;

import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.NetworkUtility.ResponseObject;

public interface OrderPersonalView {
    void onChangeOrderStatusSuccessResult(ResponseObject response, Order order, int status);

    void onChangeOrderStatusFailedResult(String failureMessage);

    void onChangeOrderStatusRequestFinish();
}
