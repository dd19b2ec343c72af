/*
 * Form for registering a shop: name, mobile, a city and a service type picked from spinners filled
 * by the presenter, a map location picked in MyLocationActivity, and any number of images. On
 * creation it asks JoinUsPresenter for both lists, and it keeps the selections as ids in fields.
 * The map and image pickers return through onActivityResult, which updates myAddress and the two
 * image lists. Pressing the request button gathers all of this into a JoinUs for the presenter to
 * validate and post. On success the screen shows the server message and closes.
 */
package com.share.zafafiapp.Activities.JoinUsAsShop.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.JoinUsAsShop.Presenter.JoinUsPresenter;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Adapters.SelectedImageAdapter;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.JoinUs;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityJoinUsBinding;

import java.util.ArrayList;

/**
 *  Join us as shop
 */
public class JoinUsActivity extends BaseActivity implements JoinUsView {

    private Activity mActivity;
    private JoinUsPresenter presenter;
    private ActivityJoinUsBinding binding;
    private SelectedImageAdapter imageAdapter;
    /**
     * imageList feeds the adapter and imageStoreList holds the same pictures as ImageStore paths
     * for upload; entries at the same index must refer to the same picture.
     */
    private ArrayList<Image> imageList;
    private ArrayList<ImageStore> imageStoreList;
    /**
     * Null until a location comes back from MyLocationActivity. It is also serialised into each
     * map request, where Gson writes an unset value as the JSON null.
     */
    private MyAddress myAddress;

