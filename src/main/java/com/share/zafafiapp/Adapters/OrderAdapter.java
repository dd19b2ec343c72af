/*
 * Shows a paged list of orders, where a null entry is a loading row. Paging is scroll-triggered: a
 * request fires near the end of the list, and isLoading blocks repeats until setLoaded. Each order
 * row shows the booking number, counterpart name, status, quantity, time and total, plus a nested
 * list of its service orders. The action buttons and review widgets shown depend on the order
 * status and on whether the stored user is a client. Every button reports back through
 * OnItemClickListener with an action code and the order at the clicked position.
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
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Reviews;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.LayoutOrderBinding;
import com.share.zafafiapp.databinding.LayoutProgressBarBinding;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity context;
    private final List<Order> mList;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private PreferenceClass preferenceClass;

    /**
     * Computed once in the constructor; stays false when no user is stored, so the adapter then
     * behaves as for a non-client user.
     */
    private boolean isClient;


    public OrderAdapter(Activity context, List<Order> list, RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;
        preferenceClass=new PreferenceClass(context);

        // The user type is read only here, so a later role change is not reflected until a new
        // adapter is built; getType must be non-null when a user exists.
        if (preferenceClass.getUser()!=null){
            String type = preferenceClass.getUser().getType();
            isClient = type.equals("client");
        }

        // Paging is wired only for a LinearLayoutManager; other layout managers get no scroll
        // listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Example: 12 items with last visible position 7 gives 12 <= 7 + 5, so one page is
                // requested, and isLoading stays true until setLoaded.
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
     * The owner must call this once a page is added, or no further page is requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * type is one of the Constants action codes, or the literal 1 sent by the review post button;
     * reviews is set only by that button, and order is the row's order.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int type, int pos, Reviews reviews,Order order);


    }

    /**
     * A null order marks the loading row.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            LayoutOrderBinding binding = LayoutOrderBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MainViewHolder(binding);
        } else {
            LayoutProgressBarBinding binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ViewHolderLoading(binding);
        }
    }

    /**
     * Every variable view is set on each bind because holders are recycled and would otherwise
     * show a previous order's buttons or review.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {

            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            Order order = mList.get(position);

            mainViewHolder.binding.tvNumber.setText(context.getString(R.string.booking)+" " +order.getUuid());
            // Clients see the supplier name and other users see the client name; this check calls
            // isUserClient on each bind rather than using the cached isClient.
            mainViewHolder.binding.tvPlaceName.setText(preferenceClass.isUserClient()?order.getSupplier_name():order.getClient_name());
            mainViewHolder.binding.tvStatus.setText(order.getStatus_name());
            mainViewHolder.binding.tvServicePeople.setText(order.getQuantity()+" "+context.getString(R.string.people));
            mainViewHolder.binding.tvServiceDetails.setText(order.getBooking_time_format());
            mainViewHolder.binding.tvDate.setText(order.getCreated_at());
            // The total is followed directly by the currency string from getRial, with no
            // separator added here.
            mainViewHolder.binding.tvTotal.setText(order.getTotal()+StaticMethods.getRial(context));

            // A new nested adapter is created on each bind, so the inner list always matches the
            // bound order.
            ServiceOrderAdapter adapter=new ServiceOrderAdapter(context,order.getService_order());
            mainViewHolder.binding.rvOrderItems.setAdapter(adapter);
            mainViewHolder.binding.rvOrderItems.setHasFixedSize(true);

            // Pending: suppliers get accept and reject, and clients get cancel. Accepted: cancel
            // for both, and complete only for non-clients. Rejected, completed and any other
            // status: no action buttons. Every case sets all four buttons, which recycled rows
            // depend on.
            switch (order.getStatus()) {
                case Constants.ORDER_PENDING:
                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_pending);

                    mainViewHolder.binding.btnCompleteOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnAcceptOrder.setVisibility(isClient?View.GONE:View.VISIBLE);
                    mainViewHolder.binding.btnReject.setVisibility(isClient?View.GONE:View.VISIBLE);
                    mainViewHolder.binding.btnCancel.setVisibility(isClient?View.VISIBLE:View.GONE);

                    break;
                case Constants.ORDER_ACCEPTED:
                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_accepted);

                    mainViewHolder.binding.btnAcceptOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCompleteOrder.setVisibility(isClient?View.GONE:View.VISIBLE);
                    mainViewHolder.binding.btnReject.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCancel.setVisibility(View.VISIBLE);
                    break;
                case Constants.ORDER_REJECTED:
                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_cancel_bg);

                    mainViewHolder.binding.btnAcceptOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCompleteOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnReject.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCancel.setVisibility(View.GONE);
                    break;


                case Constants.ORDER_COMPLETED:
                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_complete);

                    mainViewHolder.binding.btnAcceptOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCompleteOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnReject.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCancel.setVisibility(View.GONE);
                    break;


                // Any status not matched above, including unknown ones, is drawn with the canceled
                // background.
                default:
                    mainViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.bg_order_canceled);

                    mainViewHolder.binding.btnAcceptOrder.setVisibility(View.GONE);
                    mainViewHolder.binding.btnReject.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCancel.setVisibility(View.GONE);
                    mainViewHolder.binding.btnCompleteOrder.setVisibility(View.GONE);
                    break;
            }


            // Reset the review box so a recycled row does not keep a previous order's review
            mainViewHolder.binding.relativeOrderReview.setVisibility(View.GONE);
            // Only clients see rating widgets, and only on completed orders. A rated value of 0
            // shows the form for adding a rating.
            if (order.getStatus()==Constants.ORDER_COMPLETED && order.getRated()==0 && isClient){
                mainViewHolder.binding.relativeAddRate.setVisibility(View.VISIBLE);

            }else{
                // A rated completed order needs getRate to be non-null, since its rate, comment
                // and date are read without a check.
                if (order.getStatus()==Constants.ORDER_COMPLETED && order.getRated()>0 && isClient){
                    mainViewHolder.binding.relativeOrderReview.setVisibility(View.VISIBLE);

                    mainViewHolder.binding.rbarAfterReview.setRating((float) order.getRate().getRate());
                    mainViewHolder.binding.tvReview.setText(order.getRate().getComment());
                    mainViewHolder.binding.tvReviewDate.setText(order.getRate().getCreated_at());
                }
                // The add-rate form is hidden in every case except the one above, which also
                // clears it on recycled rows.
                mainViewHolder.binding.relativeAddRate.setVisibility(View.GONE);

            }

        } else {

            ViewHolderLoading loading = (ViewHolderLoading) holder;
            loading.binding.progress.setIndeterminate(true);

        }
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    /**
     * Click listeners are attached once per holder and look up the order by getAdapterPosition at
     * click time, so they follow whichever order the holder is bound to. onItemClickListener must
     * be set before any click, because it is called without a null check.
     */
    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutOrderBinding binding;

        public MainViewHolder(LayoutOrderBinding bind) {
            super(bind.getRoot());
            this.binding = bind;

            bind.btnReject.setOnClickListener(v -> onItemClickListener.onItemClick(v, Constants.ITEM_REJECT, getAdapterPosition(),null,mList.get(getAdapterPosition())));

            bind.btnCancel.setOnClickListener(v -> onItemClickListener.onItemClick(v, Constants.ITEM_CANCEL, getAdapterPosition(),null,mList.get(getAdapterPosition())));

            bind.btnAcceptOrder.setOnClickListener(v -> onItemClickListener.onItemClick(v, Constants.ITEM_ACCEPT, getAdapterPosition(),null,mList.get(getAdapterPosition())));

            bind.btnCompleteOrder.setOnClickListener(v -> onItemClickListener.onItemClick(v, Constants.ITEM_COMPLETE, getAdapterPosition(),null,mList.get(getAdapterPosition())));

            // Builds a Reviews from the typed comment and the rating bar value and sends it with
            // action code 1.
            bind.tvPost.setOnClickListener(v-> {
                Reviews reviews=new Reviews();
                reviews.setComment(bind.editComment.getText().toString());
                reviews.setRate(bind.rbarReview.getRating());

                onItemClickListener.onItemClick(v, 1, getAdapterPosition(),reviews,mList.get(getAdapterPosition()));
            });
            // Decided when the holder is created, from the cached isClient, so only non-client
            // users can open the place name as a SHOW_ITEM action.
            if (!isClient){
                bind.tvPlaceName.setOnClickListener(v-> onItemClickListener.onItemClick(v, Constants.SHOW_ITEM, getAdapterPosition(),null,mList.get(getAdapterPosition())));
            }

        }
    }


}
