/*
 * Shows a paged list of reviews, each with client name, comment, rating and date, where a null
 * entry is drawn as a loading row with a progress bar. A scroll listener set up in the constructor
 * calls OnLoadMoreListener when the last visible row is within five of the end. isLoading then
 * holds further requests until the owner calls setLoaded after adding the page.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.General.OnLoadMoreListener;
import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.databinding.LayoutProgressBarBinding;
import com.share.zafafiapp.databinding.LayoutReviewsBinding;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity context;
    private final List<Reviews> mList;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Rows remaining past the last visible position at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from a page request until setLoaded, preventing repeated requests during one scroll.
     */
    private boolean isLoading;

    public ReviewsAdapter(Activity context, List<Reviews> list, RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;

        // With a layout manager that is not a LinearLayoutManager, no listener is added and paging
        // never starts from this adapter.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Example: 30 items with last visible position 24 gives 30 <= 29, which is false,
                // so nothing happens. At position 25, 30 <= 30 triggers one request.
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
     * The owner calls this after appending the page; without it the adapter requests no more
     * pages.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int type, int pos, Reviews reviews);


    }

    /**
     * A null entry yields the loading view type, anything else a review row.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }


    /**
     * The layout is chosen from the view type returned by getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            LayoutReviewsBinding binding = LayoutReviewsBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MainViewHolder(binding);
        } else {
            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ViewHolderLoading(binding);
        }
    }

    /**
     * Only review rows carry data; the loading row just keeps its progress bar indeterminate.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {

            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            Reviews reviews = mList.get(position);

            mainViewHolder.binding.tvName.setText(reviews.getClient_name());
            mainViewHolder.binding.tvReview.setText(reviews.getComment());
            // The rate is cast to float because RatingBar.setRating takes a float.
            mainViewHolder.binding.rbarReview.setRating((float) reviews.getRate());
            mainViewHolder.binding.tvDate.setText(reviews.getCreated_at());

        } else {

            ViewHolderLoading loading = (ViewHolderLoading) holder;
            loading.binding.progress.setIndeterminate(true);

        }
    }

    /**
     * A null list is treated as empty.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutReviewsBinding binding;

        public MainViewHolder(LayoutReviewsBinding bind) {
            super(bind.getRoot());
            this.binding = bind;

        }
    }


}
