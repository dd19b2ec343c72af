/*
 * Shows one service's name, description, price and image slider, and lets the user act on it.
 * onCreate inflates the binding, reads the service id from the launching intent's bundle and asks
 * ServiceDetailsPresenter for the details. The presenter replies through the ServiceDetailsView
 * methods here. Client users get cart controls whose click listeners are wired only once the
 * details arrive; other users get edit and delete buttons. Cart state is shown by swapping the
 * visibility of linearAddItem and linearItemAdded.
 */
package com.share.zafafiapp.Activities.ServiceDetails.View;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.appbar.AppBarLayout;
import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.BaseActivity.LangBaseActivity;
import com.share.zafafiapp.Activities.ServiceDetails.Presenter.ServiceDetailsPresenter;
import com.share.zafafiapp.General.ShowDialogListener;
import com.share.zafafiapp.Models.CartDelete;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.Services;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityServicesDetailsBinding;
import com.share.zafafiapp.databinding.CustomToolbarTransparent2Binding;

import java.util.ArrayList;

public class ServicesDetailsActivity extends LangBaseActivity implements ServiceDetailsView {
    private FragmentActivity mActivity;
    private ActivityServicesDetailsBinding binding;
    private CustomToolbarTransparent2Binding toolbarTransparentBinding;
    private ServiceDetailsPresenter presenter;
    /**
     * Stays 0 when the intent carries no bundle or no ITEM_ID, and that 0 is then sent in the
     * requests.
     */
    private int serviceId;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServicesDetailsBinding.inflate(getLayoutInflater());
        toolbarTransparentBinding = binding.customToolbar;
        setContentView(binding.getRoot());
        ini();
        // Must follow ini(), which creates the presenter and sets serviceId; called earlier it
        // would use a null presenter and an unset id.
        presenter.getServiceDetails(serviceId);
    }

    private void ini(){
        mActivity = this;
        toolbarTransparentBinding.imgBack.setOnClickListener(v -> finish());

        presenter = new ServiceDetailsPresenter(mActivity,this);

        // Created before iniItems() because that method reads isUserClient() from it.
        preferenceClass = new PreferenceClass(mActivity);

        // Runs before serviceId is read below; the edit listener still gets the right id because
        // it reads serviceId only when clicked.
        iniItems();

        if(getIntent() !=null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                // Bundle.getInt returns 0 if the key is missing.
                serviceId = bundle.getInt("ITEM_ID");
            }
        }
    }

    private void iniItems(){

        // Offset 0 means fully expanded and hides the title. With a scroll range of 300, an offset
        // of -300 shows it. An offset of -150 changes nothing, so the title keeps its last state.
        binding.htabAppbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            Log.v("myCollapse",""+verticalOffset);
            if( verticalOffset == 0 ) {
                toolbarTransparentBinding.tvName.setVisibility(View.GONE);
            } else if( Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ) {
                toolbarTransparentBinding.tvName.setVisibility(View.VISIBLE);
            }
        });

        // Clients start with the add-to-cart layout and other user types get the edit and delete
        // controls. INVISIBLE rather than GONE keeps the cart layouts' space reserved while they
        // are swapped.
        if (preferenceClass.isUserClient()){
            binding.linearAddItem.setVisibility(View.VISIBLE);
            binding.linearItemAdded.setVisibility(View.INVISIBLE);
            binding.linearServiceEdit.setVisibility(View.GONE);
        }else {
            binding.linearAddItem.setVisibility(View.INVISIBLE);
            binding.linearItemAdded.setVisibility(View.INVISIBLE);
            binding.linearServiceEdit.setVisibility(View.VISIBLE);
        }

        binding.btnEdit.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID",serviceId);
            // Passes the id under the same ITEM_ID key this screen reads.
            StaticMethods.openActivityWithData(mActivity, AddServiceActivity.class,bundle,false);

        });

        binding.btnDelete.setOnClickListener(v -> showMessageDialog());

    }

    private void showMessageDialog(){
        // The delete request is sent only from onPositive; cancelling sends nothing.
        StaticMethods.showCustomDialog(mActivity,0,getString(R.string.delete_service),
                getString(R.string.are_you_sure),getString(R.string.yes_delete),getString(R.string.cancel),new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.deleteService(serviceId);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onFailedResult(String errorMessage) {
        StaticMethods.showToastError(errorMessage,mActivity);
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject, Services services) {
        if (services!=null){
            binding.tvServiceName.setText(services.getName());
            binding.tvDetails.setText(services.getContent());
            binding.tvServicePrice.setText(services.getPrice() + StaticMethods.getRial(mActivity));

            // With at least one gallery image, each ImageStore becomes a slide. With none, the
            // single main image becomes the only slide, so the slider is not left empty.
            if (services.getImages().size()>0){
                ArrayList<SlideModel> imageList = new ArrayList<>();
                for (ImageStore item:services.getImages()) {
                    imageList.add(new SlideModel(item.getImage(), ScaleTypes.CENTER_CROP));
                }
                binding.imageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP);
            }else {
                ArrayList<SlideModel> imageList = new ArrayList<>();
                imageList.add(new SlideModel(services.getImage(), ScaleTypes.CENTER_CROP));
                binding.imageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP);
            }

            // An item already in the cart shows the added layout for any user. Otherwise only
            // clients get the add layout, so other users keep both cart layouts invisible as
            // iniItems left them.
            if (services.isIn_cart()){
                binding.linearItemAdded.setVisibility(View.VISIBLE);
                binding.linearAddItem.setVisibility(View.INVISIBLE);
            }else{
                if (preferenceClass.isUserClient()){
                    binding.linearAddItem.setVisibility(View.VISIBLE);
                    binding.linearItemAdded.setVisibility(View.INVISIBLE);
                }
            }

            // Listeners are attached only after the details load, so taps before that do nothing.
            // The lambda captures this response's services and passes its supplier id as the
            // second argument.
            binding.linearAddItem.setOnClickListener(v ->
                    presenter.addServiceToCart(serviceId,services.getSupplier_id()));

            binding.linearItemAdded.setOnClickListener(v ->
                    presenter.deleteServiceFromCart(serviceId));
        }
    }

    @Override
    public void onDeleteSuccessResult(ResponseObject responseObject) {
        StaticMethods.showToastSuccess(responseObject.getMessage(),mActivity);
        // The service has just been deleted, so the screen closes after the toast.
        finish();
    }

    @Override
    public void onAddServiceSuccessResult(ResponseObject responseObject, Services services) {
        // A null Services changes no buttons and shows no toast. Otherwise the server's in_cart
        // flag, not the click itself, decides which cart layout shows.
        if (services!=null){
            if (services.isIn_cart()){
                binding.linearAddItem.setVisibility(View.INVISIBLE);
                binding.linearItemAdded.setVisibility(View.VISIBLE);
            }else {
                binding.linearAddItem.setVisibility(View.VISIBLE);
                binding.linearItemAdded.setVisibility(View.INVISIBLE);
            }

            StaticMethods.showToastSuccess(responseObject.getMessage(),mActivity);
        }
    }

    @Override
    public void onAddServiceFailedResult(String errorMessage) {
        StaticMethods.showToastError(errorMessage,mActivity);
    }

    @Override
    public void onAddServiceRequestFinish() {

    }

    @Override
    public void onDeleteServiceSuccessResult(ResponseObject responseObject, CartDelete cartDelete) {
        // A successful removal shows the add layout again; a null CartDelete skips both the swap
        // and the toast.
        if (cartDelete!=null){
            binding.linearAddItem.setVisibility(View.VISIBLE);
            binding.linearItemAdded.setVisibility(View.INVISIBLE);

            StaticMethods.showToastSuccess(responseObject.getMessage(),mActivity);
        }
    }

    @Override
    public void onDeleteServiceFailedResult(String errorMessage) {
        StaticMethods.showToastError(errorMessage,mActivity);
    }

    @Override
    public void onDeleteServiceRequestFinish() {

    }
}
