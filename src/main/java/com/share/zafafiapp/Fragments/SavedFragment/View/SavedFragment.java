/*
 * Shows the saved merchants in a list, loaded through SavedMerchantPresenter, which reports back
 * through the SavedMerchantView callbacks this fragment implements. Pull-to-refresh and every
 * onResume reset the page to 1, empty the list and request it again. When a response fills the
 * list with 15 or more merchants, a delayed load-more listener is attached that adds a null footer
 * row and requests the next page. The list is handed to the adapter, so each change to it is
 * followed by a matching notify call.
 */
package com.share.zafafiapp.Fragments.SavedFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Adapters.MerchantAdapter;
import com.share.zafafiapp.Fragments.SavedFragment.Presenter.SavedMerchantPresenter;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentSavedBinding;

import java.util.ArrayList;

public class SavedFragment extends Fragment implements SavedMerchantView {
    private FragmentSavedBinding binding;

    private Activity mActivity;

    // Array declaration
    private ArrayList<Merchant> merchantArrayList;
    /**
     * Page number sent to the presenter. It starts at 1, goes back to 1 on refresh and goes up by
     * one for each load-more.
     */
    private int page = 1;
    private MerchantAdapter merchantAdapter;

    private SavedMerchantPresenter presenter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentSavedBinding.inflate(inflater, container, false);
        ini();
        // First request. onResume also calls refreshData, which sends the page 1 request again.
        presenter.getSavedMerchant(false, page);
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new SavedMerchantPresenter(mActivity, this);
        iniAdapter();
        iniItems();
    }

    private void iniItems() {
        binding.swipeRefresh.setOnRefreshListener(() -> refreshData());
    }

    /**
     * Resets to page 1 and empties the adapter before sending the request. The progress view stays
     * visible until onRequestFinish hides it.
     */
    private void refreshData() {
        page = 1;
        merchantArrayList.clear();
        merchantAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.VISIBLE);
        presenter.getSavedMerchant(false, page);
    }

    private void iniAdapter() {
        merchantArrayList = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(mActivity, merchantArrayList, false);
        binding.rvItems.setAdapter(merchantAdapter);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> merchants) {
        // Replaces the list contents with this response's merchants. An empty response leaves an
        // empty list and shows the no-data text.
        merchantArrayList.clear();
        merchantArrayList.addAll(merchants);
        merchantAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(merchants.size() == 0 ? View.VISIBLE : View.GONE);

        // Each tap opens MerchantDetailsActivity with the tapped merchant's id stored under
        // "ITEM_ID".
        merchantAdapter.setOnItemClickListener((view, viewType, pos, merchant) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", merchant.getId());
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, bundle, false);
        });

        // A response with fewer than 15 merchants attaches no load-more listener, so no next page
        // is requested from it.
        if (merchantArrayList.size() >= 15) {
            merchantAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                // Skipped when getActivity returned null during ini.
                if (mActivity != null) {
                    // The null entry is a placeholder footer row. For example, with 15 merchants
                    // it goes in at index 15, and that is the index passed to notifyItemInserted.
                    merchantArrayList.add(null);
                    merchantAdapter.notifyItemInserted(merchantArrayList.size() - 1);
                    ++page;
                    presenter.getSavedMerchant(true, page);
                }
            }, 700));
        }
    }

    @Override
    public void onFailedResult(String message) {
        binding.contentLoading.txtNoData.setVisibility(View.VISIBLE);
        Log.v("onFailedResult", message);
    }

    @Override
    public void onRequestFinish(boolean isLoadMore) {
        // Stops the pull-to-refresh spinner and the first-load progress, whether the request
        // succeeded or failed.
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLoading.progress.setVisibility(View.GONE);
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        if (isLoadMore) {
            // Removes the footer only when the list holds at least two entries. For example, at
            // size 16 it removes index 15 and the size becomes 15, so notifyItemRemoved gets 15,
            // the removed position. setLoaded then re-enables load-more in the adapter.
            if (merchantArrayList.size() - 1 > 0) {
                merchantArrayList.remove(merchantArrayList.size() - 1);
                merchantAdapter.notifyItemRemoved(merchantArrayList.size());
                merchantAdapter.setLoaded();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
