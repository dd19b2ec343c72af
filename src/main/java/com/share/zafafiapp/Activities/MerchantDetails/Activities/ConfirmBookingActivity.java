/*
 * Shows a booking summary for one merchant and lists the cart services loaded by the presenter. It
 * lets the user delete services from the cart or send the order. The time, people count and
 * merchant JSON arrive in the "bundle_extra" bundle. Presenter results return through the
 * ConfirmBookingView callbacks, which fill the list, show a success dialog or toast an error.
 * itemPosition carries the chosen row from the click to the delete-success callback.
 */
package com.share.zafafiapp.Activities.MerchantDetails.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Presenter.ConfirmBookingPresenter;
import com.share.zafafiapp.Activities.MerchantDetails.View.ConfirmBookingView;
import com.share.zafafiapp.Adapters.ServiceCartAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.SuccessBooking.SuccessBookingDialog;
import com.share.zafafiapp.General.ShowDialogListener;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.Merchant;
import com.share.zafafiapp.Models.Order;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityConfirmBookingBinding;

import java.util.ArrayList;

public class ConfirmBookingActivity extends BaseActivity implements ConfirmBookingView {

    private ActivityConfirmBookingBinding binding;
    private FragmentActivity mActivity;
    private ConfirmBookingPresenter presenter;
    private String date, people;
    private ServiceCartAdapter serviceCartAdapter;
    private ArrayList<Services> servicesArrayList;
    private int itemPosition=-1;
    private Merchant merchant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ini creates the presenter, so the cart request can only be made after it returns. ini
        // also uses binding, which is assigned only in getLayoutView.
        ini();
        presenter.getCartServices();
    }

    private void ini(){
        mActivity = this;
        OnImgBackItemClickListener(() -> finish());
        presenter = new ConfirmBookingPresenter(mActivity,this);
        iniItems();
        // The list and adapter must exist before onSuccessResult appends services to them.
        iniAdapters();
        if(getIntent()!=null){
            Bundle args  =getIntent().getBundleExtra("bundle_extra");
            if(args!=null){
                date = args.getString("ITEM_TIME");
                people = args.getString("ITEM_PEOPLE");
                merchant = new Gson().fromJson(args.getString("item_object"), Merchant.class);
                // Without the bundle, fillData never runs and date and people stay null, so the
                // order is sent with null values.
                fillData();
            }
        }

    }


    private void fillData(){
        if(merchant!=null){
            binding.tvName.setText(merchant.getMerchant_name());
            binding.tvCatName.setText(merchant.getClassification().getName());
            binding.tvDistance.setText(StaticMethods.decimalNumber(merchant.getDistance(), 2) +" "+getString(R.string.km_from_you));
            StaticMethods.LoadImage(merchant.getImage(), binding.imgPlace,false);
        }

        // Time and people are shown even when the merchant JSON did not parse.
        binding.tvServiceDetails.setText(date);
        binding.tvServicePeople.setText(people+" "+getString(R.string.people));
    }

    private void iniAdapters(){
        servicesArrayList = new ArrayList<>();
        serviceCartAdapter = new ServiceCartAdapter(mActivity, servicesArrayList);
        binding.rvServices.setAdapter(serviceCartAdapter);
        binding.rvServices.setHasFixedSize(true);

        serviceCartAdapter.setOnItemClickListener(new ServiceCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position, Services aService) {
                // The position is kept so that onDeleteServiceSuccessResult can remove this row. A
                // second click before the response replaces it.
                itemPosition = position;
                deleteDialog(aService.getId());
            }
        });
    }

    private void deleteDialog(int id){
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.delete_service), mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.delete),
                mActivity.getString(R.string.cancel), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        // Only the server request happens here. The row leaves the list in the
                        // success callback.
                        presenter.deleteServiceFromCart(id);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }



    private void iniItems(){

        // A missing merchant sends id 0. The note text and the current service list are read at
        // click time.
        binding.btnRequest.setOnClickListener(v -> presenter.jsonSendOrder(merchant!=null ? merchant.getId():0, date, people,
                binding.editNote.getText().toString(), servicesArrayList));

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, ArrayList<Services> servicesArrayList) {
        // The list given to the adapter in iniAdapters is appended to in place, and the adapter is
        // then told to redraw.
        this.servicesArrayList.addAll(servicesArrayList);
        serviceCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onSendOrderSuccessResult(ResponseObject responseObject, Order order) {
        // The order is passed to the dialog as a JSON string.
        SuccessBookingDialog bookingDialog = new SuccessBookingDialog().newOrderDialog(new Gson().toJson(order));
        bookingDialog.showNow(getSupportFragmentManager(), "");
    }

    @Override
    public void onSendOrderResultFailed(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onDeleteServiceSuccessResult(ResponseObject responseObject, CartDelete cartDelete) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        // This uses the int overload of remove, so it drops the row at index itemPosition.
        servicesArrayList.remove(itemPosition);
        serviceCartAdapter.notifyDataSetChanged();
        // Once the last service is deleted, the cart is empty and the screen closes.
        if(servicesArrayList.size()==0){
            finish();
        }
    }

    @Override
    public void onDeleteServiceFailedResult(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onDeleteServiceRequestFinish() {

    }

    @Override
    protected View getLayoutView() {
        // The layout is inflated here rather than in onCreate, and the binding used everywhere
        // else comes from this call.
        binding = ActivityConfirmBookingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        // No resource id is given, because the view comes from getLayoutView.
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.confirm_booking);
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
