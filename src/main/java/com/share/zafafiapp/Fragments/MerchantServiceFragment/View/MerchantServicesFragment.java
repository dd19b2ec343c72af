/*
 * Shows a merchant's services in a paged, pull-to-refresh list and lets the user add each service
 * to the cart or remove it. The merchant id comes from the ITEM_ID argument. The fragment drives
 * MerchantServicePresenter and receives results through MerchantServiceView, keeping the list, the
 * current page and the position of the row being changed as shared state. Page 1 replaces the list
 * and later pages append behind a null placeholder row. Cart results overwrite a single row and
 * tell the hosting MerchantDetailsActivity whether to show its button.
 */
package com.share.zafafiapp.Fragments.MerchantServiceFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Activities.ServiceDetails.View.ServicesDetailsActivity;
import com.share.zafafiapp.Adapters.ServicesAdapter;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.Presenter.MerchantServicePresenter;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentMerchantServicesBinding;

import java.util.ArrayList;

public class MerchantServicesFragment extends Fragment implements MerchantServiceView {

    private FragmentMerchantServicesBinding binding;
    private ServicesAdapter servicesAdapter;
    /**
     * page is the next page to request and starts at 1; merchantId stays 0 when no arguments were
     * supplied.
     */
    private int page = 1, merchantId;
    private MerchantServicePresenter presenter;
    private Activity mActivity;
    private ArrayList<Services> servicesArrayList;
    private PreferenceClass preferenceClass;
    /**
     * Position of the row whose cart add or delete is in flight. Both requests share it, so only
     * the most recent click is remembered when a result arrives.
     */
    private int itemPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantServicesBinding.inflate(inflater,container,false);
        // ini must run before the request because it creates the presenter and reads merchantId
        // from the arguments.
        ini();
        presenter.getMerchantServices(false,page,merchantId);
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new MerchantServicePresenter(mActivity,this);
        preferenceClass = new PreferenceClass(mActivity);
        iniAdapter();
        iniItems();
        if(getArguments() != null)
            merchantId = getArguments().getInt("ITEM_ID");
    }

    private void iniItems() {
        // The add button is hidden for client users and shown to everyone else.
        binding.imgAdd.setVisibility(preferenceClass.isUserClient() ? View.GONE : View.VISIBLE);

        binding.imgAdd.setOnClickListener(view -> {
            StaticMethods.openActivityWithoutData(mActivity, AddServiceActivity.class,false);
        });

        binding.swipeRefresh.setOnRefreshListener(this::resetData);
    }

    /**
     * Returns the screen to its first-load state and fetches page 1; used by swipe-to-refresh and
     * on every resume.
     */
    private void resetData(){
        servicesArrayList.clear();
        servicesAdapter.notifyDataSetChanged();
        page = 1;
        binding.loadingContent.progress.setVisibility(View.VISIBLE);
        binding.loadingContent.txtNoData.setVisibility(View.GONE);
        presenter.getMerchantServices(false,page,merchantId);
    }

    private void iniAdapter() {
        servicesArrayList = new ArrayList<>();
        servicesAdapter = new ServicesAdapter(mActivity,servicesArrayList,binding.rvItems);
        binding.rvItems.setAdapter(servicesAdapter);

        // click types: 0 opens details, 3 removes from cart, 14 adds to cart
        servicesAdapter.setOnItemClickListener((view, clickType, itemPosition, data) -> {
            if(clickType == Constants.SHOW_ITEM){
                Bundle bundle = new Bundle();
                // The service id travels under ITEM_ID to the details screen.
                bundle.putInt("ITEM_ID",data.getId());
                StaticMethods.openActivityWithData(mActivity, ServicesDetailsActivity.class,bundle,false);
            }else if (clickType == Constants.ITEM_DELETE){
                this.itemPosition = itemPosition;
                presenter.deleteServiceToCart(data.getId());
            }else if (clickType == Constants.ITEM_ADD){
                this.itemPosition = itemPosition;
                presenter.addServiceToCart(data.getId(),merchantId);
            }
        });
    }

    @Override
    public void onSuccessResult(ResponseObject object, ArrayList<Services> data) {
        // Page 1 replaces the list so a refresh does not append duplicates; later pages add to the
        // end.
        if(page == 1)
            servicesArrayList.clear();
        servicesArrayList.addAll(data);
        servicesAdapter.notifyDataSetChanged();
        binding.loadingContent.txtNoData.setVisibility(servicesArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        // Paging is enabled only once at least 15 items are loaded. For example, a first page of
        // 15 turns it on, while a first page of 9 leaves it off.
        if(servicesArrayList.size() >= 15)
            servicesAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if(mActivity != null){
                    servicesArrayList.add(null);
                    servicesAdapter.notifyItemInserted(servicesArrayList.size() - 1);
                    ++page;
                    presenter.getMerchantServices(true,page,merchantId);
                }
            },700));
    }

    @Override
    public void onFailedResult(String message) {
        // The server's message replaces the no-data text so the user sees why loading failed.
        binding.loadingContent.txtNoData.setVisibility(View.VISIBLE);
        binding.loadingContent.txtNoData.setText(message);
    }

    @Override
    public void onRequestFinish(boolean isLoadingMore) {
        binding.swipeRefresh.setRefreshing(false);
        binding.loadingContent.txtNoData.setVisibility(View.GONE);
        binding.loadingContent.progress.setVisibility(View.GONE);
        // For a paging request the last entry, where the placeholder was appended, is dropped and
        // the adapter is told loading ended. The size check needs more than one entry, so a list
        // holding a single entry keeps it.
        if(isLoadingMore && servicesArrayList.size() - 1 > 0){
            servicesArrayList.remove(servicesArrayList.size() - 1);
            servicesAdapter.notifyItemRemoved(servicesArrayList.size());
            servicesAdapter.setLoaded();
        }
    }

    @Override
    public void onAddServiceSuccessResult(ResponseObject object, Services data) {
        if(data != null){
            // The server's updated item replaces the clicked row in place, so list order and
            // paging are unchanged.
            servicesArrayList.set(itemPosition,data);
            servicesAdapter.notifyItemChanged(itemPosition);
            StaticMethods.showToastSuccess(object.getMessage(),mActivity);
            // The cast requires the fragment to be hosted by MerchantDetailsActivity; any other
            // host throws ClassCastException.
            MerchantDetailsActivity activity = (MerchantDetailsActivity) getActivity();
            // After a successful add the button is always shown.
            if(activity != null)
                activity.showHideButton(true);
        }
    }

    @Override
    public void onAddServiceFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);
    }

    @Override
    public void onAddServiceRequestFinish() {

    }

    @Override
    public void onDeleteServiceSuccessResult(ResponseObject object, CartDelete data) {
        if(data != null){
            servicesArrayList.set(itemPosition,data.getItem());
            servicesAdapter.notifyItemChanged(itemPosition);
            StaticMethods.showToastSuccess(object.getMessage(),mActivity);
            MerchantDetailsActivity activity = (MerchantDetailsActivity) getActivity();
            // The button stays visible only while cart_count is nonzero; for example, deleting the
            // last cart item gives 0 and hides it.
            if(activity != null)
                activity.showHideButton(data.getCart_count() != 0);
        }
    }

    @Override
    public void onDeleteServiceFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);

    }

    @Override
    public void onDeleteServiceRequestFinish() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards the loaded pages and fetches page 1 again.
        resetData();
    }

    /**
     * Builds a new fragment carrying id as ITEM_ID, which ini later reads into merchantId; it does
     * not configure the instance it is called on.
     */
    public MerchantServicesFragment getInstance(int id){
        MerchantServicesFragment merchantServicesFragment = new MerchantServicesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ITEM_ID",id);
        merchantServicesFragment.setArguments(bundle);
        return merchantServicesFragment;
    }
}
