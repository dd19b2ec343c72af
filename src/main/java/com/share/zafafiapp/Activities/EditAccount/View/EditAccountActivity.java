/*
 * Edit-profile screen that fills its fields from the user stored in PreferenceClass and, when the
 * button is pressed, builds a new User from those fields for EditAccountPresenter to validate and
 * upload. The view callbacks mark empty fields and show a spinner on the button while the request
 * runs. On success the returned user is saved with the previous access token and the screen
 * closes.
 */
package com.share.zafafiapp.Activities.EditAccount.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.EditAccount.Presenter.EditAccountPresenter;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityEditAccountBinding;

public class EditAccountActivity extends BaseActivity implements EditAccountView {
    private Activity mActivity;
    private ActivityEditAccountBinding binding;
    private EditAccountPresenter presenter;
    private PreferenceClass preferenceClass;
    /**
     * Starts as male and changes only through the segmented control's listener; sendData sends
     * whatever value it holds at that moment.
     */
    private String userGender = "male";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
        // fillData runs after ini because it reads preferenceClass, which ini creates.
        fillData();
    }

    private void fillData() {
        // With no stored user the fields stay empty.
        if (preferenceClass.getUser() != null) {
            User user = preferenceClass.getUser();
            binding.editName.setText(user.getName());
            binding.editCardNum.setText(user.getCard_number());
            binding.editId.setText(user.getId_residency_number());
            binding.editEmail.setText(user.getEmail());
            binding.editMobile.setText(removeMobileKey(user.getMobile()));
            // A disability value of 1 checks the switch and enables the card and ID fields; any
            // other value leaves them disabled.
            binding.switchDisAbility.setChecked(user.getDisability() == 1);
            binding.editCardNum.setEnabled(user.getDisability() == 1);
            binding.editId.setEnabled(user.getDisability() == 1);
            // A null gender, or any value other than male, selects female.
            if (user.getGender() != null && user.getGender().equals("male")) {
                binding.itemFemale.setChecked(false);
                binding.itemMale.setChecked(true);
            } else {
                binding.itemFemale.setChecked(true);
                binding.itemMale.setChecked(false);
            }
        }
    }

    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(() -> finish());
        presenter = new EditAccountPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniItems();
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(v -> sendData());
        binding.segmentedType.setOnCheckedChangeListener((group, checkedId) -> {
            userGender = checkedId == R.id.item_male ? "male" : "female";
        });

        // Keeps the card and ID fields editable only while the switch is on.
        binding.switchDisAbility.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.editId.setEnabled(isChecked);
            binding.editCardNum.setEnabled(isChecked);
        });
    }

    /**
     * Every field is copied as entered, including disabled ones, so card and ID text is sent even
     * with the switch off; disability is encoded as 1 or 0.
     */
    private void sendData() {
        User user = new User();
        user.setName(binding.editName.getText().toString());
        user.setEmail(binding.editEmail.getText().toString());
        user.setMobile(binding.editMobile.getText().toString());
        user.setGender(userGender);
        user.setId_residency_number(binding.editId.getText().toString());
        user.setCard_number(binding.editCardNum.getText().toString());
        user.setDisability(binding.switchDisAbility.isChecked() ? 1 : 0);
        presenter.editAccount(user);
    }

    // Drops the 4-character country prefix from the stored mobile number
    private String removeMobileKey(String mobile) {
        // Expects a string of at least four characters; for example, a 13-character number comes
        // back as its last 9 characters.
        return mobile.substring(4);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityEditAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.edit_account);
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
    public void onUpdateSuccessResult(ResponseObject responseObject, User data) {
        StaticMethods.showToastSuccess(responseObject.getMessage(), mActivity);
        // The returned user replaces the stored one entirely, so the token from the previously
        // stored user is copied onto it first; getUser must still return a user at this point.
        data.setAccess_token(preferenceClass.getUser().getAccess_tokenWithoutBr());
        preferenceClass.setUser(data);
        finish();
    }

    @Override
    public void onUpdateFailedResult(String error) {
        StaticMethods.showToastError(error, mActivity);
    }

    @Override
    public void onUpdateFinishRequest() {
        // Restores the save label that the spinner from onSuccessValidation replaced.
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.save_updates);
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    public void onEmptyIDResidencyNumber() {
        binding.editId.setError(mActivity.getString(R.string.empty_field));
    }

    @Override
    public void onEmptyCardNumber() {
        binding.editCardNum.setError(mActivity.getString(R.string.empty_field));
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
