/*
 * Shows merchants either as compact home cells or as full cells with an open or closed status.
 * Appending a null entry to the list shows a loading spinner row instead. The RecyclerView
 * constructor adds a scroll listener that calls onLoadMoreListener near the list's end. It then
 * blocks further calls until the caller invokes setLoaded, so the caller must add the page or
 * remove the null row and then reset the flag. The boolean constructor picks the layout and adds
 * no paging listener.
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
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutHomeMerchantBinding;
import com.share.zafafiapp.databinding.LayoutMerchantBinding;
import com.share.zafafiapp.databinding.LayoutProgressBarBinding;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Merchant> mList;
    private final Activity context;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set when a load-more request fires and cleared only by setLoaded, which keeps scroll events
     * from triggering duplicate page requests.
     */
    private boolean isLoading;
    private OnItemClickListener onItemClickListener;
    private int lastVisibleItem, totalItemCount;
    /**
     * How many rows before the end trigger the next page. For example, with 20 items and the last
     * visible row at index 15, 20 <= 15 + 5 holds, so loading starts.
     */
    private int visibleThreshold = 5;
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    /**
     * Only the boolean constructor can set this. The paging constructor leaves it false and always
     * uses the full merchant layout.
     */
    private boolean isHome;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Paging works only when the RecyclerView already has a LinearLayoutManager when this runs.
     * Otherwise no scroll listener is added and onLoadMore is never called.
     */
    public MerchantAdapter(Activity context, List<Merchant> list, RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Request the next page once the end of the list comes within the threshold
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null)
                            onLoadMoreListener.onLoadMore();
                        // The flag is set even when no load listener is registered, so paging
                        // stays blocked until setLoaded is called.
                        isLoading = true;
                    }

                }
            });
        }
    }

    public MerchantAdapter(Activity context, List<Merchant> list, boolean isHome) {
        this.context = context;
        this.mList = list;
        this.isHome = isHome;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row. For example, a list of [m1, m2, null] shows two
        // merchant rows and then a spinner.
        return mList.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {

            // Within item rows, isHome alone chooses between the compact home layout and the full
            // merchant layout.
            if (isHome) {
                LayoutHomeMerchantBinding itemBinding = LayoutHomeMerchantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MainHomeViewHolder(itemBinding);
            } else {
                LayoutMerchantBinding itemBinding = LayoutMerchantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MainViewHolder(itemBinding);
            }
        } else {
            LayoutProgressBarBinding itemBinding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolderLoading(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainHomeViewHolder) {
            MainHomeViewHolder viewHolder = (MainHomeViewHolder) holder;
            Merchant merchant = mList.get(position);
            StaticMethods.LoadImage(merchant.getImage(), viewHolder.binding.imgMerchant, false);
            viewHolder.binding.tvMerchantName.setText(merchant.getMerchant_name());
            // With a classification, the category line reads classification name, a comma, then
            // city name. Without one, it shows only the city name.
            viewHolder.binding.tvCatName.setText(merchant.getClassification() != null ? merchant.getClassification().getName() + "," + merchant.getCity().getName() : merchant.getCity().getName());
            // The minimum order is shown as the raw number followed by the currency text from
            // StaticMethods.getRial. For example, 50 is followed directly by that suffix.
            viewHolder.binding.tvMinOrder.setText(merchant.getMin_order() + StaticMethods.getRial(context));
            viewHolder.binding.tvDistance.setText(StaticMethods.decimalNumber(merchant.getDistance(), 2) + context.getString(R.string.km_from_you));
            // The rating is cast to float because RatingBar takes a float value.
            viewHolder.binding.rbarReview.setRating((float) merchant.getRate());
        } else if (holder instanceof MainViewHolder) {
            MainViewHolder viewHolder = (MainViewHolder) holder;
            Merchant merchant = mList.get(position);
            StaticMethods.LoadImage(merchant.getImage(), viewHolder.binding.imgMerchant, false);
            viewHolder.binding.tvMerchantName.setText(merchant.getMerchant_name());
            viewHolder.binding.tvCatName.setText(merchant.getClassification() != null ? merchant.getClassification().getName() + "," + merchant.getCity().getName() : merchant.getCity().getName());
            viewHolder.binding.tvMinOrder.setText(merchant.getMin_order() + StaticMethods.getRial(context));
            viewHolder.binding.tvDistance.setText(StaticMethods.decimalNumber(merchant.getDistance(), 2) + context.getString(R.string.km_from_you));
            viewHolder.binding.rbarReview.setRating((float) merchant.getRate());
            // Only a value of exactly 1 counts as open. Any other value shows the closed label in
            // the close colour.
            if (merchant.getOpen() == 1) {
                viewHolder.binding.tvStatus.setText(context.getString(R.string.open));
                viewHolder.binding.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.open_color));
            } else {
                viewHolder.binding.tvStatus.setText(context.getString(R.string.close));
                viewHolder.binding.tvStatus.setTextColor(StaticMethods.getMyColor(context, R.color.close_color));
            }
        } else {
            // Any holder that is not a merchant row must be the loading row, so the cast relies on
            // onCreateViewHolder producing only these three holder types.
            ViewHolderLoading viewHolderLoading = (ViewHolderLoading) holder;
            viewHolderLoading.binding.progress.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutMerchantBinding binding;

        public MainViewHolder(LayoutMerchantBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            binding.getRoot().setOnClickListener((View view) -> {
                // The clicked merchant is read at the holder's current adapter position, and
                // viewType is always passed as 0.
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
        }
    }

    private class MainHomeViewHolder extends RecyclerView.ViewHolder {
        private LayoutHomeMerchantBinding binding;

        public MainHomeViewHolder(LayoutHomeMerchantBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            binding.getRoot().setOnClickListener((View view) -> {
                // Home cells report clicks through the same listener and the same arguments as
                // full cells, so callers cannot tell which layout was tapped.
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int pos, Merchant object);
    }
}
