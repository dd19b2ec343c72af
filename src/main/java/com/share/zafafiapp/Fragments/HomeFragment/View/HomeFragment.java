/*
 * Runs the home screen. On view creation it builds adapters over empty lists, wires the click
 * handlers, shows the saved address and asks the presenter for home data. The presenter answers
 * through the HomeFragmentView callbacks: a success fills the slider, category and two merchant
 * lists, a failure shows a toast, and a finished request stops the refresh spinner. Each path to
 * another screen packs a SearchFilterItem as JSON under "item_object", or a merchant id under
 * "ITEM_ID". The slider advances on a Timer whose ticks are posted to a Handler, and
 * setupViewPager and that runnable share currentPage and NUM_PAGES.
 */
package com.share.zafafiapp.Fragments.HomeFragment.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.CategoryItems.View.CategoryItemsActivity;
import com.share.zafafiapp.Activities.DiscoverMap.View.DiscoverMapActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Adapters.HomeCatAdapter;
import com.share.zafafiapp.Adapters.MerchantAdapter;
import com.share.zafafiapp.Adapters.StepperViewPagerAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.FilterFragment.View.FilterBSFragment;
import com.share.zafafiapp.Fragments.HomeFragment.Presenter.HomeFragmentPresenter;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.Home;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.SearchFilterItem;
import com.share.zafafiapp.Models.Sliders;
import com.share.zafafiapp.Models.SortBy;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements HomeFragmentView {
    /**
     * Set in onCreateView; every view access in the fragment goes through it.
     */
    private FragmentHomeBinding binding;
    private Activity mActivity;
    private HomeFragmentPresenter presenter;
    /**
     * The list objects are handed to their adapters in iniAdapter, so clearing or adding here and
     * then notifying updates the screen; assigning a new list would leave the adapter showing the
     * old one.
     */
    private ArrayList<Classification> classificationList;
    private HomeCatAdapter homeCatAdapter;
    private ArrayList<Merchant> mostMerchantArrayList;
    private MerchantAdapter mostMerchantAdapter;
    private ArrayList<Merchant> nearMerchantArrayList;
    private MerchantAdapter nearMerchantAdapter;
    private ArrayList<Sliders> slides;
    private StepperViewPagerAdapter adsAdapter;
    private PreferenceClass preferenceClass;
    /**
     * Index of the next slide the auto-advance shows. It is kept across reloads, so setupViewPager
     * reopens at it.
     */
    private int currentPage = 0;
    /**
     * Slide count from the latest successful load, and zero before that.
     */
    private int NUM_PAGES = 0;
    /**
     * Null until the first successful load creates it.
     */
    private Timer swipeTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // ini must run first: it creates the presenter and the lists that the success callback
        // writes into.
        ini();
        presenter.getHomeData();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        // The presenter gets this fragment as its HomeFragmentView, so its results come back
        // through the overridden callbacks below.
        presenter = new HomeFragmentPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        // Adapters exist before any callback can arrive, and the address is shown before the data
        // loads.
        iniAdapter();
        iniItems();
        fillData();
    }

    private void fillData() {
        // With no saved address the label keeps its layout text.
        if (preferenceClass.getMyAddress() != null) {
            binding.tvChangeLocation.setText(preferenceClass.getMyAddress().getAddress());
        }
    }

    private void iniItems() {
        // A pull clears the lists and reloads them; onFinishRequest stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> resetData());

        binding.tvChangeLocation.setOnClickListener(v -> {
            StaticMethods.openActivityWithoutData(mActivity, MyLocationActivity.class, false);

        });

        binding.tvDiscover.setOnClickListener(v -> {
            StaticMethods.openActivityWithoutData(mActivity, DiscoverMapActivity.class, false);

        });

        // The sheet answers this fragment through onActivityResult with request code 98.
        binding.imgFilter.setOnClickListener(v -> {
            FilterBSFragment filterBSFragment = new FilterBSFragment();
            filterBSFragment.setTargetFragment(this, Constants.FILTER_REQUEST_CODE);
            // showNow commits the sheet at once, under an empty tag.
            filterBSFragment.showNow(getParentFragmentManager(), "");
        });

        // The two "view all" buttons send only a filter key, "most_orders" here and "nearest"
        // below, and CategoryItemsActivity reads it from the JSON under "item_object".
        binding.tvViewAllMost.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            SearchFilterItem item = new SearchFilterItem();
            item.setFilter("most_orders");
            String jsonData = new Gson().toJson(item);
            bundle.putString("item_object", jsonData);

            StaticMethods.openActivityWithData(mActivity, CategoryItemsActivity.class, bundle, false);


        });

        binding.tvViewAllNear.setOnClickListener(v -> {
            Bundle bundle = new Bundle();

            SearchFilterItem item = new SearchFilterItem();
            item.setFilter("nearest");
            String jsonData = new Gson().toJson(item);
            bundle.putString("item_object", jsonData);
            StaticMethods.openActivityWithData(mActivity, CategoryItemsActivity.class, bundle, false);

        });

        // Only the keyboard's search action is handled. Returning true consumes it, while other
        // actions return false so their default handling still runs.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                Bundle bundle = new Bundle();

                SearchFilterItem item = new SearchFilterItem();
                item.setSearch(binding.editSearch.getText().toString());
                String jsonData = new Gson().toJson(item);
                bundle.putString("item_object", jsonData);
                // The box is cleared and its hint restored before leaving, so it is empty when the
                // user comes back.
                binding.editSearch.setText("");
                binding.editSearch.setHint(mActivity.getString(R.string.search_about));

                StaticMethods.openActivityWithData(mActivity, CategoryItemsActivity.class, bundle, false);
                return true;
            }
            return false;
        });

    }

    /**
     * Clearing is needed because onSuccessResult appends with addAll, so reloading without
     * clearing would show every item twice. Slides are not cleared here; setupViewPager replaces
     * them on the next success.
     */
    private void resetData() {
        classificationList.clear();
        mostMerchantArrayList.clear();
        nearMerchantArrayList.clear();

        mostMerchantAdapter.notifyDataSetChanged();
        homeCatAdapter.notifyDataSetChanged();
        nearMerchantAdapter.notifyDataSetChanged();
        presenter.getHomeData();

    }

    private void iniAdapter() {
        classificationList = new ArrayList<>();
        homeCatAdapter = new HomeCatAdapter(mActivity, classificationList);
        binding.rvCats.setAdapter(homeCatAdapter);

        nearMerchantArrayList = new ArrayList<>();
        // Both merchant adapters take the same class and flag but separate lists, so each section
        // updates on its own.
        nearMerchantAdapter = new MerchantAdapter(mActivity, nearMerchantArrayList, true);
        binding.rvItems.setAdapter(nearMerchantAdapter);

        mostMerchantArrayList = new ArrayList<>();
        mostMerchantAdapter = new MerchantAdapter(mActivity, mostMerchantArrayList, true);
        binding.rvItemsMost.setAdapter(mostMerchantAdapter);

        slides = new ArrayList<>();
        adsAdapter = new StepperViewPagerAdapter(mActivity, slides);
        binding.viewPager.setAdapter(adsAdapter);


    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, Home home) {

        // Slides are replaced while the other lists are appended to, which relies on resetData
        // having emptied them before a reload.
        setupViewPager(home.getSliders());

        classificationList.addAll(home.getClassifications());
        homeCatAdapter.notifyDataSetChanged();
        // A category tap opens the items screen filtered by that category's id and name.
        homeCatAdapter.setOnItemClickListener((view, viewType, position, classification) -> {

            Bundle bundle = new Bundle();
            SearchFilterItem item = new SearchFilterItem();
            item.setCatId(classification.getId());
            item.setCatName(classification.getName());
            String jsonData = new Gson().toJson(item);
            bundle.putString("item_object", jsonData);

            StaticMethods.openActivityWithData(mActivity, CategoryItemsActivity.class, bundle, false);
        });

        nearMerchantArrayList.addAll(home.getNearest_suppliers());
        nearMerchantAdapter.notifyDataSetChanged();
        // A merchant tap in either list opens its details by id alone.
        nearMerchantAdapter.setOnItemClickListener((view, viewType, position, merchant) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", merchant.getId());
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, bundle, false);

        });

        mostMerchantArrayList.addAll(home.getOrders_suppliers());
        mostMerchantAdapter.notifyDataSetChanged();
        mostMerchantAdapter.setOnItemClickListener((view, viewType, position, merchant) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", merchant.getId());
            StaticMethods.openActivityWithData(mActivity, MerchantDetailsActivity.class, bundle, false);

        });

    }

    private void setupViewPager(ArrayList<Sliders> sliders) {
        // Clear, add, then notify replaces the slide set inside the same list the adapter holds.
        slides.clear();
        slides.addAll(sliders);
        adsAdapter.notifyDataSetChanged();

        // The indicator is bound after the new data is in, so it counts the current pages.
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(currentPage);
        // The runnable reads NUM_PAGES when it runs, so later loads change where it wraps.
        NUM_PAGES = sliders.size();

        // auto-advance the slider every 5 seconds, wrapping back to the first page
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Post-increment shows currentPage, then advances. With 3 slides the pages run 0, 1,
            // 2, and then 3 reaches NUM_PAGES and wraps to 0 (so does a page past fewer new slides).
            if (currentPage >= NUM_PAGES) {
                currentPage = 0;
            }
            binding.viewPager.setCurrentItem(currentPage++, true);
        };


        // The TimerTask runs on the timer's own thread. It posts to the Handler, which is bound to
        // the looper of the thread that created it, instead of touching the ViewPager directly.
        // The previous load's timer is cancelled first; onDestroyView cancels the last one.
        if (swipeTimer != null)
            swipeTimer.cancel();
        swipeTimer = new Timer();
        // The first tick comes 5000 ms after scheduling, and the rest follow every 5000 ms.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 5000, 5000);
    }

    /**
     * The filter sheet's choice opens the items screen sorted by it, as the "view all" buttons do.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked here.
        if (requestCode == Constants.FILTER_REQUEST_CODE) {
            SortBy sortBy = new Gson().fromJson(data.getStringExtra("item_object"), SortBy.class);
            // Nothing chosen ("null"): stay on home, as CategoryItemsActivity does.
            if (sortBy == null)
                return;
            Bundle bundle = new Bundle();
            SearchFilterItem item = new SearchFilterItem();
            // The chosen sort value goes into the same filter slot the "view all" buttons fill.
            item.setFilter(sortBy.getValue());
            bundle.putString("item_object", new Gson().toJson(item));
            StaticMethods.openActivityWithData(mActivity, CategoryItemsActivity.class, bundle, false);
        }
    }

    @Override
    public void onFailedResult(String message) {
        // The error is shown as a toast, and the lists keep whatever they held.
        StaticMethods.showToastError(message, mActivity);

    }

    @Override
    public void onFinishRequest() {
        // Stops the pull-to-refresh spinner that the swipe gesture started.
        binding.swipeRefresh.setRefreshing(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The slider's timer ends with the view it advances.
        if (swipeTimer != null)
            swipeTimer.cancel();
    }
}
