/*
 * Shows a bottom sheet listing five fixed sort options and returns the chosen one when the request
 * button is pressed. onCreateView runs ini, which builds an empty adapter, fills its list and then
 * shows the adapter's selected name, if any, in the label. A tap on a row stores that option in
 * the sortBy field and updates the label. On the button, a set target fragment gets the adapter's
 * selected item as JSON under "item_object" through onActivityResult. Otherwise the activity's
 * OnBottomSheetSelect callback gets the stored field, with position 0. Either way the sheet then
 * closes.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.FilterFragment.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.share.zafafiapp.Adapters.SortByAdapter;
import com.share.zafafiapp.General.OnBottomSheetSelect;
import com.share.zafafiapp.Models.SortBy;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.databinding.BottomSheetFilterBinding;

import java.util.ArrayList;

public class FilterBSFragment extends BottomSheetDialogFragment {
    private BottomSheetFilterBinding binding;
    /**
     * Last option tapped in the list; stays null until the first tap.
     */
    private SortBy sortBy;
    private Activity mActivity;
    private OnBottomSheetSelect onBottomSheetSelect;
    private SortByAdapter sortByAdapter;
    private ArrayList<SortBy> sortByArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, so the sheet has no
        // frame and uses the bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFilterBinding.inflate(inflater, container, false);
        ini();
        binding.btnRequest.setOnClickListener(v -> {
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra("item_object", new Gson().toJson(sortByAdapter.getItemSelected()));
                getTargetFragment().onActivityResult(Constants.FILTER_REQUEST_CODE, Activity.RESULT_OK, intent);
            } else {
                onBottomSheetSelect.onSelect(sortBy, 0);
            }
            // Dismissed after either delivery path, so the sheet never stays open after a confirm.
            dismiss();
        });

        return binding.getRoot();
    }

    /**
     * iniAdapters must run before fillSortBy, because fillSortBy adds rows to the list the adapter
     * already holds and then notifies it.
     */
    private void ini() {
        mActivity = getActivity();
        iniAdapters();
        fillSortBy();
        // The label is set only if the adapter already reports a selection; otherwise it keeps its
        // layout text.
        if (sortByAdapter.getItemSelected() != null)
            binding.tvSortName.setText(sortByAdapter.getItemSelected().getName());
    }

    private void iniAdapters() {
        sortByArrayList = new ArrayList<>();
        sortByAdapter = new SortByAdapter(mActivity, sortByArrayList);
        binding.rvSortBy.setAdapter(sortByAdapter);
    }

    private void fillSortBy() {
        // Each option gets ids 1 to 5 in order, a localized display name and a fixed value key.
        SortBy sortBy = new SortBy();
        sortBy.setId(1);
        sortBy.setName(mActivity.getString(R.string.most_ordered));
        sortBy.setValue("most_orders");
        sortByArrayList.add(sortBy);


        sortBy = new SortBy();
        sortBy.setId(2);
        sortBy.setName(mActivity.getString(R.string.rating));
        sortBy.setValue("rating");
        sortByArrayList.add(sortBy);

        sortBy = new SortBy();
        sortBy.setId(3);
        sortBy.setName(mActivity.getString(R.string.a_2_z));
        sortBy.setValue("a_to_z");
        sortByArrayList.add(sortBy);

        sortBy = new SortBy();
        sortBy.setId(4);
        sortBy.setName(mActivity.getString(R.string.min_price));
        sortBy.setValue("min_order");
        sortByArrayList.add(sortBy);

        sortBy = new SortBy();
        sortBy.setId(5);
        sortBy.setName(mActivity.getString(R.string.support_booking_outside));
        sortBy.setValue("support_out_city");
        sortByArrayList.add(sortBy);

        // One notify after all five rows are added, so the RecyclerView draws the full list at
        // once.
        sortByAdapter.notifyDataSetChanged();
        sortByAdapter.setOnItemClickListener((view, type, position, sort) -> {
            this.sortBy = sort;
            binding.tvSortName.setText(sort.getName());
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement OnBottomSheetSelect, the callback field stays
        // null.
        if (context instanceof OnBottomSheetSelect) {
            this.onBottomSheetSelect = ((OnBottomSheetSelect) context);
        }
    }
}
