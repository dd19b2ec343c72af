/*
 * Shows a read-only list of ordered services: each row binds a service's name, its price with the
 * StaticMethods.getRial text appended, and its image. Binding reads straight from the caller's
 * list by position, and no row sets a click handler. Each position gets its own view type, so
 * holders are not reused across positions.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutServiceOrderBinding;

import java.util.List;

public class ServiceOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; the caller's later changes appear after the adapter is
     * notified.
     */
    private final List<Services> mList;
    private final Activity context;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ServiceOrderAdapter(Activity context, List<Services> list) {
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
        LayoutServiceOrderBinding binding = LayoutServiceOrderBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        return new MainViewHolder( binding );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        Services services = mList.get( position );

        mainViewHolder.binding.tvServiceName.setText( services.getName() );
        // getRial is passed the activity so its text can be resolved for the current context.
        mainViewHolder.binding.tvPrice.setText( services.getPrice() + StaticMethods.getRial( context ) );
        StaticMethods.LoadImage( services.getImage(), mainViewHolder.binding.imgService, false );

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a recycled holder only ever serves its own row.
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutServiceOrderBinding binding;

        public MainViewHolder(LayoutServiceOrderBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Services services);
    }
}
