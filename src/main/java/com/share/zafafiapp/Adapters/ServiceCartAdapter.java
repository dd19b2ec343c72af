/*
 * Lists the services in the cart with name, price and image, and a delete control on each row.
 * Rows are read by position from the caller's list. A delete is only reported through
 * OnItemClickListener with Constants.ITEM_DELETE; the adapter itself never removes anything. Each
 * row has its own view type, so holders are not shared between positions.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutServiceCartBinding;

import java.util.List;

public class ServiceCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; a null list gives zero rows.
     */
    private final List<Services> mList;
    private final Activity context;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ServiceCartAdapter(Activity context, List<Services> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Only delegates to the superclass, so observer handling is unchanged.
        super.registerAdapterDataObserver( observer );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutServiceCartBinding binding = LayoutServiceCartBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        return new MainViewHolder( binding );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Services services = mList.get( position );

        mainViewHolder.binding.tvServiceName.setText( services.getName() );
        // The price is shown with the text from StaticMethods.getRial appended, which needs the
        // activity context.
        mainViewHolder.binding.tvPrice.setText( services.getPrice() + StaticMethods.getRial( context ) );
        StaticMethods.LoadImage( services.getImage(), mainViewHolder.binding.imgService, false );

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView pools holders by
        // type, so a holder is only reused for the same position and onCreateViewHolder runs for
        // each new position.
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutServiceCartBinding binding;

        public MainViewHolder(LayoutServiceCartBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
            //Click On Delete Item
            binding.itemDelete.setOnClickListener( v -> {
                // Position and item are read at tap time, not bind time, so they follow list
                // changes. onItemClickListener must be set before any tap. A row already removed
                // has no position any more.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                onItemClickListener.onItemClick( v, Constants.ITEM_DELETE, getAdapterPosition(), mList.get( getAdapterPosition() ) );
            } );
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Services services);
    }
}
