/*
 * Screen where a store user edits name, email, mobile and gender. It prefills the fields from the
 * user saved in PreferenceClass. When the save button is pressed it builds a new User from the
 * fields and passes it to StoreEditProfilePresenter, which calls back through StoreEditProfileView
 * to mark empty fields, switch the button between its progress and normal states, and report the
 * result. A successful update is saved locally with the old access token and closes the screen,
 * and two rows open the store info and working hours screens.
 */
package com.share.zafafiapp.Activities.StoreEditProfile.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.StoreEditInfo.View.StoreEditInfoActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.Presenter.StoreEditProfilePresenter;
import com.share.zafafiapp.Activities.StoreEditWorkingHour.View.EditWorkingHoursActivity;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityStoreEditProfileBinding;

public class StoreEditProfileActivity extends BaseActivity implements StoreEditProfileView {
    private ActivityStoreEditProfileBinding binding;
    private Activity mActivity;
    private PreferenceClass preferenceClass;
    private StoreEditProfilePresenter presenter;
    private String userGender = "male";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    /**
     * The presenter and preferences must exist before fillData reads the saved user. iniItems runs
     * first, so the gender listener is already attached when fillData checks a button.
     */
    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        presenter = new StoreEditProfilePresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniItems();
        fillData();
    }

    /**
     * With no saved user the fields stay empty and userGender keeps its default. Any gender other
     * than exactly "male", null included, checks the female item.
     */
    private void fillData() {
        if (preferenceClass.getUser() != null) {
            User user = preferenceClass.getUser();
            binding.editName.setText(user.getName());
            binding.editEmail.setText(user.getEmail());
            binding.editMobile.setText(removeMobileKey(user.getMobile()));
            if (user.getGender() != null && user.getGender().equals("male")) {
                binding.itemFemale.setChecked(false);
                binding.itemMale.setChecked(true);
            } else {
                binding.itemFemale.setChecked(true);
                binding.itemMale.setChecked(false);
            }
        }
    }

    /**
     * Drops the first four characters of the stored number, so "abcd5551234" shows as "5551234". A
     * number shorter than four characters makes substring throw, and a null number throws as well.
     */
    private String removeMobileKey(String mobile) {
        return mobile.substring(4);
    }

    private void iniItems() {
        binding.relativeEditAccount.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, StoreEditInfoActivity.class, false));
        binding.relativeWorkingHours.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, EditWorkingHoursActivity.class, false));
        binding.btnRequest.setOnClickListener(view -> sendData());
        binding.segmentedType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.item_male) {
                userGender = "male";
            } else {
                userGender = "female";
            }
        });
    }

    /**
     * The User is built from scratch, with only name, email, mobile as typed and the gender chosen
     * in the segmented group set. Any of the first three left empty stops the request in the
     * presenter.
     */
    private void sendData() {
        User user = new User();
        user.setName(binding.editName.getText().toString());
        user.setEmail(binding.editEmail.getText().toString());
        user.setMobile(binding.editMobile.getText().toString());
        user.setGender(userGender);
        presenter.editAccount(user);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityStoreEditProfileBinding.inflate(getLayoutInflater());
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
        return getString(R.string.edit_profile);
    }

    @Override
    public void onUpdateSuccessResult(ResponseObject responseObject, User userData) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        // The server's user replaces the saved one, but the access token is first copied over from
        // the saved user, so the stored session token is kept.
        userData.setAccess_token(preferenceClass.getUser().getAccess_tokenWithoutBr());
        preferenceClass.setUser(userData);
        finish();
    }

    @Override
    public void onUpdateFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onUpdateFinishRequest() {
        StaticMethods.showProgressCenter(binding.btnRequest,   false, R.string.save_updates);
    }


    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter( binding.btnRequest,  true, 0);
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(mActivity.getString(R.string.empty_email));
    }

    @Override
    public void onEmptyName() {
        binding.editName.setError(mActivity.getString(R.string.empty_name));
    }

    @Override
    public void onEmptyMobile() {
        binding.editMobile.setError(mActivity.getString(R.string.empty_mobile));
    }


}
