/*
 * Screen that takes an email, hands it to ForgetPasswordPresenter and acts on the presenter's
 * callbacks. It shows a spinner on the request button while the call runs, marks the field or
 * shows an error toast on failure, and on success opens ResetPasswordActivity with the email. The
 * binding must already be set by getLayoutView when ini runs, because iniItems dereferences it.
 */
package com.share.zafafiapp.Activities.ForgetPassword.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.share.zafafiapp.Activities.BaseActivity.BaseSubActivity;
import com.share.zafafiapp.Activities.ForgetPassword.Presenter.ForgetPasswordPresenter;
import com.share.zafafiapp.Activities.ResetPassword.View.ResetPasswordActivity;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.ActivityForgetPasswordBinding;

/**
 * Forget password
 */
public class ForgetPasswordActivity extends BaseSubActivity implements ForgetPasswordView {

    private Activity mActivity;
    private ForgetPasswordPresenter presenter;
    private ActivityForgetPasswordBinding binding;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ini();
    }


    private void ini(){
        mActivity = this;
        OnImgBackItemClickListener(this::finish);
        setTxtSubTitle(getString(R.string.forget_password2));
        presenter = new ForgetPasswordPresenter(mActivity,this);
        iniItems();
    }

    private void iniItems(){
        // The assignment runs before the presenter does, so the email field holds the submitted
        // text even when validation rejects it.
        binding.btnRequest.setOnClickListener(view -> presenter.forgetPassword(email = binding.editEmail.getText().toString()));
    }

    @Override
    public void onSuccessResult(ResponseObject responseObject) {
        Bundle bundle = new Bundle();
        // The email the code was sent to, as it was when the request was made.
        bundle.putString("ITEM_EMAIL",email);
        StaticMethods.openActivityData(mActivity, ResetPasswordActivity.class,bundle,true);
    }

    @Override
    public void onFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);

    }

    @Override
    public void onFinishRequest() {
        // Restores the button with the next label once the request ends, whatever its outcome.
        StaticMethods.showProgressCenter(binding.btnRequest,false,R.string.next);
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest,true,0);
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(getString(R.string.empty_email));
    }


    /**
     * Returns 0 because the content comes from getLayoutView through the view binding.
     */
    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected boolean isShowBack() {
        return true;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.sign_in);
    }

    @Override
    protected boolean isTransParentStatus() {
        return false;
    }


    @Override
    protected View getLayoutView() {
        // This also creates the binding field that every other method here reads, so nothing that
        // touches binding may run before this method has run.
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
