/*
 * Shows the user's notifications in a paged list with pull-to-refresh and load-more, using
 * NotificationActivityPresenter for the requests. A single list instance is shared with the
 * adapter and changed in place. The page field decides whether a result replaces that list or is
 * appended to it. A first load or refresh requests page 1. Once a full page is shown, scrolling
 * appends a null entry, increments page and asks for the next one. onFinishRequest then resets the
 * loading widgets and, for load-more, trims the list's last entry.
 */
package com.share.zafafiapp.Activities.Notifications.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.Notifications.Presenter.NotificationActivityPresenter;
import com.share.zafafiapp.Adapters.NotificationsAdapter;
import com.share.zafafiapp.Models.Notification;
import com.share.zafafiapp.NetworkUtility.ApiConstants;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.ActivityNotificationBinding;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationActivityView {

    private Activity mActivity;
    private ActivityNotificationBinding binding;
    private NotificationActivityPresenter presenter;
    ////////////////////////////////////////////////////
    private int page = 1;
    /**
     * The adapter keeps a reference to this same list, so it is only cleared or appended to, never
     * reassigned after iniAdapters.
     */
    private ArrayList<Notification> notificationArrayList;
    private NotificationsAdapter notificationsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ini();
        presenter.getMyNotifications(page, false);
    }

    private void ini() {
        // mActivity must be set before iniAdapters, which hands it to the adapter.
        mActivity = NotificationActivity.this;
        presenter = new NotificationActivityPresenter(this, this);

        OnImgBackItemClickListener(this::finish);
        iniAdapters();
        iniItems();
    }

    private void iniItems() {

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to page 1 makes onSuccessResult replace rather than append the incoming
            // items.
            page = 1;

            notificationArrayList.clear();
            notificationsAdapter.notifyDataSetChanged();

            // The spinner stays visible until onFinishRequest hides it when the request ends.
            binding.contentLoading.progress.setVisibility(View.VISIBLE);
            binding.contentLoading.txtNoData.setVisibility(View.GONE);

            presenter.getMyNotifications(page, false);
        });
    }

    private void iniAdapters() {
        notificationArrayList = new ArrayList<>();
        // binding is read here and in iniItems, so getLayoutView must already have created it
        // before ini() runs.
        notificationsAdapter = new NotificationsAdapter(mActivity, notificationArrayList, binding.rvItems);
        binding.rvItems.setAdapter(notificationsAdapter);
        binding.rvItems.setHasFixedSize(true);

        //////////////// Set on item click ////////////////
        notificationsAdapter.setOnItemClickListener((view, type, position, notification) -> {

        });
    }

    @Override
    public void onSuccessResult(ResponseObject object, ArrayList<Notification> notificationArrayList) {

        // Only page 1 replaces the contents; any later page is appended. For example, with page 2,
        // ten existing items plus ten new ones give twenty.
        if (page == 1) this.notificationArrayList.clear();
        this.notificationArrayList.addAll(notificationArrayList);
        notificationsAdapter.notifyDataSetChanged();
        // The no-data text shows only when nothing at all is held after merging, not just when
        // this page was empty.
        binding.contentLoading.txtNoData.setVisibility(this.notificationArrayList.size() == 0 ? View.VISIBLE : View.GONE);

        //////////// Enable load more once a full page is shown ////////////
        if (this.notificationArrayList.size() >= ApiConstants.PAGING_COUNT) {

            /////////// Add load more
            notificationsAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                // The delayed load-more is only started while mActivity is set.
                if (mActivity != null) {
                    // A null entry is appended at the end and announced to the adapter as an
                    // inserted row while the next page loads.
                    this.notificationArrayList.add(null);
                    notificationsAdapter.notifyItemInserted(this.notificationArrayList.size() - 1);

                    // page is advanced before the request, so the success handler sees the page
                    // just fetched and appends it.
                    page = page + 1;
                    presenter.getMyNotifications(page, true);
                }
            }, 700));
        }
    }

    @Override
    public void onFailedResult(String message) {
        binding.contentLoading.txtNoData.setVisibility(View.VISIBLE);
        binding.contentLoading.txtNoData.setText(message);
    }

    @Override
    public void onFinishRequest(boolean isLoadingMore) {

        binding.swipeRefresh.setRefreshing(false);
        // Runs after every request, so both the no-data text and the spinner end up hidden
        // whatever the outcome.
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.GONE);

        // for load more request
        if (isLoadingMore) {

            // Requires at least two entries, so a list of one or none is left untouched and
            // setLoaded is not called.
            if ((notificationArrayList.size() - 1) > 0) {

                notificationArrayList.remove(notificationArrayList.size() - 1);
                // After removal the size equals the removed index. For example, with 11 entries,
                // index 10 is removed, size becomes 10, and position 10 is reported.
                notificationsAdapter.notifyItemRemoved(notificationArrayList.size());

                notificationsAdapter.setLoaded();
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////
    ////////////////////// Abstract Stuff
    //////////////////////////////////////////////////////////////////////////
    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // The binding is created here, and every view access in the activity goes through it.
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.notifications);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
