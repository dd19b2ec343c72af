/*
 * Shows picked images as thumbnails, each with a delete control, and reports deletions to a
 * caller-supplied listener. The adapter keeps the caller's list by reference and never changes it,
 * so removing the image and notifying the adapter are left to the listener's owner. Thumbnails are
 * loaded from each image's path with Glide using the stored context.
 */
package com.share.zafafiapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.databinding.LayoutUploadImgBinding;

import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; a null list shows zero rows because getItemCount guards it.
     */
    private List<Image> imagesList;
    private Context context;

    public SelectedImageAdapter(Context context, List<Image> imagesList) {
        this.context = context;
        this.imagesList = imagesList;
    }

    /**
     * Must be set before the first delete tap, since the click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutUploadImgBinding binding = LayoutUploadImgBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        return new MainViewHolder( binding );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Image image = this.imagesList.get( position );

        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        // Glide ties the load to the context's lifecycle and clears any earlier request on a
        // recycled view, so an old thumbnail does not linger after rebinding.
        Glide.with(context).load( image.getPath() ).into( mainViewHolder.binding.imgItem );
    }

    @Override
    public int getItemCount() {
        return imagesList != null ? imagesList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // A single view type, so any holder can be recycled for any row.
        return 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutUploadImgBinding binding;

        public MainViewHolder(LayoutUploadImgBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
            binding.imgDel.setOnClickListener( v -> {
                // A row already removed (a second quick tap before the list is laid out again) has
                // no position any more.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // Position and image are read at tap time, so they match the current list after
                // earlier removals.
                onItemClickListener.onItemClick( v, Constants.ITEM_DELETE, getAdapterPosition(), imagesList.get( getAdapterPosition() ) );
            } );
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Image image);
    }
}
