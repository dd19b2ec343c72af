/*
 * Builds the main screen as four fragment pages in a ViewPager, driven by a separate TabLayout,
 * tabMenu. ini adds the pages before attaching listeners. A tab listener moves the pager, and a
 * page listener selects the matching tab, so tab positions and page order must agree.
 */
package com.share.zafafiapp.Activities.MainActivity.View;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Adapters.ViewPagerAdapter;
import com.share.zafafiapp.Fragments.AccountFragment.View.AccountFragment;
import com.share.zafafiapp.Fragments.BookingFragment.View.BookingFragment;
import com.share.zafafiapp.Fragments.HomeFragment.View.HomeFragment;
import com.share.zafafiapp.Fragments.SavedFragment.View.SavedFragment;
import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.ActivityMainBinding;

public class MainActivity extends LangBaseActivity {

    private ActivityMainBinding binding;
    private Activity mActivity;
    private ViewPagerAdapter viewPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ini();
    }

    private void ini(){
        mActivity = this;
        setupViewPager();
        iniItems();
    }


    private void iniItems(){
        binding.tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab scrolls the pager to the page with the same index.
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
                // A swipe selects the matching tab, which fires onTabSelected again. That call
                // targets the page already shown, so ViewPager returns early and the two listeners
                // do not loop.
                binding.tabMenu.selectTab(binding.tabMenu.getTabAt(position), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(new HomeFragment(), getString(R.string.home));
        // tabMenu is not linked through setupWithViewPager. Both listeners map index to index, so
        // its tabs must line up with this page order by position.
        viewPagerAdapter.addFrag(new BookingFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new SavedFragment(), getString(R.string.home));
        viewPagerAdapter.addFrag(new AccountFragment(), getString(R.string.home));
        // A limit of 4 keeps all four pages alive, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

}
