/*
 * Hosts a two-page pager with the login page first and the sign-up page second, linked to a tab
 * strip. onCreate inflates the binding, then ini builds the pager and attaches the tab listener.
 * When a tab is selected, its font is restyled and the pager moves to the same page.
 * parseDataToRegister lets a caller hand user data to the sign-up page and switch to it, so the
 * adapter must already be built.
 */
package com.share.zafafiapp.Activities.LoginRegister.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Adapters.ViewPagerAdapter;
import com.share.zafafiapp.Fragments.LoginFragment.View.LoginFragment;
import com.share.zafafiapp.Fragments.SignUpFragment.View.SignUpFragment;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityLoginRegisterBinding;

public class LoginRegisterActivity extends LangBaseActivity {

    private ActivityLoginRegisterBinding binding;
    private Activity mActivity;
    private ViewPagerAdapter adapter;
    private PreferenceClass preferenceClass;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ini reads views from binding, so it must run after the layout is inflated and set.
        ini();
    }

    private void ini(){
        mActivity = this;
        handler = new Handler();
        preferenceClass = new PreferenceClass(mActivity);
        preferenceClass.checkLang();
        setupViewPager(binding.viewpager);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The newly selected tab gets the selected font style, and the pager then moves to
                // that tab's page with a smooth scroll.
                StaticMethods.changeFontStyle(binding.tabs, mActivity, tab.getPosition(), true);
                selectTabs(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab that loses selection goes back to the unselected font style.
                StaticMethods.changeFontStyle(binding.tabs,mActivity, tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void selectTabs(int pos){
        binding.viewpager.setCurrentItem(pos, true);
    }


    /**
     * Index 1 is the SignUpFragment only because it is the second addFrag call in setupViewPager.
     * Reordering the pages there would make this cast fail.
     */
    public void parseDataToRegister(User user){
        SignUpFragment signUpFragment = (SignUpFragment) adapter.getItem(1);
        signUpFragment.setUserSocial(user);
        // setupWithViewPager links the pager to the tabs, so the tab strip follows this page
        // change.
        binding.viewpager.setCurrentItem(1);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new LoginFragment(), getString(R.string.login));
        adapter.addFrag(new SignUpFragment(), getString(R.string.sign_up));
        // A limit of 2 covers both pages, so neither is torn down while switching between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(viewPager);

        // Every tab gets a base font first, and the selected tab is restyled just below.
        StaticMethods.changeTabsFont(binding.tabs, mActivity,false);

        // setupWithViewPager creates one tab per page, so this check only matters if no pages were
        // added. The first tab starts selected, so it gets the selected style.
        if(binding.tabs.getTabCount()>0){
            StaticMethods.changeFontStyle(binding.tabs,mActivity, 0, true);
        }


    }

}
