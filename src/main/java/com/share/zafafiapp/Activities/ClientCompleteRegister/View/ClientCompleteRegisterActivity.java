/*
 * Second registration step for a client account: it receives a partly filled User as JSON from the
 * launching intent, collects the disability switch and the residency and card numbers, and submits
 * them through ClientCompleteSignUpPresenter. Submission happens in two stages: the request button
 * only opens VerifySignUpFragment for the user's mobile, and the sign-up itself starts when
 * setCodeNumber supplies the verification code. On success the returned user is stored in
 * PreferenceClass and MyLocationActivity is opened.
 */
package com.share.zafafiapp.Activities.ClientCompleteRegister.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.BaseActivity.BaseSubActivity;
import com.share.zafafiapp.Activities.ClientCompleteRegister.Presenter.ClientCompleteSignUpPresenter;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.BottomSheetAndDialogs.VerifiySignUp.View.VerifySignUpFragment;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ApiConstants;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityClientCompleteRegisterBinding;

public class ClientCompleteRegisterActivity extends BaseSubActivity implements ClientCompleteSignUpView {
    private ActivityClientCompleteRegisterBinding binding;
    private Activity mActivity;
    private User user;
    private ClientCompleteSignUpPresenter presenter;
    private String codeNumber;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }

    private void ini() {
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        setTxtSubTitle(getString(R.string.client_account));
        presenter = new ClientCompleteSignUpPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        // The user is rebuilt with Gson from the item_object string inside the bundle_extra
        // bundle. Later steps read and modify this object, so the screen expects that extra to be
        // present.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle_extra");
            if (bundle != null) {
                user = new Gson().fromJson(bundle.getString("item_object"), User.class);
            }
        }
        iniItems();
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(v -> sendRequestData());

        // Both fields start disabled and follow the switch, matching the presenter's rule that
        // they are required only when disability is 1.
        binding.editId.setEnabled(false);
        binding.editCardNum.setEnabled(false);
        binding.switchDisAbility.setOnCheckedChangeListener((view, isChecked) -> {
            binding.editId.setEnabled(isChecked);
            binding.editCardNum.setEnabled(isChecked);
        });
    }

    /**
     * Copies the form into the user just before submission. The field texts are copied even while
     * the fields are disabled, and the switch maps to 1 when checked and 0 otherwise.
     */
    private void sendSignUpData() {
        user.setId_residency_number(binding.editId.getText().toString());
        user.setCard_number(binding.editCardNum.getText().toString());
        user.setDisability(binding.switchDisAbility.isChecked() ? 1 : 0);
        user.setCodeNumber(codeNumber);

        presenter.signUp(user);
    }

    private void sendRequestData() {
        VerifySignUpFragment.instanceFragment(user.getMobile(), true).showNow(getSupportFragmentManager(), "");
    }

    /**
     * Public entry that stores the verification code and submits at once, so each call sends one
     * sign-up request.
     */
    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
        sendSignUpData();
    }

    @Override
    public void onSignUpSuccessResult(ResponseObject object, User user) {
        preferenceClass.setUser(user);
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        StaticMethods.openActivity(mActivity, MyLocationActivity.class, true);
    }

    @Override
    public void onSignUpFailedResult(int status, String error) {
        StaticMethods.showToastError(error, mActivity);
        // When the server reports NOT_VERIFY_CODE, the verification sheet is shown again so the
        // user can enter the code again.
        if (status == ApiConstants.NOT_VERIFY_CODE) {
            sendRequestData();
        }
    }

    @Override
    public void onSignUpFinishRequest() {
        StaticMethods.showProgressCenter(binding.btnRequest, false, R.string.sign_up);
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
    protected View getLayoutView() {
        binding = ActivityClientCompleteRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected String getToolBarTitle() {
        return getString(R.string.sign_up);
    }

    @Override
    protected int getLayoutResource() {
        // Returns 0 because the layout is supplied through getLayoutView.
        return 0;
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
