/*
 * Shows time slots as tappable rows for either the morning or the noon half, chosen by isMorning,
 * and highlights the selected slot. Selections are kept in two static indices shared by every
 * instance, so a morning adapter and a noon adapter see each other's choice. getItemSelected on
 * either adapter returns the noon slot if one is set, else the morning slot. A tap reports the
 * slot, records its index for this adapter's half and redraws all rows, and resetSelected clears
 * one half.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.LayoutTimeBinding;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> mList;
    private final Activity context;
    private boolean isMorning;

    /**
     * -1 means no slot is selected; being static, the indices outlive any single adapter.
     */
    private static int sSelectedMorning = -1;
    private static int sSelectedNoon = -1;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TimeAdapter(Activity context, List<String> list, boolean isMorning) {
        this.context = context;
        this.mList = list;
        this.isMorning = isMorning;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver( observer );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutTimeBinding binding = LayoutTimeBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
        return new MainViewHolder( binding );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        String time = mList.get( position );

        mainViewHolder.binding.tvTime.setText( time );

        // Only this adapter's own half decides the highlight, so a morning index never highlights
        // a noon row.
        if (isMorning) {
            if (sSelectedMorning == position) {
                mainViewHolder.binding.getRoot().setBackgroundResource( R.drawable.bg_time_select );
            } else {
                mainViewHolder.binding.getRoot().setBackgroundResource( R.drawable.bg_time_unselect );
            }
        } else {
            if (sSelectedNoon == position) {
                mainViewHolder.binding.getRoot().setBackgroundResource( R.drawable.bg_time_select );
            } else {
                mainViewHolder.binding.getRoot().setBackgroundResource( R.drawable.bg_time_unselect );
            }
        }
    }

    /**
     * The parameter shadows the field, so the caller picks which half to clear, not necessarily
     * this adapter's own.
     */
    public void resetSelected(boolean isMorning) {
        if(isMorning) {
            sSelectedMorning = -1;
        } else {
            sSelectedNoon = -1;
        }

        notifyDataSetChanged();
    }

    public String getItemSelected() {
        // Noon is checked first and wins when both are set. Each index must also fall within this
        // adapter's list, or the next check runs, ending in null. The slot text gets ":00"
        // appended, so an entry "9" becomes "9:00".
        if (sSelectedNoon != -1 && sSelectedNoon < mList.size())
            return mList.get( sSelectedNoon )+":00";
        else if(sSelectedMorning != -1 & sSelectedMorning < mList.size())
            return mList.get( sSelectedMorning )+":00";
        else
            return null;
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

        private LayoutTimeBinding binding;

        public MainViewHolder(LayoutTimeBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;


            //Click On View Item
            binding.getRoot().setOnClickListener( v -> {
                // The listener runs before the index is recorded, so during the callback
                // getItemSelected still gives the previous choice.
                onItemClickListener.onItemClick( v, 0, getAdapterPosition(), mList.get( getAdapterPosition() ) );

                if (isMorning)
                    sSelectedMorning = getAdapterPosition();
                else
                    sSelectedNoon = getAdapterPosition();

                // All rows are redrawn so that the previously highlighted slot loses its
                // background.
                notifyDataSetChanged();
            } );

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, String time);
    }
}
