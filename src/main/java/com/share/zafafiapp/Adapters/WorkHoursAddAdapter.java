/*
 * Lists working hours as selectable rows where the user ticks days and picks start and end times.
 * Tapping a row flips that item's selected flag and redraws every row. Tapping either time field
 * is forwarded to the registered listener, tagged with Constants.ITEM_TIME_FROM or ITEM_TIME_TO.
 * getItemSelected later collects the ticked items. The selection lives in the WorkHour objects of
 * the caller's list, so the caller sees it without copying anything back.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.databinding.LayoutWorkingHoursBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkHoursAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<WorkHour> mList;
    private final Activity context;
    /**
     * The time-field click handlers call this without a null check, so it has to be set before the
     * user can tap a time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, int position, WorkHour model);
    }

    public WorkHoursAddAdapter(Activity mActivity, List<WorkHour> mList) {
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
        LayoutWorkingHoursBinding binding = LayoutWorkingHoursBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MainViewHolder mHolder = (MainViewHolder) holder;

        final WorkHour aItem = mList.get(position);
        mHolder.binding.tvDayName.setText(aItem.getName());
        // A null or empty time shows as "00:00" on screen only; the item itself keeps its empty
        // value.
        String time_from = Strings.isNullOrEmpty(aItem.getFrom()) ? "00:00" : aItem.getFrom();
        mHolder.binding.tvTimeFrom.setText(time_from);

        String time_to = Strings.isNullOrEmpty(aItem.getTo()) ? "00:00" : aItem.getTo();
        mHolder.binding.tvTimeTo.setText(time_to);

        // The icon is set in both branches, so a recycled row always shows the current item's
        // state and never the previous one's.
        if (aItem.isSelected()) {
            mHolder.binding.imgCheck.setImageResource(R.drawable.ic_check_w);
        } else {
            mHolder.binding.imgCheck.setImageResource(R.drawable.ic_un_check_w);
        }
    }

    /**
     * Walks the list in order and returns a new list holding the same WorkHour objects that are
     * ticked; it is empty when none are ticked.
     */
    public ArrayList<WorkHour> getItemSelected(){
        ArrayList<WorkHour> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()){
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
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

        private LayoutWorkingHoursBinding binding;

        public MainViewHolder(LayoutWorkingHoursBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
                // getAdapterPosition maps this holder back to its current list index, and the flag
                // change is written into the shared item.
                WorkHour aItem = mList.get(getAdapterPosition());
                aItem.setSelected(!aItem.isSelected());
                // Rebinds all rows so the check icon matches the new flag.
                notifyDataSetChanged();
            });

            binding.tvTimeFrom.setOnClickListener(view -> {
                // Hands over the tapped view, the time-from tag, the row index and its item, so
                // the caller knows which end of which day was tapped.
                onItemClickListener.onItemClick(view, Constants.ITEM_TIME_FROM, getAdapterPosition(), mList.get(getAdapterPosition()));
            });

            binding.tvTimeTo.setOnClickListener(view -> {
                // Same as the from field, but tagged ITEM_TIME_TO so the caller can tell the two
                // ends apart.
                onItemClickListener.onItemClick(view, Constants.ITEM_TIME_TO, getAdapterPosition(), mList.get(getAdapterPosition()));
            });

        }
    }


}
