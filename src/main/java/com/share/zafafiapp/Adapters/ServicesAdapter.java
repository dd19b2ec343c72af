/*
 * Lists services with endless scrolling. A scroll listener requests more data when the last
 * visible row comes within visibleThreshold of the end, and a null entry in the list is drawn as a
 * progress row. After a request, isLoading stays true until setLoaded is called, so only one
 * request is open at a time. Each service row shows name, details, price and image; its add or
 * added control depends on the cart flag and on whether the saved user is a client. Taps on a row
 * or its controls go to OnItemClickListener with SHOW_ITEM, ITEM_ADD or ITEM_DELETE.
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
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutProgressBarBinding;
import com.share.zafafiapp.databinding.LayoutServiceItemBinding;

import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private final List<Services> mList;
    private final Activity context;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from a load-more request until setLoaded; while it is true, scrolling requests nothing
     * more.
     */
    private boolean isLoading;
    /**
     * visibleThreshold is how many rows short of the end a load is triggered; the other two are
     * refreshed on every scroll event.
     */
    private int visibleThreshold = 5, lastVisibleItem, totalItemCount;
    private PreferenceClass preferenceClass;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Must be called once a page has been handled; otherwise isLoading stays true and no further
     * load is ever requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ServicesAdapter(Activity context, List<Services> list, RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;
        preferenceClass = new PreferenceClass( context );
        // The layout manager must already be set on the RecyclerView when the adapter is built,
        // and it must be a LinearLayoutManager or a subclass; otherwise no scroll listener is
        // added and load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled( recyclerView, dx, dy );

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Example: with 20 items, last visible position 15 and threshold 5, 20 <= 20,
                    // so one request is made; at position 14, 20 <= 19 is false and nothing
                    // happens.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        if (onLoadMoreListener != null)
                            onLoadMoreListener.onLoadMore();

                        // Set even when no listener is registered, so setLoaded is still needed to
                        // clear it.
                        isLoading = true;
                    }
                }
            } );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the progress row; every other entry is drawn as a service.
        return mList.get( position ) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            LayoutServiceItemBinding binding = LayoutServiceItemBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
            return new MainViewHolder( binding );
        } else {
            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
            return new ViewHolderLoading( binding );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            Services services = mList.get( position );

            mainViewHolder.binding.tvServiceName.setText( services.getName() );
            mainViewHolder.binding.tvServiceDetails.setText( services.getContent() );
            mainViewHolder.binding.tvServicePrice.setText( services.getPrice() + StaticMethods.getRial( context ) );
            StaticMethods.LoadImage( services.getImage(), mainViewHolder.binding.imgService, false );

            // The draft label shows only when the service has available 0 and the user is not a
            // client; INVISIBLE keeps its space in the row layout.
            mainViewHolder.binding.tvDraft.setVisibility( (services.getAvailable() == 0 && !preferenceClass.isUserClient() ) ? View.VISIBLE : View.INVISIBLE );

            // Rows already in the cart show the added control to every user; other rows show the
            // add control only to clients.
            if(services.isIn_cart()) {
                mainViewHolder.binding.linearItemAdded.setVisibility(View.VISIBLE);
                mainViewHolder.binding.linearAddItem.setVisibility(View.INVISIBLE);
            } else {
                mainViewHolder.binding.linearAddItem.setVisibility( preferenceClass.isUserClient() ? View.VISIBLE : View.INVISIBLE);
                mainViewHolder.binding.linearItemAdded.setVisibility(View.INVISIBLE);
            }

        } else {
            ((ViewHolderLoading) holder).binding.progress.setIndeterminate( true );
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        private LayoutServiceItemBinding binding;

        public MainViewHolder(LayoutServiceItemBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
            //Click On View Item
            binding.getRoot().setOnClickListener( v -> {
                // Position and item are read at tap time, so they follow changes to the list since
                // the row was bound.
                onItemClickListener.onItemClick( v, Constants.SHOW_ITEM, getAdapterPosition(), mList.get( getAdapterPosition() ) );
            } );

            binding.linearItemAdded.setOnClickListener(v -> {
                // A tap on the added control reports ITEM_DELETE, and a tap on the add control
                // below reports ITEM_ADD, both with the current service.
                onItemClickListener.onItemClick( v, Constants.ITEM_DELETE, getAdapterPosition(), mList.get( getAdapterPosition() ) );
            });

            binding.linearAddItem.setOnClickListener( v->{
                onItemClickListener.onItemClick( v, Constants.ITEM_ADD, getAdapterPosition(), mList.get( getAdapterPosition() ) );
            } );
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, Services services);
    }
}
