/*
 * Hosts three swipeable pages (shop, booking and account fragments) in a ViewPager under a tab
 * menu and keeps both in step. onCreate inflates the view binding, then ini builds the pager
 * adapter before wiring listeners. A selected tab moves the pager to the same index, and a settled
 * page selects the matching tab, so either control can drive the other.
 */
package com.share.zafafiapp.Activities.StoreMainActivity.View;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Adapters.ViewPagerAdapter;
import com.share.zafafiapp.Fragments.AccountFragment.View.AccountFragment;
import com.share.zafafiapp.Fragments.BookingFragment.View.BookingFragment;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.ActivityStoreMainBinding;

public class StoreMainActivity extends LangBaseActivity {

    private ActivityStoreMainBinding binding;
    private ViewPagerAdapter viewPagerAdapter;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    /**
     * Order matters: the pager adapter is set before the listeners are added, so page indices
     * exist by the time a tab selection asks the pager to move.
     */
    private void ini() {

        mActivity = this;

        setupViewPager();
        iniItems();
    }

    private void iniItems() {
        binding.tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the tab's index. Tab positions must line up one-to-one with
                // the order fragments were added in setupViewPager.
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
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
                // Selecting the already selected tab fires onTabReselected, which is empty, so
                // this does not bounce back into setCurrentItem and loop.
                binding.tabMenu.selectTab(binding.tabMenu.getTabAt(position), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(new ShopFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new BookingFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new AccountFragment(), getString(R.string.home));
        // With three pages and a limit of 3, every fragment stays alive when off screen instead of
        // being destroyed and rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }
}
