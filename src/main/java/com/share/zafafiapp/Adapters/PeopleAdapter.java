/*
 * Shows a list of strings as selectable rows, with one position at a time highlighted. A click
 * stores the position in the static sSelected, reports it to the listener and redraws every row so
 * the highlight moves. getItemSelected then returns the chosen string, or null when nothing is
 * selected.
 */
package com.share.zafafiapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.LayoutPeopleBinding;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity context;
    private final List<String> mList;
    private OnItemClickListener onItemClickListener;

    /**
     * Static, so the selection is shared by all PeopleAdapter instances; -1 means nothing is
     * selected. The constructor does not reset it, so a new adapter starts with the previous
     * selection.
     */
    public static int sSelected=-1;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int action, int pos, String people);

    }

    public PeopleAdapter(Activity context, List<String> list) {
        this.context = context;
        this.mList = list;
    }


    /**
     * Returning the position gives every row its own view type, so holders are never reused
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutPeopleBinding binding = LayoutPeopleBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MainViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            String people = mList.get(position);

            mainViewHolder.binding.tvCount.setText(people);

            // The background follows sSelected on each bind; every other row gets the unselected
            // drawable, which clears an old highlight.
            if (sSelected==position){
                mainViewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_time_select);
            }else{
                mainViewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_time_unselect);
            }
    }

    /**
     * Returns null while sSelected is -1, otherwise the string at the stored position.
     */
    public String getItemSelected(){

        if (sSelected!=-1){
            return mList.get(sSelected);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutPeopleBinding binding;

        public MainViewHolder(LayoutPeopleBinding bind) {
            super(bind.getRoot());
            this.binding = bind;

            // getAdapterPosition gives -1 when the holder is not bound; that value is stored but
            // the listener is skipped. notifyDataSetChanged rebinds every row so the old highlight
            // is cleared and the new one drawn.
            bind.getRoot().setOnClickListener(v -> {
                sSelected=getAdapterPosition();
                if (onItemClickListener != null && sSelected != -1)
                    onItemClickListener.onItemClick(v, 0, sSelected, mList.get(sSelected));
                notifyDataSetChanged();
            });

        }
    }


}
