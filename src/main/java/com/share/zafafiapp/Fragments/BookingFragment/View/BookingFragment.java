/*
 * Shows the user's orders in a paged list split across two tabs, and handles row actions that
 * accept, cancel, reject, complete, rate or show an order. The fragment builds a BookingPresenter,
 * calls it, and gets results back through the BookingView methods it implements. The shared state
 * is the backing list, the current page and type, and itemPosition, the row last clicked, which
 * the status and rate callbacks later update in place.
 */
package com.share.zafafiapp.Fragments.BookingFragment.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.Adapters.OrderAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.View.OrderPersonalDetailsFragment;
import com.share.zafafiapp.Fragments.BookingFragment.Presenter.BookingPresenter;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentBookingBinding;

import java.util.ArrayList;

public class BookingFragment extends Fragment implements BookingView {
    private FragmentBookingBinding binding;
    private BookingPresenter presenter;
    private FragmentActivity mActivity;
    /**
     * page starts at 1 and only grows through load-more; type switches between current and history
     * through the tabs.
     */
    private int page = 1, type = Constants.ORDER_CURRENT;
    /**
     * Backing list shared with OrderAdapter; while a further page loads, a null entry is appended
     * at its end.
     */
    private ArrayList<Order> orderArrayList;
    private OrderAdapter orderAdapter;
    /**
     * Index of the last clicked row; the status and rate success callbacks apply their result at
     * this index, so it must still point at the same order when the response arrives.
     */
    private int itemPosition;

    public BookingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentBookingBinding.inflate(inflater, container, false);

        // ini must run first because it creates the presenter and the list that the first result
        // fills.
        ini();
        presenter.getMyOrders(false, page, type);

        return binding.getRoot();
    }


    private void ini() {
        mActivity = getActivity();
        presenter = new BookingPresenter(mActivity, this);
        iniAdapter();
        iniItems();

    }

    private void iniItems() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            resetData();
        });

        binding.imgNotification.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, NotificationActivity.class, false));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is current orders and any other tab is history; switching restarts from
                // page 1.
                type = tab.getPosition() == 0 ? Constants.ORDER_CURRENT : Constants.ORDER_HISTORY;
                resetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void iniAdapter() {
        orderArrayList = new ArrayList<>();
        orderAdapter = new OrderAdapter(mActivity, orderArrayList, binding.rvItems);
        binding.rvItems.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int type, int pos, Reviews reviews, Order order) {
                itemPosition = pos;
                if (type == Constants.ITEM_ACCEPT) {
                    presenter.getChangeOrderStatus(order.getId(), Constants.ORDER_ACCEPTED);
                } else if (type == Constants.ITEM_CANCEL) {
                    presenter.getChangeOrderStatus(order.getId(), Constants.ORDER_CANCELED);
                } else if (type == Constants.ITEM_REJECT) {
                    presenter.getChangeOrderStatus(order.getId(), Constants.ORDER_REJECTED);
                } else if (type == Constants.ITEM_COMPLETE) {
                    presenter.getChangeOrderStatus(order.getId(), Constants.ORDER_COMPLETED);
                } else if (type == Constants.SHOW_ITEM) {
                    // The dialog gets this fragment as its target, so its result comes back
                    // through onActivityResult with ORDER_DETAILS_REQUEST_CODE.
                    OrderPersonalDetailsFragment dialogFragment = new OrderPersonalDetailsFragment().instanceFragment(order);
                    dialogFragment.setTargetFragment(BookingFragment.this, Constants.ORDER_DETAILS_REQUEST_CODE);
                    dialogFragment.showNow(mActivity.getSupportFragmentManager(), "");

                } else if (type == 1) {
                    // Sends the rate and comment carried in reviews for the clicked order.
                    presenter.addRate(order.getId(), reviews.getRate(), reviews.getComment());
                }
            }
        });

    }

    @Override
    public void onOrdersSuccessResult(ResponseObject responseObject, ArrayList<Order> data) {
        // Page 1 means a fresh load, so old rows are dropped; later pages are appended.
        if (page == 1) orderArrayList.clear();
        orderArrayList.addAll(data);
        orderAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(orderArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        // Load-more is only enabled once at least 15 orders are held; for example, a first page of
        // 12 leaves paging off.
        if (orderArrayList.size() >= 15) {
            orderAdapter.setOnLoadMoreListener(() ->
                    new Handler().postDelayed(() -> {
                        if (mActivity != null) {

                            orderArrayList.add(null);
                            orderAdapter.notifyItemInserted(orderArrayList.size() - 1);

                            presenter.getMyOrders(true, ++page, type);
                        }

                    }, 700));
        }
    }

    @Override
    public void onOrdersFailedResult(String message) {
        binding.contentLoading.txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrdersRequestFinish(boolean isLoadingMore) {
        // Runs at the end of every orders request: it stops the refresh spinner and hides both the
        // progress view and the no-data label.
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLoading.progress.setVisibility(View.GONE);
        binding.contentLoading.txtNoData.setVisibility(View.GONE);

        // The last entry is removed only after a load-more request and only when the list holds
        // more than one entry; e.g. with 16 entries, index 15 is removed and position 15 is
        // notified, then the adapter's setLoaded is called.
        if (isLoadingMore && orderArrayList.size() - 1 > 0) {
            orderArrayList.remove(orderArrayList.size() - 1);
            orderAdapter.notifyItemRemoved(orderArrayList.size());
            orderAdapter.setLoaded();
        }
    }

    @Override
    public void onChangeOrderStatusSuccessResult(ResponseObject responseObject, Order data, int status) {
        changeOrderList(data, status);
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
    }

    private void changeOrderList(Order data, int status) {
        // Accepted orders stay in the list and are replaced by the server copy; completed,
        // cancelled or rejected orders are removed; any other status leaves the list unchanged.
        if (status == Constants.ORDER_ACCEPTED) {
            orderArrayList.set(itemPosition, data);
            orderAdapter.notifyItemChanged(itemPosition);
        } else if (status == Constants.ORDER_COMPLETED || status == Constants.ORDER_CANCELED || status == Constants.ORDER_REJECTED) {
            orderArrayList.remove(itemPosition);
            orderAdapter.notifyItemRemoved(itemPosition);
        }
    }

    @Override
    public void onChangeOrderStatusFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);

    }

    @Override
    public void onChangeOrderStatusRequestFinish() {

    }

    @Override
    public void onRateSuccessResult(ResponseObject responseObject, Order data) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        orderArrayList.set(itemPosition, data);
        orderAdapter.notifyItemChanged(itemPosition);

    }

    @Override
    public void onRateFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);


    }

    @Override
    public void onRateRequestFinish() {

    }

    private void resetData() {
        // Resetting page to 1 makes the next success clear the list, and the list is also cleared
        // at once so old rows vanish while the progress view shows.
        page = 1;
        orderArrayList.clear();
        orderAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.VISIBLE);
        presenter.getMyOrders(false, page, type);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.ORDER_DETAILS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The details dialog returns the updated order as JSON under item_object and its new
            // status under ITEM_ID, which defaults to 0 when missing; changeOrderList then updates
            // or removes the row at itemPosition.
            Order order = new Gson().fromJson(data.getStringExtra("item_object"), Order.class);
            changeOrderList(order, data.getIntExtra("ITEM_ID", 0));
        }
    }
}
