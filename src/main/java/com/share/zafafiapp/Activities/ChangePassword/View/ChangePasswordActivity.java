/*
 * Hosts the change-password form: it builds a ChangePasswordPresenter over itself and passes the
 * three field texts to it when the request button is tapped. It implements ChangePasswordView so
 * the presenter can mark empty fields, switch the button's progress state and report the server
 * result. The layout comes from a view binding inflated in getLayoutView, which must have run
 * before ini, since every listener set in iniItems goes through binding.
 */
package com.share.zafafiapp.Activities.ChangePassword.View;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseActivity;
import com.share.zafafiapp.Activities.ChangePassword.Presenter.ChangePasswordPresenter;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    private ActivityChangePasswordBinding binding;
    private ChangePasswordPresenter presenter;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    /**
     * Runs after super.onCreate so that binding already holds the inflated layout; the presenter
     * is created before the button listener that uses it.
     */
    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        presenter = new ChangePasswordPresenter(mActivity, this);
        iniItems();
    }

    private void iniItems() {
        binding.imgShowNewPassword.setOnClickListener(v -> showHideNewPass());
        binding.imgShowCurrentPassword.setOnClickListener(v -> showHideCurrentPass());
        binding.imgShowConfirmPassword.setOnClickListener(v -> showHideConfirmPass());
        // Reads the three texts at tap time, so each tap submits whatever the fields hold at that
        // moment.
        binding.btnRequest.setOnClickListener(v ->
                presenter.changePassword(binding.editCurrentPassword.getText().toString(),
                        binding.editNewPassword.getText().toString(),
                        binding.editConfirmPassword.getText().toString()));
    }

    /**
     * Toggles one field between masked and plain text. When its transformation is the shared
     * PasswordTransformationMethod instance, it switches to HideReturnsTransformationMethod and
     * shows the ic_pass_hide icon; any other transformation takes the else branch and restores
     * masking with the ic_eye_show icon. The other two toggles repeat this for their own field and
     * icon.
     */
    public void showHideNewPass() {

        if (binding.editNewPassword.getTransformationMethod()
                .equals(PasswordTransformationMethod.getInstance())) {
            binding.imgShowNewPassword.setImageResource(R.drawable.ic_pass_hide);
            //Show Password
            binding.editNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imgShowNewPassword.setImageResource(R.drawable.ic_eye_show);
            //Hide Password
            binding.editNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    public void showHideCurrentPass() {
        if (binding.editCurrentPassword.getTransformationMethod()
                .equals(PasswordTransformationMethod.getInstance())) {
            binding.imgShowCurrentPassword.setImageResource(R.drawable.ic_pass_hide);
            //Show Password
            binding.editCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imgShowCurrentPassword.setImageResource(R.drawable.ic_eye_show);
            //Hide Password
            binding.editCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }


    public void showHideConfirmPass() {
        if (binding.editConfirmPassword.getTransformationMethod()
                .equals(PasswordTransformationMethod.getInstance())) {
            binding.imgShowConfirmPassword.setImageResource(R.drawable.ic_pass_hide);
            //Show Password
            binding.editConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imgShowConfirmPassword.setImageResource(R.drawable.ic_eye_show);
            //Hide Password
            binding.editConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    /**
     * Closes the screen after the success toast, so the user returns to the previous activity.
     */
    @Override
    public void onUpdateSuccessResult(ResponseObject object) {
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        finish();
    }

    /**
     * Used both for a refusal inside the response and for a request failure; the screen stays open
     * so the user can try again.
     */
    @Override
    public void onUpdateFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onUpdateFinishRequest() {
        // Called with false and the save_updates label, the counterpart of the call with true made
        // in onSuccessValidation before the request starts.
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.save_updates);
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    public void onEmptyCurrentPassword() {
        // Attaches the empty_field error to the field itself; the other two empty-field handlers
        // do the same for their own fields.
        binding.editCurrentPassword.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyNewPassword() {
        binding.editNewPassword.setError(getString(R.string.empty_field));
    }

    @Override
    public void onEmptyConfirmPassword() {
        binding.editConfirmPassword.setError(getString(R.string.empty_field));
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResource() {
        // Returns 0 because this screen supplies its layout through getLayoutView rather than a
        // resource id.
        return 0;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.change_password);
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }
}
