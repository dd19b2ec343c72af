/*
 * Shows a merchant's contact details, an image gallery and working hours in a fragment.
 * onCreateView inflates the binding and runs ini, which builds the presenter, the preferences and
 * two adapters over backing lists, and reads the merchant id from the arguments. It then asks the
 * presenter for the merchant info. The presenter calls back onSuccessResult, which fills the text
 * views and appends to the lists, or onFailedResult, which shows a toast.
 */
package com.share.zafafiapp.Fragments.MerchantInfoFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.share.zafafiapp.Adapters.ImageGalleryAdapter;
import com.share.zafafiapp.Adapters.WorkHourAdapter;
import com.share.zafafiapp.Fragments.MerchantInfoFragment.Presenter.MerchantInfoPresenter;
import com.share.zafafiapp.Models.ImageGallery;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.MerchantInfo;
import com.share.zafafiapp.Models.WorkHour;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentMerchantInfoBinding;

import java.util.ArrayList;

public class MerchantInfoFragment extends Fragment implements MerchantInfoView {

    //vars
    private FragmentMerchantInfoBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;

    private ImageGalleryAdapter imageGalleryAdapter;
    private ArrayList<ImageGallery> imageGalleryArrayList;
    private WorkHourAdapter hourAdapter;
    private ArrayList<WorkHour> workHourArrayList;



    //objects
    private MerchantInfoPresenter presenter;
    private int merchantId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMerchantInfoBinding.inflate(inflater, container, false);

        // The order matters: ini needs the inflated binding because iniAdapter attaches adapters
        // to its recycler views. The request must come after ini, because ini sets both the
        // presenter and merchantId.
        ini();
        presenter.getMerchantInfo(merchantId);

        return binding.getRoot();
    }

    private void ini() {
        this.mActivity = getActivity();
        this.presenter = new MerchantInfoPresenter(mActivity, this);
        this.preferenceClass=new PreferenceClass(mActivity);
        iniAdapter();
        iniItems();


        // Without arguments merchantId keeps its default of 0, and 0 is the id requested.
        if (getArguments() != null) {
            merchantId = getArguments().getInt("ITEM_ID");
        }

    }

    private void iniItems() {
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, MerchantInfo merchantInfo) {
        if(null != merchantInfo){
            fillInfoData(merchantInfo.getSupplier());
            // The gallery source depends on the user's role: clients get getImages(), everyone
            // else gets getItems(). addAll appends to whatever the list already holds.
            imageGalleryArrayList.addAll(preferenceClass.isUserClient()?merchantInfo.getImages():merchantInfo.getItems());
            imageGalleryAdapter.notifyDataSetChanged();
            workHourArrayList.addAll(merchantInfo.getWork_hours());
            hourAdapter.notifyDataSetChanged();
        }
    }

    private void fillInfoData(Merchant merchant) {
        if(merchant != null){
            binding.tvOwner.setText(merchant.getName());
            binding.tvMobile.setText(merchant.getService_mobile());
            binding.tvAddress.setText(merchant.getAddress());
            // Built as the get_direction string, a space, the distance formatted by
            // StaticMethods.decimalNumber with argument 3, a space, then the km string.
            binding.tvDirection.setText(mActivity.getString(R.string.get_direction)+" "+StaticMethods.decimalNumber(merchant.getDistance(),3)+ " "+mActivity.getString(R.string.km));
            // Only the value 1 shows the label; INVISIBLE still keeps its layout space.
            binding.tvSupportBookingOutside.setVisibility(merchant.getOut_side_city() == 1 ? View.VISIBLE : View.INVISIBLE);

            // The listeners capture this merchant, so taps use the coordinates and number from
            // this response.
            binding.tvDirection.setOnClickListener(view -> {
                StaticMethods.openDirection(mActivity,merchant.getLat(),merchant.getLng());
            });
            binding.tvMobile.setOnClickListener(view -> {
                StaticMethods.openDial(mActivity,merchant.getService_mobile());
            });
        }
    }

    /**
     * Nothing is done when the request finishes; success and failure are handled in their own
     * callbacks.
     */
    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    /**
     * onSuccessResult adds to these same list objects and then calls notifyDataSetChanged on their
     * adapters.
     */
    private void iniAdapter() {
        //image gallery
        imageGalleryArrayList = new ArrayList<>();
        imageGalleryAdapter = new ImageGalleryAdapter(mActivity, imageGalleryArrayList);
        binding.rvGallery.setAdapter(imageGalleryAdapter);
        //working hour
        workHourArrayList = new ArrayList<>();
        hourAdapter = new WorkHourAdapter(mActivity, workHourArrayList);
        binding.rvWorkingHour.setAdapter(hourAdapter);

    }

    /**
     * This is an instance method, so callers need some fragment to call it on. The new fragment
     * carries the id under "ITEM_ID", the key ini reads.
     */
    public MerchantInfoFragment getInstance(int merchantId) {
        MerchantInfoFragment fragment = new MerchantInfoFragment();
        Bundle args = new Bundle();
        args.putInt("ITEM_ID", merchantId);
        fragment.setArguments(args);
        return fragment;
    }

}
