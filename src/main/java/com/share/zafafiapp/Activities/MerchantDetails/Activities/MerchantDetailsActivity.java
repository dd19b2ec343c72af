/*
 * Shows one merchant's details: a header, a collapsing toolbar and three pager pages built from
 * the merchant id. The id comes from the "bundle_extra" bundle or, when there is no bundle, from
 * the "id" query parameter of the launching link. isFromUrl records which, and the back button
 * depends on it. onCreate requests the details after ini. The response fills the header, the
 * favorite icon, the request button and the share action. The favorite toggle and the booking
 * bottom sheet work through the presenter and the stored aMerchant.
 */
package com.share.zafafiapp.Activities.MerchantDetails.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Presenter.MerchantDetailsPresenter;
import com.share.zafafiapp.Activities.MerchantDetails.View.MerchantDetailsView;
import com.share.zafafiapp.Adapters.ViewPagerAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.View.BookingBSFragment;
import com.share.zafafiapp.Fragments.MerchantInfoFragment.View.MerchantInfoFragment;
import com.share.zafafiapp.Fragments.MerchantReviewsFragment.View.MerchantReviewsFragment;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityMerchantDetailsBinding;
import com.share.zafafiapp.databinding.CustomToolbarTransparentBinding;

public class MerchantDetailsActivity extends LangBaseActivity implements MerchantDetailsView {

