/*
 * Final sign-up screen for a merchant. It collects both names, the service type, the service
 * mobile, the city, a map location, a profile image, a cover image and optional store images, then
 * passes them to StoreCompleteSignUpPresenter. The User arrives as JSON in the launching intent.
 * Form values are copied into it only after verification supplies a code through setCodeNumber. On
 * creation, cities and classifications load into spinners whose selection listeners set city_id
 * and classification_id. Picked images and the chosen location come back through onActivityResult,
 * keyed by request code. A successful sign-up stores the user in preferences and opens
 * StoreMainActivity.
 */
package com.share.zafafiapp.Activities.StoreCompleteRegister.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.share.zafafiapp.Activities.BaseActivity.BaseSubActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreCompleteRegister.Presenter.StoreCompleteSignUpPresenter;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Adapters.SelectedImageAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.VerifiySignUp.View.VerifySignUpFragment;
import com.share.zafafiapp.Models.City;
import com.share.zafafiapp.Models.Classification;
import com.share.zafafiapp.Models.ImageStore;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiConstants;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.Constants;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityStoreCompleteRegisterBinding;

import java.util.ArrayList;

public class StoreCompleteRegisterActivity extends BaseSubActivity implements StoreCompleteSignUpView
{
    private ActivityStoreCompleteRegisterBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private StoreCompleteSignUpPresenter presenter;
    /**
     * Path of the picked profile image. It is null until an image is picked and "" after deletion,
     * and the presenter rejects both values. imageCover follows the same rule.
     */
    private String imageProfile;
    private String imageCover;
    /**
     * The verification code received through setCodeNumber, sent along with the registration.
     */
    private String codeNumber;
    /**
     * Parsed from the intent's "bundle_extra"/"item_object". It stays null without that bundle,
     * but sendRequestData and sendRegisterData both require it.
     */
    private User user;
    /**
     * Starts as an empty MyAddress so the null check in sendRegisterData passes before any
     * location is chosen. It is replaced by the map screen's result and becomes null if that
     * result cannot be parsed.
     */
    private MyAddress myAddress = new MyAddress();
    /**
     * Set only by the city spinner listener. It stays 0 until a city is picked, and the presenter
     * treats 0 as no selection. classification_id works the same way with the service-type
     * spinner.
     */
    private int city_id = 0;
    private int classification_id = 0;
    private SelectedImageAdapter imageAdapter;
    /**
     * imageList (shown) and imageStoreList (uploaded) are kept index-aligned. Both are appended
     * together in onActivityResult and removed at the same position on tap, so index i in both
     * refers to the same picked image.
     */
    private ArrayList<Image> imageList;
    private ArrayList<ImageStore> imageStoreList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini()
    {
        mActivity = this;

        //ini component toolbar
        OnImgBackItemClickListener(this::finish);
        setTxtSubTitle(getString(R.string.build_shop_account));

        presenter = new StoreCompleteSignUpPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        if (getIntent() != null)
        {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null)
            {
                user = new Gson().fromJson(bundle.getString("item_object"), User.class);
            }
        }
        iniAdapters();
        iniItems();
        fillData();
    }


    private void iniAdapters()
    {
        imageStoreList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageAdapter = new SelectedImageAdapter(mActivity, imageList);
        binding.rvItems.setAdapter(imageAdapter);
        binding.rvItems.setHasFixedSize(true);
        // Tapping a picked image removes it at that position from the displayed list and the upload list.
        imageAdapter.setOnItemClickListener((view, type, position, image) ->
        {
            imageList.remove(position);
            imageStoreList.remove(position);
            imageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The two requests are independent, and each fills its own spinner when it returns.
     */
    private void fillData()
    {
        presenter.joinGetCity();
        presenter.joinGetMerchantType();
    }

    private void iniItems()
    {
        binding.btnRequest.setOnClickListener(view -> sendRequestData());
        binding.imgSelectImageProfile.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_PROFILE_REQUEST_CODE, false));
        binding.imgSelectImageCover.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_COVER_REQUEST_CODE, false));
        binding.relativeCover.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_COVER_REQUEST_CODE, false));
        binding.imgSelectImageMulti.setOnClickListener(view -> StaticMethods.showImagePicker(mActivity, Constants.IMG_STORE_REQUEST_CODE, true));
        binding.imgDel.setOnClickListener(view ->
        {
            imageProfile = "";
            binding.relativeImgProfile.setVisibility(View.GONE);
        });
        binding.imgDelCover.setOnClickListener(view ->
        {
            imageCover = "";
            binding.relativeImgCover.setVisibility(View.GONE);
        });
        binding.imgSelectMap.setOnClickListener(view ->
        {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ITEM_JOIN_US", true);
            StaticMethods.openActivityForResultWithData(mActivity, MyLocationActivity.class, bundle, 94, false);
        });

    }


    /**
     * This does not send the registration. It opens the verification sheet with the user's mobile
     * number, and the form is submitted later through setCodeNumber.
     */
    private void sendRequestData()
    {
        VerifySignUpFragment.instanceFragment(user.getMobile(), false).showNow(getSupportFragmentManager(), "");
    }

    /**
     * The form is written into the same User object on every attempt, so earlier values are
     * overwritten. Lat and lng are stored as strings by concatenation. The single address text
     * fills both address_ar and address_en.
     */
    private void sendRegisterData()
    {
        user.setMerchant_name_ar(binding.editMerchantNameAr.getText().toString());
        user.setMerchant_name_en(binding.editMerchantNameEn.getText().toString());
        user.setClassification_id(classification_id);
        user.setService_mobile(binding.editMobile.getText().toString());
        user.setCity_id(city_id);
        // The outside-city switch is sent as 1 when checked and 0 when unchecked.
        user.setOutside_city(binding.switchOutside.isChecked() ? 1 : 0);
        if (myAddress != null)
        {
            user.setLat("" + myAddress.getLat());
            user.setLng("" + myAddress.getLng());
            user.setAddress_ar(myAddress.getAddress());
            user.setAddress_en(myAddress.getAddress());
        }
        user.setCodeNumber(codeNumber);
        user.setImage(imageProfile);
        user.setCover(imageCover);
        user.setImageStores(imageStoreList);

        presenter.signUp(user);
    }

    /**
     * This is the entry point that submits the form. It stores the code, then immediately copies
     * the form into the user and runs validation.
     */
    public void setCodeNumber(String codeNumber)
    {
        this.codeNumber = codeNumber;
        sendRegisterData();
    }


    @Override
    public void onSignUpSuccessResult(ResponseObject response, User user)
    {
        //store data
        preferenceClass.setUser(user);
        StaticMethods.showToastSuccess(response.getMessage(), mActivity);

        //======== move to home activity ========
        StaticMethods.openActivity(mActivity, StoreMainActivity.class, true);
    }

    @Override
    public void onSignUpFailedResult(int status, String err_msg)
    {
        StaticMethods.showToastError(err_msg, mActivity);
        if (status == ApiConstants.NOT_VERIFY_CODE)
            sendRequestData();
    }

    @Override
    public void onSignUpFinishRequest()
    {
        // This restores the button from the progress state that onSuccessValidation started, with
        // the sign_up label.
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.sign_up);
    }


    @Override
    public void onCitySuccessResult(ResponseObject response, ArrayList<City> cityList)
    {
        // With an empty list the spinner is never filled, so city_id stays 0 and validation later
        // reports onNotSelectCity. Names are added in list order, so spinner position 2 maps to
        // cityList.get(2).getId().
        if (cityList.size() > 0)
        {
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++)
            {
                City city = cityList.get(i);
                stringList.add(city.getName());
            }
            binding.spinnerCity.setItems(stringList);
            binding.spinnerCity.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) ->
                    { city_id = cityList.get(position).getId(); });
        }
    }

    @Override
    public void onCityFailedResult(String err_msg)
    {
        StaticMethods.showToastError(err_msg, mActivity);
    }

    @Override
    public void onMerchantTypeSuccessResult(ResponseObject response, ArrayList<Classification> classificationArrayList)
    {
        // This works like the city spinner: an empty list leaves classification_id at 0, and
        // positions map directly to list indices.
        if (classificationArrayList.size() > 0)
        {
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < classificationArrayList.size(); i++)
            {
                Classification classification = classificationArrayList.get(i);
                stringList.add(classification.getName());
            }
            binding.spinnerServiceType.setItems(stringList);
            binding.spinnerServiceType.setOnSpinnerItemSelectedListener((oldIndex, oldItem, position, item) ->
                    { classification_id = classificationArrayList.get(position).getId(); });
        }
    }

    @Override
    public void onMerchantTypeFailedResult(String errMessage)
    {
        StaticMethods.showToastError(errMessage, mActivity);
    }


    @Override
    public void onSuccessValidation()
    {
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile and cover pickers are opened for a single image, and only the first returned
        // image is used.
        if (requestCode == Constants.IMG_PROFILE_REQUEST_CODE && resultCode == RESULT_OK && data != null)
        {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0)
            {
                imageProfile = images.get(0).getPath();
                Glide
                        .with(mActivity)
                        .load(imageProfile)
                        .into(binding.imgItem);
                binding.relativeImgProfile.setVisibility(View.VISIBLE);
            }

        }
        else if (requestCode == Constants.IMG_COVER_REQUEST_CODE && resultCode == RESULT_OK && data != null)
        {
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            if (images != null && images.size() > 0)
            {
                imageCover = images.get(0).getPath();
                Glide
                        .with(mActivity)
                        .load(imageCover)
                        .into(binding.imgItemimageCover);
                binding.relativeImgCover.setVisibility(View.VISIBLE);
            }
        }
        else if (requestCode == Constants.IMG_STORE_REQUEST_CODE && resultCode == RESULT_OK && data != null)
        {
            // Store images are appended, not replaced. Each picked image also adds an ImageStore
            // with the same path, keeping the two lists aligned.
            ArrayList<Image> list = data.getParcelableArrayListExtra("ImagePickerImages");
            if (list != null && list.size() > 0)
            {
                imageList.addAll(list);
                imageAdapter.notifyDataSetChanged();

                for (Image image : list)
                {
                    ImageStore imageStore = new ImageStore();
                    imageStore.setImage(image.getPath());
                    imageStoreList.add(imageStore);
                }
            }
        }
        else if (requestCode == 94 && data != null)
        {
            myAddress = new Gson().fromJson(data.getStringExtra("item_object"), MyAddress.class);
            if (myAddress != null)
            {
                binding.tvPinLocation.setText(!Strings.isNullOrEmpty(myAddress.getAddress()) ? myAddress.getAddress() : getText(R.string.address_selected));
            }
            else
                StaticMethods.showToastError(getString(R.string.address_dont_selected), mActivity);

        }
        else
        {
            // Any other case ends here, such as a picker closed without RESULT_OK or a location
            // result with no data, and shows a short toast.
            Toast.makeText(mActivity, "ss", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEmptyMerchantNameAr()
    {
        binding.editMerchantNameAr.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyMerchantNameEn()
    {
        binding.editMerchantNameEn.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onNotSelectMerchantType()
    {
        StaticMethods.showToastError(getString(R.string.please_select_service_type), mActivity);
    }

    @Override
    public void onNotSelectCity()
    {
        StaticMethods.showToastError(getString(R.string.please_select_city), mActivity);
    }

    @Override
    public void onNotSelectAddress()
    {
        StaticMethods.showToastError(getString(R.string.please_select_address), mActivity);
    }

    @Override
    public void onEmptyServiceMobile()
    {
        binding.editMobile.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyImageProfile()
    {
        StaticMethods.showToastError(getString(R.string.please_select_img_profile), mActivity);
    }

    @Override
    public void onEmptyImageCover()
    {
        StaticMethods.showToastError(getString(R.string.please_select_img_cover), mActivity);
    }


    @Override
    protected boolean isTransParentStatus()
    {
        return false;
    }

    @Override
    protected boolean isShowBack()
    {
        return true;
    }

    @Override
    protected View getLayoutView()
    {
        // binding is assigned only here. This must run before ini and every other method that uses
        // binding.
        binding = ActivityStoreCompleteRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource()
    {
        return 0;
    }

    @Override
    protected String getToolBarTitle()
    {
        return getString(R.string.sign_up);
    }
}
