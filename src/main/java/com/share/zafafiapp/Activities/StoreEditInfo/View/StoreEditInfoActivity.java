/*
 * Shows and submits the store edit form, acting as the view that StoreEditInfoPresenter reports
 * to. On create it fills the form from the locally saved user, starts the city and service-type
 * requests, and requests the server profile, whose result refills the same fields. Image pickers
 * and the map screen return through onActivityResult into imageProfile, imageCover, imageList,
 * imageStoreList and myAddress, while spinner listeners keep city_id and classification_id. On
 * save these values and the form text are copied into a new User and passed to the presenter. Its
 * callbacks show field errors or toasts and toggle the save button's progress. On success they
 * store the returned user and open the store main screen.
 */
package com.share.zafafiapp.Activities.StoreEditInfo.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreEditInfo.Presenter.StoreEditInfoPresenter;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Adapters.SelectedImageAdapter;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityStoreEditInfoBinding;

import java.util.ArrayList;

public class StoreEditInfoActivity extends BaseActivity implements StoreEditInfoView {

    private ActivityStoreEditInfoBinding binding;
    /**
     * Upload entries for the extra store images, kept in the same order as imageList so that one
     * position removes the matching entry from both lists.
     */
    private ArrayList<ImageStore> imageStoreList;
    private Activity mActivity;
    /**
     * Local path of a newly picked profile image. It is null until one is picked and set to an
     * empty string when the shown image is deleted, and it is sent as it stands in the update.
     */
    private String imageProfile;
    private String imageCover;
    /**
     * Starts as an empty object so sendRegisterData has an address to read. fillData fills it from
     * any user with both coordinates, and the map screen's result replaces it, possibly with null.
     */
    private MyAddress myAddress = new MyAddress();
    private ArrayList<Image> imageList;
    private SelectedImageAdapter imageAdapter;
    private PreferenceClass preferenceClass;
    private StoreEditInfoPresenter presenter;
    /**
     * 0 means nothing chosen; the presenter rejects an update while either id is still 0.
     */
    private int city_id = 0;
    private int classification_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ini runs after super.onCreate and reads binding, which only getLayoutView assigns.
        super.onCreate(savedInstanceState);
        ini();
        // Runs after ini has already filled the form from preferences, so the server's profile
        // values overwrite the locally saved ones when they arrive.
        presenter.getProfileData();
    }

    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        // Must exist before fillDataFromWeb, which calls it, runs further down.
        presenter = new StoreEditInfoPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniAdapters();
        iniItems();
        fillDataFromWeb();
        fillData(preferenceClass.getUser());
    }

    /**
     * A null user leaves the form as it is. Coordinates are parsed only when both are present, and
     * only the Arabic address goes into myAddress. Spinners are not set here; they are preselected
     * from the saved user once their lists arrive.
     */
    private void fillData(User user) {
        if (user != null) {
            binding.editMerchantNameAr.setText(user.getMerchant_name_ar());
            binding.editMerchantNameEn.setText(user.getMerchant_name_en());
            binding.editMobile.setText(removeMobileKey(user.getMobile()));
            binding.switchOutside.setChecked(user.getOutside_city() == 1);
            if (user.getAddress_ar() != null) {
                binding.tvPinLocation.setText(getString(R.string.address_selected));
                myAddress.setAddress(user.getAddress_ar());
            }
            if (!Strings.isNullOrEmpty(user.getLat()) && !Strings.isNullOrEmpty(user.getLng())) {
                myAddress.setLat(Double.parseDouble(user.getLat()));
                myAddress.setLng(Double.parseDouble(user.getLng()));
            }
            binding.switchOutside.setChecked(user.getOutside_city() == 1);
            Glide.with(mActivity).load(user.getImage()).into(binding.imgItem);
            // Both image frames are made visible whether or not the user has an image.
            binding.relativeImgProfile.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(user.getCover()).into(binding.imgItemimageCover);
            binding.relativeImgCover.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Keeps everything from index 4 on, so a 13-character stored number yields its last 9
     * characters; the trimmed number is what sendRegisterData later sends as the service mobile.
     */
    private String removeMobileKey(String mobile) {
        return mobile.substring(4);
    }

    private void iniAdapters() {
        imageStoreList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageAdapter = new SelectedImageAdapter(mActivity, imageList);
        binding.rvItems.setAdapter(imageAdapter);
        binding.rvItems.setHasFixedSize(true);
        // The adapter was built on imageList, so removing from it and notifying refreshes the
        // grid; the upload list drops the same image.
        imageAdapter.setOnItemClickListener((v, type, position, image) -> {
            imageList.remove(position);
            imageStoreList.remove(position);
            imageAdapter.notifyDataSetChanged();
        });
    }


    private void fillDataFromWeb() {
        presenter.joinGetCity();
        presenter.joinGetMerchantType();
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(v -> sendRegisterData());
        // Each picker call carries the request code that onActivityResult later matches to decide
        // where the chosen images go.
        binding.imgSelectImageProfile.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_PROFILE_REQUEST_CODE, false));
        binding.imgSelectImageCover.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_COVER_REQUEST_CODE, false));
        binding.relativeCover.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_COVER_REQUEST_CODE, false));
        binding.imgSelectImageMulti.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_STORE_REQUEST_CODE, true));
        // Deleting sets the path to an empty string and hides the frame; that empty value is what
        // the next update sends.
        binding.imgDel.setOnClickListener(v -> {
            imageProfile = "";
            binding.relativeImgProfile.setVisibility(View.GONE);
        });
        binding.imgDelCover.setOnClickListener(v -> {
            imageCover = "";
            binding.relativeImgCover.setVisibility(View.GONE);
        });
        binding.imgSelectMap.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ITEM_JOIN_US", true);
            // Request code 94 is matched in onActivityResult to read the chosen address back.
            StaticMethods.openActivityForResultWithData(mActivity, MyLocationActivity.class, bundle, 94, false);
        });
    }

    /**
     * Copies the form and the state fields into a fresh User. Validation and sending are left to
     * the presenter, so a missing field comes back as one of the view callbacks.
     */
    private void sendRegisterData() {
        User user = new User();
        user.setMerchant_name_ar(binding.editMerchantNameAr.getText().toString());
        user.setMerchant_name_en(binding.editMerchantNameEn.getText().toString());
        user.setClassification_id(classification_id);
        user.setService_mobile(binding.editMobile.getText().toString());
        user.setCity_id(city_id);
        user.setOutside_city(binding.switchOutside.isChecked() ? 1 : 0);
        // Coordinates become strings by concatenation, and the single stored address fills both
        // the Arabic and the English address.
        if (myAddress != null) {
            user.setLat("" + myAddress.getLat());
            user.setLng("" + myAddress.getLng());
            user.setAddress_ar(myAddress.getAddress());
            user.setAddress_en(myAddress.getAddress());
        }
        user.setImage(imageProfile);
        user.setCover(imageCover);
        user.setImageStores(imageStoreList);

        presenter.updateInfo(user);
    }

    @Override
    public void onUpdateSuccessResult(ResponseObject responseObject, User user) {
        // Copies the access token from the saved user onto the returned one before saving it, so
        // the stored user keeps that token.
        user.setAccess_token(preferenceClass.getUser().getAccess_tokenWithoutBr());
        preferenceClass.setUser(user);
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        StaticMethods.openActivity(mActivity, StoreMainActivity.class, true);
    }

    @Override
    public void onUpdateFailedResult(String error) {
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onUpdateFinishRequest() {
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.save_updates);
    }


    @Override
    public void onCitySuccessResult(ResponseObject responseObject, ArrayList<City> citiesArrayList) {
        // An empty list leaves the spinner without items and city_id unchanged.
        if (citiesArrayList.size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            for (City city : citiesArrayList) {
                strings.add(city.getName());
            }
            binding.spinnerCity.setItems(strings);
            // A spinner position maps back to the city at the same index, because the names were
            // added in list order.
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) -> {
                city_id = citiesArrayList.get(position).getId();
            });

            // Preselects the saved user's city. For example, a saved id of 7 and list ids 3, 7, 9
            // select index 1 and set city_id to 7. With no match, city_id keeps its current value.
            if (preferenceClass.getUser() != null) {
                for (int i = 0; i < citiesArrayList.size(); i++) {
                    if (preferenceClass.getUser().getCity_id() == citiesArrayList.get(i).getId()) {
                        binding.spinnerCity.selectItemByIndex(i);
                        city_id = citiesArrayList.get(i).getId();
                    }
                }
            }

        }
    }

    @Override
    public void onCityFailedResult(String error) {
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onProfileResult(ResponseObject responseObject, User profile) {
        fillData(profile);

    }

    @Override
    public void onProfileFailedResult(String error) {
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onMerchantTypeSuccessResult(ResponseObject responseObject, ArrayList<Classification> classifications) {
        if (classifications.size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            for (Classification classification : classifications) {
                strings.add(classification.getName());
            }
            binding.spinnerServiceType.setItems(strings);
            binding.spinnerServiceType.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) -> {
                classification_id = classifications.get(position).getId();
            });

            // Same preselection as for cities, but matched on the saved user's classification
            // object, which must be non-null.
            if (preferenceClass.getUser() != null && preferenceClass.getUser().getClassification() != null) {
                for (int i = 0; i < classifications.size(); i++) {
                    if (preferenceClass.getUser().getClassification().getId() == classifications.get(i).getId()) {
                        binding.spinnerServiceType.selectItemByIndex(i);
                        classification_id = classifications.get(i).getId();

                    }
                }
            }

        }
    }

    @Override
    public void onMerchantTypeFailedResult(String error) {
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onSuccessValidation() {
        // Switches the save button to its progress state; onUpdateFinishRequest switches it back
        // with the save label.
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each image branch needs RESULT_OK and data. The picker returns its selection as the
        // ImagePickerImages extra, and only the first image is kept for the profile and the cover.
        if (requestCode == Constants.IMG_PROFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                imageProfile = images.get(0).getPath();
                Glide.with(mActivity).load(imageProfile).into(binding.imgItem);

                binding.relativeImgProfile.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == Constants.IMG_COVER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                imageCover = images.get(0).getPath();
                Glide.with(mActivity).load(imageCover).into(binding.imgItemimageCover);

                binding.relativeImgCover.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == Constants.IMG_STORE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0) {
                // Appends to the adapter's list and builds one upload entry per image in the same
                // order, keeping the two lists aligned so a removal by position stays correct.
                imageList.addAll(images);
                imageAdapter.notifyDataSetChanged();
                for (Image image : images) {
                    ImageStore imageStore = new ImageStore();
                    imageStore.setImage(image.getPath());
                    imageStoreList.add(imageStore);

                }
            }
        } else if (requestCode == 94 && data != null) {
            // The map result arrives as JSON in item_object. A missing extra makes Gson return
            // null, which leaves myAddress null and shows an error toast.
            myAddress = new Gson().fromJson(data.getStringExtra("item_object"), MyAddress.class);
            if (myAddress != null) {
                // Shows the returned address text, or the generic selected label when that text is
                // empty.
                binding.tvPinLocation.setText(!Strings.isNullOrEmpty(myAddress.getAddress()) ? myAddress.getAddress() : getText(R.string.address_selected));
            } else {
                StaticMethods.showToastError(getString(R.string.address_dont_selected), mActivity);
            }
        }
    }


    @Override
    public void onEmptyMerchantNameAr() {
        binding.editMerchantNameAr.setError(mActivity.getString(R.string.empty_field));

    }

    @Override
    public void onEmptyMerchantNameEn() {
        binding.editMerchantNameEn.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onNotSelectMerchantType() {
        StaticMethods.showToastError(getString(R.string.please_select_service_type), mActivity);
    }

    @Override
    public void onNotSelectCity() {
        StaticMethods.showToastError(getString(R.string.please_select_city), mActivity);
    }

    @Override
    public void onNotSelectAddress() {
        StaticMethods.showToastError(getString(R.string.please_select_address), mActivity);
    }

    @Override
    public void onEmptyServiceMobile() {
        binding.editMobile.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyImageProfile() {
        StaticMethods.showToastError(getString(R.string.please_select_img_profile), mActivity);

    }

    @Override
    public void onEmptyImageCover() {
        StaticMethods.showToastError(getString(R.string.please_select_img_cover), mActivity);

    }

    @Override
    protected View getLayoutView() {
        // The layout comes from view binding, and this is the only place binding is assigned.
        binding = ActivityStoreEditInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.edit_store_info);
    }
}
