/*
 * Shows a merchant profile header above a three-page tabbed pager of services, info and reviews.
 * onCreateView builds the pager and listeners, then asks ShopPresenter for the profile. On success
 * the User is stored and its fields fill the header. The tabs and the pager are kept in step by
 * two listeners, one in each direction. The collapsing app bar shows or hides the merchant name as
 * it moves.
 */
package com.share.zafafiapp.Fragments.ShopFragment.View;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Adapters.ViewPagerAdapter;
import com.share.zafafiapp.Fragments.MerchantInfoFragment.View.MerchantInfoFragment;
import com.share.zafafiapp.Fragments.MerchantReviewsFragment.View.MerchantReviewsFragment;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Fragments.ShopFragment.Presenter.ShopPresenter;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentShopBinding;

public class ShopFragment extends Fragment implements MerchantProfileView {
    private FragmentActivity mActivity;
    private FragmentShopBinding binding;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Holds the last profile that loaded successfully and stays null until then. setDetailsData
     * reads it without a null check, so it runs only after this field is set.
     */
    private User aMerchant;

    private ShopPresenter presenter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentShopBinding.inflate(inflater, container, false);
        ini();
        // The pager and listeners are set up before the request so the result binds into views
        // that are ready.
        presenter.getMerchantProfile();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new ShopPresenter(mActivity, this);
        setupViewPager();
        iniItems();
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, User user) {
        // A null user leaves the header as it was.
        if (user != null) {
            aMerchant = user;
            setDetailsData();
        }
    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onRequestFinish() {

    }

    private void setDetailsData() {
        binding.tvName.setText(aMerchant.getMerchant_name());
        binding.tvMerchantName.setText(aMerchant.getMerchant_name());
        // A missing classification shows the not_set string.
        binding.tvCatName.setText(aMerchant.getClassification() != null ? aMerchant.getClassification().getName()
                : mActivity.getString(R.string.not_set));

        // A null work hour shows "00:00".
        binding.tvTimeOpen.setText(aMerchant.getWork_hour_today() != null ? aMerchant.getWork_hour_today() : "00:00");
        StaticMethods.LoadImage(aMerchant.getImage(), binding.imgPlace, false);
        StaticMethods.LoadImage(aMerchant.getCover(), binding.imageCover, false);
        // The minimum order is followed by the currency text from getRial.
        binding.tvMinOrder.setText(aMerchant.getMin_order()  + StaticMethods.getRial(mActivity));
        binding.tvRating.setText(aMerchant.getRate() + "");

        // Only an open value of 1 shows open in open_color. Any other value shows close.
        if (aMerchant.getOpen() == 1) {
            binding.tvStatus.setText(mActivity.getString(R.string.open));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.open_color));
        } else {
            binding.tvStatus.setText(mActivity.getString(R.string.close));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.close_color));
        }
    }

    private void iniItems() {
        // The add and edit icons open their activities without extras.
        binding.imgAdd.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, AddServiceActivity.class, false));
        binding.imgEdit.setOnClickListener(v -> StaticMethods.openActivityWithoutData(mActivity, StoreEditProfileActivity.class, false));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection moves the pager with a smooth scroll. The page listener below does
                // the reverse, so either one stays in step with the other.
                binding.viewPager.setCurrentItem(tab.getPosition(),true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected goes to onTabReselected, which does
                // nothing, so the two listeners do not keep triggering each other.
                binding.tabs.selectTab(binding.tabs.getTabAt(position),true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses. For example, with a scroll range of 300, an offset of -300 shows the name and
        // 0 hides it. Offsets in between leave the visibility unchanged.
        binding.htabAppbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            Log.v("myCollapse", verticalOffset + "");
            if (verticalOffset == 0)
                binding.tvMerchantName.setVisibility(View.GONE);
            else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange())
                binding.tvMerchantName.setVisibility(View.VISIBLE);
        });
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Pages are added in order, so tab positions 0, 1 and 2 are services, info and reviews.
        // All three use R.string.home as their title.
        viewPagerAdapter.addFrag(new MerchantServicesFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new MerchantInfoFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new MerchantReviewsFragment(), getString(R.string.home));
        // A limit of 3 is more than the 2 neighbours a three-page pager can have, so every page
        // stays in memory.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }
}