    /**
     * Both ids stay 0 until a spinner item is chosen, and the presenter reads 0 as no selection.
     */
    private int city_id;
    private int classification_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }


    private void ini(){
        mActivity = this;
        presenter = new JoinUsPresenter(this,this);
        OnImgBackItemClickListener(this::finish);
        // iniAdapters must run first because it creates the image lists that the click handlers
        // and onActivityResult use.
        iniAdapters();
        iniItems();

        fillData();
    }

    private void iniAdapters() {

        imageStoreList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageAdapter = new SelectedImageAdapter(mActivity,imageList);
        binding.rvItems.setAdapter(imageAdapter);
        binding.rvItems.setHasFixedSize(true);
        imageAdapter.setOnItemClickListener((view, type, pos, image) -> {
            imageList.remove(pos);
            // keep the upload list in step with the shown images
            imageStoreList.remove(pos);
            // notifyDataSetChanged redraws the whole list, so after a removal the shown positions
            // match the list indexes again.
            imageAdapter.notifyDataSetChanged();
        });

    }

    private void iniItems(){

        // The map row and the map icon open the same picker with the same bundle, and the result
        // arrives in onActivityResult under JOIN_US_REQUEST_CODE.
        binding.relativePinMap.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putBoolean("ITEM_JOIN_US",true);
            bundle.putString("item_object",new Gson().toJson(myAddress));
            StaticMethods.openActivityForResultWithData(mActivity, MyLocationActivity.class,bundle,Constants.JOIN_US_REQUEST_CODE,false);
        });

        binding.imgSelectMap.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putBoolean("ITEM_JOIN_US",true);
            bundle.putString("item_object",new Gson().toJson(myAddress));
            StaticMethods.openActivityForResultWithData(mActivity, MyLocationActivity.class,bundle,Constants.JOIN_US_REQUEST_CODE,false);
        });


        // Picked images come back in onActivityResult under IMG_STORE_REQUEST_CODE.
        binding.imgSelectImageMulti.setOnClickListener(v-> StaticMethods.showImagePicker(mActivity,Constants.IMG_STORE_REQUEST_CODE,true));
        binding.btnRequest.setOnClickListener(view -> sendJoinData());

    }

    private void sendJoinData() {

        JoinUs joinUs = new JoinUs();
        joinUs.setName(binding.editMerchantName.getText().toString());
        joinUs.setClassification_id(classification_id);
        joinUs.setService_mobile(binding.editMobile.getText().toString());
        joinUs.setCity_id(city_id);
        // The switch is sent as 1 when on and 0 when off.
        joinUs.setOutside_city(binding.switchOutside.isChecked() ? 1 : 0);

        // Without a chosen location, the coordinates and address are left as JoinUs holds them by
        // default. When set, they become strings by concatenation; for example, a lat of 31.5 is
        // sent as "31.5".
        if (myAddress != null){
            joinUs.setLat(""+myAddress.getLat());
            joinUs.setLng(""+myAddress.getLng());
            joinUs.setAddress(myAddress.getAddress());
        }

        // Hands over the image list as it stands at send time; an empty list is allowed, because
        // the presenter does not check images.
        joinUs.setImageStores(imageStoreList);

        presenter.joinUs(joinUs);
    }

    private void fillData(){

        presenter.joinGetCity();
        presenter.joinGetMerchantType();
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject) {
        StaticMethods.showToastSuccess(responseObject.getMessage(),mActivity);
        finish();
    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);
    }

    @Override
    public void onFinishRequest() {
        StaticMethods.showProgressCenter(binding.btnRequest,false,R.string.join_us);
    }

    @Override
    public void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> cities) {

        // An empty list leaves the spinner unfilled and sets no listener, so city_id stays 0 and
        // submitting then reports onEmptyCity.
        if (cities.size() > 0){
            ArrayList<String> arrayList = new ArrayList<>();
            for (City city : cities){
                arrayList.add(city.getName());
            }

            binding.spinnerCity.setItems(arrayList);
            // Spinner positions line up with cities because the names were added in list order;
            // the lambda keeps the list to map a position back to its id.
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) -> { city_id = cities.get(position).getId(); });

        }
    }

    @Override
    public void onCityFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);
    }

    @Override
    public void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<Classification> classifications) {


        // As for cities, an empty list leaves classification_id at 0 and positions map back
        // through the captured list.
        if (classifications.size() > 0){
            ArrayList<String> arrayList = new ArrayList<>();
            for (Classification classification : classifications){
                arrayList.add(classification.getName());
            }

            binding.spinnerServiceType.setItems(arrayList);
            binding.spinnerServiceType.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) -> { classification_id = classifications.get(position).getId(); });

        }


    }

    @Override
    public void onMerchantTypeFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);
    }

    @Override
    public void onEmptyName() {
        // Name and mobile errors appear both on the field and as a toast, while the three choice
        // errors only show a toast, since they have no text field.
        binding.editMerchantName.setError(getString(R.string.empty_name));
        StaticMethods.showToastError(getString(R.string.empty_name),mActivity);
    }

    @Override
    public void onEmptyMobile() {
        binding.editMobile.setError(getString(R.string.empty_mobile));
        StaticMethods.showToastError(getString(R.string.empty_mobile),mActivity);
    }

    @Override
    public void onEmptyMerchantType() {
        StaticMethods.showToastError(getString(R.string.please_choose_service_type),mActivity);
    }

    @Override
    public void onEmptyPinMap() {
        StaticMethods.showToastError(getString(R.string.please_choose_location),mActivity);
    }

    @Override
    public void onEmptyCity() {
        StaticMethods.showToastError(getString(R.string.please_choose_city),mActivity);
    }


    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest,true,0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.IMG_STORE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (null != images && images.size() > 0) {
                // Both lists grow in the same order, so an index in one still refers to the same
                // image in the other.
                imageList.addAll(images);
                imageAdapter.notifyDataSetChanged();

                for (Image imageItem : images){
                    ImageStore image = new ImageStore();
                    image.setImage(imageItem.getPath());
                    imageStoreList.add(image);
                }

            }

        }else if (requestCode == Constants.JOIN_US_REQUEST_CODE && data != null){

            // Unlike the image branch, resultCode is not checked here, so any non-null data is
            // parsed. This overwrites any earlier choice, and a missing extra makes fromJson
            // return null, which leads to the error toast.
            myAddress = new Gson().fromJson(data.getStringExtra("item_object"),MyAddress.class);
            if (myAddress != null){
                // Falls back to the generic address-selected text when the picked place has no
                // address string.
                CharSequence address = !Strings.isNullOrEmpty(myAddress.getAddress()) ? myAddress.getAddress() : getText(R.string.address_selected);
                binding.tvPinMap.setText(address);
            }else {
                StaticMethods.showToastError(getString(R.string.address_dont_selected),mActivity);
            }


        }

    }

    @Override
    protected int getLayoutResource() {
        // Returns 0 because the content comes from getLayoutView through the view binding.
        return 0;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.join_us);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }


    @Override
    protected View getLayoutView() {
        // Creates the binding that ini and every callback use, so it must run before any of them.
        binding = ActivityJoinUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }



    /**
     * Nothing happens when the list requests finish; only the submit button shows progress.
     */
    @Override
    public void onCityFinishRequest() {

    }

    @Override
    public void onMerchantTypeFinishRequest() {

    }
}
