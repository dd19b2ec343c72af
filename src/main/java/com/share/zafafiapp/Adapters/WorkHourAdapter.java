/*
 * Shows a read-only list of working hours in a RecyclerView, one row per WorkHour with its name
 * and a from-to time range. Rows are inflated through view binding in onCreateViewHolder and
 * filled in onBindViewHolder from the list the caller passed in, so later changes to that list
 * appear only after a notify call on the adapter.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.databinding.LayoutWorkHourBinding;

import java.util.List;

public class WorkHourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference rather than copied, so the caller and the adapter share the same list; a
     * null list counts as zero rows in getItemCount.
     */
    private final List<WorkHour> mList;
    private final Activity context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int position, WorkHour aItem);
    }

    public WorkHourAdapter(Activity mActivity, List<WorkHour> mList) {
        this.context = mActivity;
        this.mList = mList;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutWorkHourBinding binding = LayoutWorkHourBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MainViewHolder mHolder = (MainViewHolder) holder;

        final WorkHour aItem = mList.get(position);
        mHolder.binding.tvDay.setText(aItem.getName());
        // Joins the two ends with a dash, e.g. from "09:00" and to "17:00" give "09:00-17:00".
        String mTime = aItem.getFrom() + "-" + aItem.getTo();
        mHolder.binding.tvDayTime.setText(mTime);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls onBindViewHolder on it.
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can reach the row's text views without lookups.
         */
        private LayoutWorkHourBinding binding;

        public MainViewHolder(LayoutWorkHourBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
            });
        }
    }


}
