/*
 * Shows a paged, searchable merchant list for the SearchFilterItem passed as JSON in the
 * "bundle_extra" bundle. Search submit, a sort choice from the filter sheet, reset and
 * pull-to-refresh each change that item and call searchKey, which restarts at page 1 through the
 * presenter. Results go into merchantArrayList. Once the list holds a full page, the adapter's
 * load-more adds a null loading row, increments page and requests more, and onRequestFinish
 * removes that row. Tapping a merchant opens its details by id.
 */
package com.share.zafafiapp.Activities.CategoryItems.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.CategoryItems.Presenter.CategoryItemsPresenter;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Adapters.MerchantAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.FilterFragment.View.FilterBSFragment;
import com.share.zafafiapp.General.OnBottomSheetSelect;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.SearchFilterItem;
import com.share.zafafiapp.Models.SortBy;
import com.share.zafafiapp.NetworkUtility.ApiConstants;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityCategoryItemsBinding;

import java.util.ArrayList;

public class CategoryItemsActivity extends BaseActivity implements CategoryItemView, OnBottomSheetSelect {

    private ActivityCategoryItemsBinding binding;
    private MerchantAdapter merchantAdapter;
    private ArrayList<Merchant> merchantArrayList;
    private Activity mActivity;
    private CategoryItemsPresenter presenter;
    private int page = 1;
    private SearchFilterItem filterItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already called getLayoutView, so binding exists before ini
        // runs.
        ini();


    }

    private void ini() {
        mActivity = this;
        // The back icon is shown because isShowBack returns true; pressing it closes this screen.
        OnImgBackItemClickListener(() -> {
            finish();
        });

        presenter = new CategoryItemsPresenter(mActivity, this);
        // Only sets listeners; they read filterItem when they fire, and it is assigned further
        // down.
        iniItems();
        iniAdapters();


        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                // The filter arrives as a JSON string under "item_object" inside the
                // "bundle_extra" bundle.
                filterItem = new Gson().fromJson(bundle.getString("item_object"), SearchFilterItem.class);
                fillData();
            }

        }

    }

    private void iniItems() {

        // Reset clears the search text, restores the "most_orders" filter, hides the filter chip
        // and reloads from page 1.
        binding.imgReset.setOnClickListener(v -> {
            binding.relativeFilter.setVisibility(View.GONE);
            filterItem.setSearch("");
            filterItem.setFilter("most_orders");
            searchKey();

        });


        // Pull-to-refresh reruns the current query from page 1.
        binding.swipeRefresh.setOnRefreshListener(this::searchKey);

        // Only the keyboard's search action submits; returning false for other actions leaves them
        // to default handling.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterItem.setSearch(binding.editSearch.getText().toString());
                searchKey();
                return true;
            }
            return false;
        });


        binding.imgFilter.setOnClickListener(v -> {
            FilterBSFragment bottomSheet = new FilterBSFragment();
            bottomSheet.showNow(getSupportFragmentManager(), "");
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Typing only updates the stored search text; nothing is requested until a submit,
            // refresh, reset or sort choice.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                filterItem.setSearch(s.toString());
            }
        });

    }

    /**
     * Empties the list and the adapter before the request so old rows go, and shows progress until
     * onRequestFinish hides it.
     */
    private void searchKey() {
        page = 1;
        merchantArrayList.clear();
        merchantAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(View.GONE);
        binding.contentLoading.progress.setVisibility(View.VISIBLE);
        presenter.getMerchant(false, page, filterItem.getCatId(), filterItem.getFilter(), filterItem.getSearch());
    }

    private void fillData() {
        // Later checks overwrite the title: a non-empty filter beats the category name, which
        // beats "search". For example, search "x", catId 5 and an empty filter give the category
        // name as the title, with "x" in the search box.
        if (!filterItem.getSearch().isEmpty()) {
            setTxtTitle(getString(R.string.search));
            binding.editSearch.setText(filterItem.getSearch());
        }

        if (filterItem.getCatId() != 0) {
            setTxtTitle(filterItem.getCatName());
        }

        if (!filterItem.getFilter().isEmpty()) {
            setTxtTitle(getString(R.string.all_places));
        }

        searchKey();
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Merchant> merchants, int catId) {
        // A first-page result replaces the list; later pages are appended.
        if (page == 1)
            merchantArrayList.clear();

        merchantArrayList.addAll(merchants);
        merchantAdapter.notifyDataSetChanged();
        binding.contentLoading.txtNoData.setVisibility(merchantArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        // The click listener is set again on every result and opens the details screen with the
        // merchant id.
        merchantAdapter.setOnItemClickListener((v, viewType, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", item.getId());
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, bundle, false);
        });

        // Load-more is attached only when the list holds at least PAGING_COUNT items, so a shorter
        // first page requests no more pages.
        if (merchantArrayList.size() >= ApiConstants.PAGING_COUNT) {
            // Waits 700 ms before adding the loading row and asking for the next page.
            merchantAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if (mActivity == null)
                    return;
                // A null entry is appended as the loading row at the end of the list.
                merchantArrayList.add(null);
                merchantAdapter.notifyItemInserted(merchantArrayList.size() - 1);
                page++;
                // Uses the catId returned with the last result, together with the current filter
                // and search text.
                presenter.getMerchant(true, page, catId, filterItem.getFilter(), filterItem.getSearch());

            }, 700));
        }


    }

    @Override
    public void onFailedResult(String responseMsg) {
        StaticMethods.showToastError(responseMsg, mActivity);

    }

    @Override
    public void onRequestFinish(boolean isLoadingMore) {
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLoading.progress.setVisibility(View.GONE);
        binding.contentLoading.txtNoData.setVisibility(View.GONE);


        // Removes the trailing loading row only after a load-more request and when more than one
        // entry remains. For example, 20 merchants plus null gives size 21, so index 20 is
        // removed, position 20 is notified, and setLoaded re-enables load-more.
        if (isLoadingMore && merchantArrayList.size() - 1 > 0) {
            merchantArrayList.remove(merchantArrayList.size() - 1);
            merchantAdapter.notifyItemRemoved(merchantArrayList.size());
            merchantAdapter.setLoaded();
        }
    }

    @Override
    public void onSelect(Object item, int position) {

        // The filter sheet reports a SortBy; its value becomes the filter, its name is shown in
        // the chip, and the list reloads.
        SortBy sortBy = (SortBy) item;

        if (sortBy != null) {
            filterItem.setFilter(sortBy.getValue());
            binding.tvFilterName.setText(sortBy.getName());
            binding.relativeFilter.setVisibility(View.VISIBLE);
            searchKey();

        }

    }

    private void iniAdapters() {
        merchantArrayList = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(mActivity, merchantArrayList, binding.rvItems);
        binding.rvItems.setAdapter(merchantAdapter);
    }


    @Override
    protected int getLayoutResource() {
        // Returning 0 makes BaseActivity take its content from getLayoutView.
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // Runs inside super.onCreate, which creates binding before ini uses it.
        binding = ActivityCategoryItemsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        // Placeholder title; fillData replaces it when the bundle carries search text, a category
        // or a filter.
        return "category Name";
    }


    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }
}
