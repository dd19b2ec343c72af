/*
 * Shows sort options as a single-choice list, with a selected or unselected icon on each row. The
 * chosen index lives in the public static sSelected, so every instance shares it, it outlives any
 * one adapter, and code outside the adapter can change it. A tap reports the option to the
 * listener, stores its position and redraws every row so that only one icon shows as selected.
 * getItemSelected returns the chosen option.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.SortBy;
import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.LayoutSortByBinding;

import java.util.List;

public class SortByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SortBy> mList;
    private final Activity context;

    /**
     * -1 means nothing is selected; any other value is an index into mList.
     */
    public static int sSelected = -1;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SortByAdapter(Activity context, List<SortBy> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver( observer );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutSortByBinding binding = LayoutSortByBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        return new MainViewHolder( binding );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        SortBy sort = mList.get( position );

        mainViewHolder.binding.txtName.setText( sort.getName() );
        // Checked on every bind, so after notifyDataSetChanged at most one row shows the selected
        // icon.
        if(sSelected == position) {
            mainViewHolder.binding.imgSelect.setImageResource( R.drawable.ic_select_filter );
        } else {
            mainViewHolder.binding.imgSelect.setImageResource( R.drawable.ic_un_select_filter );
        }
    }

    public SortBy getItemSelected() {
        // Returns null when nothing is selected; otherwise the stored index must fall within the
        // current list.
        return sSelected != -1 ? mList.get( sSelected ) : null;
    }
    
    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same row.
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutSortByBinding binding;

        public MainViewHolder(LayoutSortByBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;

            binding.getRoot().setOnClickListener( v -> {

            } );

            //Click On View Item
            binding.getRoot().setOnClickListener( v -> {
                // The listener runs before sSelected changes, so during the callback
                // getItemSelected still returns the previous choice.
                onItemClickListener.onItemClick( v, 0, getAdapterPosition(), mList.get( getAdapterPosition() ) );
                sSelected = getAdapterPosition();
                // Every row is redrawn because both the old and the new selected row need their
                // icons swapped.
                notifyDataSetChanged();
            } );

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, SortBy sort);
    }
}
