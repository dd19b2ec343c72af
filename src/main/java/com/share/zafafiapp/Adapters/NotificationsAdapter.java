/*
 * Shows a paged list of notifications in a RecyclerView, where a null list entry stands for a
 * loading row drawn with a progress bar. The constructor attaches a scroll listener that calls the
 * OnLoadMoreListener when the end of the list is near. It then blocks further requests through
 * isLoading until the caller invokes setLoaded. Each bound row shows an icon and a relative time
 * in the language stored in PreferenceClass. Depending on the notification type, the row also
 * shows either a title or a supplier name with a coloured status label.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;
import com.share.zafafiapp.General.OnLoadMoreListener;
import com.share.zafafiapp.Models.Notification;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutNotificationBinding;
import com.share.zafafiapp.databinding.LayoutProgressBarBinding;

import java.util.List;
import java.util.Locale;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity context;
    private final List<Notification> mList;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Number of rows left below the last visible one at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a page request fires and cleared only by setLoaded, so one slow request is not
     * repeated on every scroll event.
     */
    private boolean isLoading;
    /**
     * Read on each bind for the language tag used to format the relative time.
     */
    private PreferenceClass preferenceClass;


    public NotificationsAdapter(Activity context, List<Notification> list, RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;
        preferenceClass = new PreferenceClass(context);

        // Paging works only with a LinearLayoutManager; with any other layout manager no scroll
        // listener is added and this adapter never calls onLoadMore.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Example: with 20 items and last visible position 15, 20 <= 15 + 5 holds, so one
                // request is made. isLoading is set even when no listener is registered, so paging
                // stays off until setLoaded.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });

        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The owner must call this after a page has been appended, otherwise no further page is
     * requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int type, int pos, Notification notification);


    }

    /**
     * A null entry in the list is rendered as the loading row, any other entry as a notification.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Only delegates to RecyclerView.Adapter; no extra behaviour is added here.
     */
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }


    /**
     * Chooses the layout from the view type: the notification layout for items, the progress bar
     * layout for the loading row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            LayoutNotificationBinding binding = LayoutNotificationBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MainViewHolder(binding);
        } else {
            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ViewHolderLoading(binding);
        }
    }

    /**
     * Holders are recycled, so both type branches set the tvDash and tvStatus visibility
     * explicitly; otherwise a row could keep the other branch's state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            Notification notification = mList.get(position);

            StaticMethods.LoadImage(notification.getIcon(),mainViewHolder.binding.imgNotification,false);

            // The TimeAgo message set is built on every bind from the stored language tag, so a
            // language change shows on the next bind.
            Locale locale= Locale.forLanguageTag(preferenceClass.getLang());
            TimeAgoMessages messages = new TimeAgoMessages.Builder().withLocale(locale).build();
            // The getTimeMilli3 result is passed to TimeAgo.using, which takes epoch milliseconds.
            String timeAgo = TimeAgo.using(StaticMethods.getTimeMilli3(notification.getCreated_at()), messages);
            mainViewHolder.binding.tvDate.setText(timeAgo);
            // Only the exact type string "UsersNotification" takes this branch; getType must not
            // return null, because equals is called on it.
            if(notification.getType().equals("UsersNotification")){
                mainViewHolder.binding.tvDash.setVisibility(View.GONE);
                mainViewHolder.binding.tvStatus.setVisibility(View.GONE);
                mainViewHolder.binding.tvName.setText(notification.getTitle());
                mainViewHolder.binding.tvDetails.setText(notification.getMessage());
            }else{
                mainViewHolder.binding.tvDash.setVisibility(View.VISIBLE);
                mainViewHolder.binding.tvStatus.setVisibility(View.VISIBLE);
                mainViewHolder.binding.tvName.setText(notification.getSupplier());
                mainViewHolder.binding.tvDetails.setText(notification.getMessage());
                // Status text and colour come from the notification itself rather than from local
                // resources.
                changeColor(notification.getType_color(),notification.getType_title(),mainViewHolder.binding.tvStatus);
            }


        } else {

            ViewHolderLoading loading = (ViewHolderLoading) holder;
            loading.binding.progress.setIndeterminate(true);

        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for anything else, so type_color must use one of those forms.
     */
    private void changeColor(String colorHash, String title, TextView view) {
        view.setText(title);
        view.setTextColor(Color.parseColor(colorHash));
    }

    /**
     * A null list gives an empty adapter instead of failing.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutNotificationBinding binding;

        public MainViewHolder(LayoutNotificationBinding bind) {
            super(bind.getRoot());
            this.binding = bind;

        }
    }


}
