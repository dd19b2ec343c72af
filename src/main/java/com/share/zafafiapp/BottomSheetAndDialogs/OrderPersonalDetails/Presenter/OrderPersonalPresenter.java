/*
 * Sends an order status change through ApiMethods and passes the outcome to OrderPersonalView. A
 * successful response hands over its data as an Order, together with the requested status. A
 * rejected response or a transport failure hands over its message. onFinish is relayed as a
 * separate notice.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.Presenter;

import android.app.Activity;

import com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.View.OrderPersonalView;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

public class OrderPersonalPresenter {

    private OrderPersonalView view;
    private Activity mActivity;

    public OrderPersonalPresenter(Activity activity,OrderPersonalView view) {
        this.view = view;
        mActivity=activity;
    }

    /**
     * The status is passed back unchanged in the success callback, so the view can tell whether
     * accept or reject went through.
     */
    public void getChangeOrderStatus(int order_id, final int status) {
        ApiMethods api = new ApiMethods(mActivity, true);
        api.jsonChangeOrderStatus(order_id, status, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject response) {
                if (response.isSuccess()) {
                    // The cast expects the response data to be an Order; any other type throws
                    // ClassCastException.
                    view.onChangeOrderStatusSuccessResult(response, (Order) response.getData(), status);
                } else {
                    view.onChangeOrderStatusFailedResult(response.getMessage());
                }
            }

            @Override
            public void onFailure(Object error, String failureMessage) {
                // Transport failures are reported through the same failure callback as server
                // rejections, so the view handles both alike.
                view.onChangeOrderStatusFailedResult(failureMessage);
            }

            @Override
            public void onFinish() {
                 view.onChangeOrderStatusRequestFinish();
            }
        });
    }

}
