/*
 * Shows a list of ImageGallery entries, one image cell per entry. It loads each image by the
 * entry's URL through StaticMethods.LoadImage. The list is kept by reference, so callers change it
 * and then notify the adapter. A click listener can be stored through setOnItemClickListener, but
 * the view holder here does not attach any click handler.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.ImageGallery;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutImgGalleryBinding;

import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ImageGallery> mList;
    private final Activity context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ImageGalleryAdapter(Activity context, List<ImageGallery> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are never recycled
        // across different positions.
        return position;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutImgGalleryBinding itemBinding = LayoutImgGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder viewHolder = (MainViewHolder) holder;
        // Binding only sets the image. The entry is read fresh from mList at the given position.
        StaticMethods.LoadImage(mList.get(position).getImage(), viewHolder.binding.imgGallery, false);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return mList != null ? mList.size() : 0;
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutImgGalleryBinding binding;

        public MainViewHolder(LayoutImgGalleryBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int pos, ImageGallery object);
    }
}
