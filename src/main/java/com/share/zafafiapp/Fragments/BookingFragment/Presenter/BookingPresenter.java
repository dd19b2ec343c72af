/*
 * Bridges the booking screen and the network layer: each public method starts one request through
 * a new ApiMethods built on the stored activity, and routes the outcome to the BookingView. A
 * successful response has its data cast to the type the view expects. An unsuccessful response and
 * a transport failure both reach the same failed callback with a message, and the finish callback
 * is forwarded on its own. Arguments the view needs later, the loading-more flag and the requested
 * status, are captured by the anonymous callbacks and handed back with the result.
 */
package com.share.zafafiapp.Fragments.BookingFragment.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Fragments.BookingFragment.View.BookingView;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.NetworkUtility.ApiMethods;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.NetworkUtility.UniversalCallBack;

import java.util.ArrayList;

public class BookingPresenter {
    /**
     * Target of every result callback; set once in the constructor and never replaced.
     */
    private BookingView view;
    private FragmentActivity mActivity;

    public BookingPresenter(FragmentActivity activity, BookingView bookingView) {
        this.view = bookingView;
        this.mActivity = activity;
    }

    /**
     * isLoadingMore is not sent to the server; it only travels back through onOrdersRequestFinish
     * so the view can tell a page append from a first load or refresh.
     */
    public void getMyOrders(boolean isLoadingMore, int page, int type) {
        new ApiMethods(mActivity, false).jsonGetMyOrders(page, type, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // Unchecked cast: the data for this request must be a list of Order, otherwise
                    // a ClassCastException is thrown here once the list is used as one.
                    view.onOrdersSuccessResult(responseObject, (ArrayList<Order>) responseObject.getData());
                } else view.onOrdersFailedResult(responseObject.getMessage());
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onOrdersFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onOrdersRequestFinish(isLoadingMore);

            }
        });
    }

    /**
     * The requested status is echoed to the view on success, so the view can decide whether to
     * update the row or remove it.
     */
    public void getChangeOrderStatus(int id, int status) {
        new ApiMethods(mActivity, true).jsonChangeOrderStatus(id, status, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // The data is cast to Order; any other type throws ClassCastException here.
                    view.onChangeOrderStatusSuccessResult(responseObject, (Order) responseObject.getData(), status);
                } else view.onChangeOrderStatusFailedResult(responseObject.getMessage());
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onChangeOrderStatusFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onChangeOrderStatusRequestFinish();

            }
        });
    }

    /**
     * The Order returned on success replaces the rated row in the view.
     */
    public void addRate(int orderId, double rate, String comment) {
        new ApiMethods(mActivity, true).jsonAddReview(orderId, rate, comment, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    view.onRateSuccessResult(responseObject, (Order) responseObject.getData());
                } else view.onRateFailedResult(responseObject.getMessage());
            }

            @Override
            public void onFailure(Object error, String message) {
                view.onRateFailedResult(message);

            }

            @Override
            public void onFinish() {
                view.onRateRequestFinish();

            }
        });
    }

}