    private ActivityMerchantDetailsBinding binding;
    private CustomToolbarTransparentBinding toolbarTransparentBinding;
    private FragmentActivity mActivity;
    private MerchantDetailsPresenter presenter;
    private ViewPagerAdapter viewPagerAdapter;
    private int merchantId;
    private Merchant aMerchant;
    private boolean isFromUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantDetailsBinding.inflate(getLayoutInflater());
        toolbarTransparentBinding = binding.customToolbar;
        setContentView(binding.getRoot());
        ini();
        // merchantId is only set inside ini, so the request must come after it.
        presenter.getMerchantDetails(merchantId);
    }

    private void ini(){
        mActivity = this;
        presenter = new MerchantDetailsPresenter(this, this);

        toolbarTransparentBinding.imgBack.setOnClickListener(view -> {
            if(isFromUrl){
                // A screen opened from a link may have nothing behind it in the app, so back opens
                // MainActivity instead of just finishing.
                StaticMethods.openActivity(mActivity, MainActivity.class,true);
            } else{
                finish();
            }
        });

        if(getIntent()!=null) {
            Bundle args = getIntent().getBundleExtra("bundle_extra");
            if (args != null) {
                // getInt returns 0 when the key is absent.
                merchantId = args.getInt("ITEM_ID");
                isFromUrl = false;
            }else{
                // opened from a shared link: the merchant id comes from the "id" query parameter
                Intent appLinkIntent = getIntent();
                appLinkIntent.getAction();
                Uri appLinkData = appLinkIntent.getData();
                // No link, or a missing or non-numeric "id" parameter, yields 0.
                String id = appLinkData != null ? appLinkData.getQueryParameter("id") : null;
                // The 1 to 9 digit pattern keeps parseInt from overflowing, since 999999999 is
                // below 2147483647. For example, "42" gives 42, while "abc" or the ten-digit
                // "1234567890" gives 0.
                merchantId = id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0;
                isFromUrl = true;
            }
        }


        // Each page is built with merchantId, so the pager must be set up after the id is
        // resolved.
        setupViewPager();
        iniItems();

    }

    private void iniItems(){
        toolbarTransparentBinding.imgFavorite.setOnClickListener(view -> {
            // The icon does not change here. It is updated from the merchant returned in
            // onFavoriteResult.
            presenter.favorite(merchantId);
        });
        binding.btnRequest.setOnClickListener(view -> {
                // The bottom sheet gets aMerchant as JSON. Before the details response arrives,
                // aMerchant is still null.
                BookingBSFragment orderBSFragment = new BookingBSFragment().getInstance(new Gson().toJson(aMerchant));
                orderBSFragment.showNow(getSupportFragmentManager(), "");
        });
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index.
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
                // Swiping selects the matching tab. This repeats setCurrentItem on the current
                // page, which ViewPager ignores, so the two listeners do not loop.
                binding.tabs.selectTab(binding.tabs.getTabAt(position), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // show the merchant name in the toolbar only once the header is fully collapsed
        binding.htabAppbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, verticalOffset) -> {
            Log.v("myCollapse", verticalOffset + "");
            // An offset of 0 means the header is fully expanded. The offset grows negative as it
            // collapses. With a scroll range of 300, -300 shows the name, while -150 leaves the
            // visibility unchanged.
            if (verticalOffset == 0) {
                toolbarTransparentBinding.tvMerchantName.setVisibility(View.GONE);
            } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                toolbarTransparentBinding.tvMerchantName.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestFinish() {

    }

    public void showHideButton(boolean isShow){
        binding.relativeBtn.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, Merchant aMerchant) {
        // A null merchant is ignored, so the header keeps its previous contents.
        if(aMerchant!=null) {
            this.aMerchant = aMerchant;
            setDetailsData();
        }
    }

    private void setDetailsData(){
        binding.tvName.setText(aMerchant.getMerchant_name());
        binding.tvCatName.setText(aMerchant.getClassification().getName());
        // When today's working hours are missing, "00:00" is shown.
        binding.tvTimeOpen.setText(aMerchant.getWork_hour_today()!=null? aMerchant.getWork_hour_today():"00:00");
        toolbarTransparentBinding.tvMerchantName.setText(aMerchant.getMerchant_name());
        toolbarTransparentBinding.imgFavorite.setImageResource(aMerchant.isFavorited() ? R.drawable.ic_saved:R.drawable.ic_favorite);
        StaticMethods.LoadImage(aMerchant.getImage(), binding.imgPlace,false);
        StaticMethods.LoadImage(aMerchant.getCover(), binding.imageCover,false);
        binding.tvMinOrder.setText(aMerchant.getMin_order()+ StaticMethods.getRial(mActivity));
        // Concatenating with "" turns the rate into text. Passing a number to setText would be
        // read as a resource id.
        binding.tvRating.setText(""+aMerchant.getRate());
        // The request button area is visible only when the merchant's isItem_cart flag is true.
        showHideButton(aMerchant.isItem_cart());


        // Only the value 1 counts as open. Every other value shows closed.
        if(aMerchant.getOpen()==1){
            binding.tvStatus.setText(mActivity.getString(R.string.open));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.open_color));
        } else{
            binding.tvStatus.setText(mActivity.getString(R.string.close));
            binding.tvStatus.setTextColor(StaticMethods.getMyColor(mActivity, R.color.close_color));
        }


        // The share action is attached only after details arrive. The shared link carries the id
        // in the same "id" query parameter that ini reads.
        binding.customToolbar.imgShare.setOnClickListener(view -> {
            StaticMethods.sharingData(mActivity, aMerchant.getMerchant_name(), "https://www.merchants.example/supplier?id="+aMerchant.getId());
        });

    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFavoriteResult(ResponseObject responseObject, Merchant merchant) {
        if(merchant!=null){
            // The icon follows the merchant in the favorite response, but aMerchant itself is not
            // updated.
            toolbarTransparentBinding.imgFavorite.setImageResource(merchant.isFavorited() ? R.drawable.ic_saved:R.drawable.ic_favorite);
        }
    }

    @Override
    public void onFavoriteResultFailed(String msg) {
        StaticMethods.showToastError(msg,mActivity);
    }

    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A screen opened by a link with a bad or missing id builds all three pages with id 0.
        viewPagerAdapter.addFrag(new MerchantServicesFragment().getInstance(merchantId), getString(R.string.home));
        viewPagerAdapter.addFrag(new MerchantInfoFragment().getInstance(merchantId), getString(R.string.home));
        viewPagerAdapter.addFrag(new MerchantReviewsFragment().getInstance(merchantId), getString(R.string.home));
        // A limit of 3 keeps all three pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

}
