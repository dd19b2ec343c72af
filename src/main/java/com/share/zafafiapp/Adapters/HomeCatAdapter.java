/*
 * Shows a list of Classification items as category cells, each with a name and an icon image. The
 * list is held by reference, so callers change it and then notify the adapter. A tap on a cell
 * looks up the item at the holder's current adapter position and hands it to the listener set
 * through setOnItemClickListener.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutHomeCatBinding;

import java.util.List;

public class HomeCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Classification> mList;
    private final Activity context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeCatAdapter(Activity context, List<Classification> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns its own view type. RecyclerView therefore reuses a holder only for
        // that same position, and every row gets a freshly inflated layout.
        return position;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHomeCatBinding itemBinding = LayoutHomeCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder viewHolder = (MainViewHolder) holder;
        Classification classification = mList.get(position);
        viewHolder.binding.tvCatName.setText(classification.getName());
        // The icon is loaded through StaticMethods.LoadImage, and false is passed as its last
        // argument.
        StaticMethods.LoadImage(classification.getIcon(), viewHolder.binding.imgCat, false);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than causing a crash.
        return mList != null ? mList.size() : 0;
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutHomeCatBinding binding;

        public MainViewHolder(LayoutHomeCatBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            binding.getRoot().setOnClickListener((View view) -> {
                // The listener is called with viewType always 0. The item is read at click time
                // through getAdapterPosition, so it matches the data after any inserts or
                // removals, not the position at bind time.
                onItemClickListener.onItemClick(view, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int pos, Classification object);
    }
}
