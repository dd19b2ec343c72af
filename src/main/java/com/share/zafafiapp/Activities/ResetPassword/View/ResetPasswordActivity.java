/*
 * Screen where the user enters a one-time code and a new password twice, taking the email from the
 * launching intent's "bundle_extra" bundle. Tapping the request button passes all four values to
 * ResetPasswordPresenter. The presenter calls back into the RestPasswordView methods here to show
 * field errors, toggle the button's progress state, and show result toasts. A successful reset
 * shows the server message and opens LoginRegisterActivity. Two eye icons switch each password
 * field between masked and plain text.
 */
package com.share.zafafiapp.Activities.ResetPassword.View;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseSubActivity;
import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.ResetPassword.Presenter.ResetPasswordPresenter;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends BaseSubActivity implements RestPasswordView {

    private Activity mActivity;
    private ActivityResetPasswordBinding binding;
    private ResetPasswordPresenter presenter;
    /**
     * Stays null if the intent has no "bundle_extra" bundle or no "ITEM_EMAIL" entry, and is then
     * passed to the presenter as null.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ini();
    }

    private void ini() {
        mActivity = ResetPasswordActivity.this;
        OnImgBackItemClickListener(this::finish);
        setTxtSubTitle(getString(R.string.reset_password));
        presenter = new ResetPasswordPresenter(mActivity, this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                email = bundle.getString("ITEM_EMAIL");
            }
        }

        iniItems();
    }

    private void iniItems() {

        binding.imgShowNewPassword.setOnClickListener(view -> {
            showHideNewPass();
        });

        binding.imgShowConfirmPassword.setOnClickListener(view -> {
            showHideConfirmPass();
        });

        binding.btnRequest.setOnClickListener(view -> {
            // Values are read at tap time, so each tap validates the current contents of the code
            // and both fields.
            presenter.resetPassword(
                    binding.otpView.getOTP(),
                    email,
                    binding.editNewPassword.getText().toString(),
                    binding.editConfirmPassword.getText().toString());
        });
    }

    public void showHideNewPass() {
        // Only the password-masking instance counts as hidden; any other transformation is treated
        // as shown and switches back to masked.
        if (binding.editNewPassword.getTransformationMethod().
                equals(PasswordTransformationMethod.getInstance())) {

            // The icon is swapped on each toggle so it always reflects the field's current state.
            binding.imgShowNewPassword.setImageResource(R.drawable.ic_pass_hide);

            //Show Password
            binding.editNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {

            binding.imgShowNewPassword.setImageResource(R.drawable.ic_eye_show);

            //Hide Password
            binding.editNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public void showHideConfirmPass() {
        // Same toggle as showHideNewPass, applied to the confirmation field and its own icon.
        if (binding.editConfirmPassword.getTransformationMethod().
                equals(PasswordTransformationMethod.getInstance())) {

            binding.imgShowConfirmPassword.setImageResource(R.drawable.ic_pass_hide);

            //Show Password
            binding.editConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {

            binding.imgShowConfirmPassword.setImageResource(R.drawable.ic_eye_show);

            //Hide Password
            binding.editConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onUpdateSuccessResult(ResponseObject object) {
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        // The success message from the server is shown before LoginRegisterActivity is opened.
        StaticMethods.openActivity(mActivity, LoginRegisterActivity.class, true);
    }

    @Override
    public void onUpdateFailedResult(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onUpdateFinishRequest() {
        // Runs at the end of every request, successful or not, and restores the button's confirm
        // label.
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.confirm);
    }

    @Override
    public void onSuccessValidation() {
        // The button switches to its progress state here; 0 is passed as the text resource while
        // it is showing progress.
        StaticMethods.showProgressCenter(binding.btnRequest, true, 0);
    }

    @Override
    public void onEmptyCode() {
        // The code entry gets a toast rather than an inline error, unlike the two password fields
        // below.
        StaticMethods.showToastError(getString(R.string.please_add_code), mActivity);
    }

    @Override
    public void onEmptyNewPassword() {
        // Puts the error inline on the field itself.
        binding.editNewPassword.setError(getString(R.string.empty_password));
    }

    @Override
    public void onEmptyConfirmPassword() {
        binding.editConfirmPassword.setError(getString(R.string.empty_password));
    }

    //////////////////////////////////////////////////////////////////////////
    ////////////////////// Abstract Stuff
    //////////////////////////////////////////////////////////////////////////
    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View getLayoutView() {
        // The binding is created here, and the click handlers set in iniItems rely on it already
        // existing.
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.sign_in);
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
