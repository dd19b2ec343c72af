/*
 * Runs the login screen for email or mobile with a password, or with a Google account. The request
 * button passes the field values to the presenter, which calls back through LoginView to flag
 * empty fields, show progress on the button and route to the next screen. In the Google flow, the
 * sign-in intent's result comes back through onActivityResult, the account is kept in
 * googleAccount and sent to checkSocialLogin. If that check fails, the kept account is turned into
 * a User and handed to the host activity for registration. loginType is flipped by useMobile and
 * read on every request.
 */
package com.share.zafafiapp.Fragments.LoginFragment.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.share.zafafiapp.Activities.ForgetPassword.View.ForgetPasswordActivity;
import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.LoginFragment.Presenter.LoginPresenter;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentLoginBinding;

public class LoginFragment extends Fragment implements LoginView {

    private FragmentLoginBinding binding;

    private Activity mActivity;
    private LoginPresenter presenter;
    /**
     * Starts as "email"; useMobile switches it between "mobile" and "email" as it swaps the
     * visible input.
     */
    private String loginType = "email";

    /**
     * Request code that matches the Google sign-in result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 10;
    /**
     * Set in handleSignInResult and read in onSocialSignInFailedResult to prefill registration.
     */
    private GoogleSignInAccount googleAccount;
    private GoogleSignInClient mGoogleSignInClient;
    private PreferenceClass preferenceClass;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        ini();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new LoginPresenter(mActivity, this);
        preferenceClass=new PreferenceClass(mActivity);
         iniItems();
         googleSignIn();

    }

    private void googleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.



        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);
        // Signs out any earlier Google account each time the view is built, so the next tap starts
        // a new sign-in.
        mGoogleSignInClient.signOut();

        binding.imgGoogle.setOnClickListener(v -> {
            signIn();
        });
    }

    private void signIn() {

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Started from the fragment, so the result comes to this fragment's onActivityResult.
        startActivityForResult(signInIntent, RC_SIGN_IN);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            // getResult throws ApiException on failure, so checkSocialLogin runs only with a
            // signed-in account, under provider "google".
            googleAccount = completedTask.getResult(ApiException.class);

                presenter.checkSocialLogin(googleAccount.getEmail(),googleAccount.getId(),"google");
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("handleSignInResult", "signInResult:failed code=" + e.getStatusCode());
            // On failure the status code is shown in a toast and no request is sent.
            Toast.makeText(mActivity, "signInResult:failed code=" + e.getStatusCode(), Toast.LENGTH_SHORT).show();


        }
    }


    private void iniItems() {


        binding.btnRequest.setOnClickListener(v -> {
            // All three fields are read on every tap whatever the mode; the presenter decides
            // which ones loginType requires.
            String mobile = binding.editMobile.getText().toString();
            // leave an empty number empty so the presenter can flag it
            presenter.SignIn(mobile.isEmpty() ? "" : "+966" + mobile, binding.editEmail.getText().toString(),
                    binding.editPassword.getText().toString(), loginType);
        });

        binding.txtForgetPassword.setOnClickListener(v -> {
            StaticMethods.openActivityWithoutData(mActivity, ForgetPasswordActivity.class, true);
        });

        binding.imgUseMobile.setOnClickListener(v -> {
            useMobile();
        });

        binding.imgShowPass.setOnClickListener(v -> {
            ShowHidePass();
        });


    }

    private void useMobile() {
        // Whether the email field is visible is the mode state; the icon then shows the mode the
        // next tap switches to.
        if (binding.editEmail.getVisibility() == View.VISIBLE) {
            loginType = "mobile";
            binding.editEmail.setVisibility(View.GONE);
            binding.linearUseMobile.setVisibility(View.VISIBLE);
            binding.imgUseMobile.setImageResource(R.drawable.ic_use_email);

        } else {
            loginType = "email";
            binding.editEmail.setVisibility(View.VISIBLE);
            binding.linearUseMobile.setVisibility(View.GONE);
            binding.imgUseMobile.setImageResource(R.drawable.ic_mobile);

        }
    }


    /**
     * Any transformation other than the shared password instance counts as shown, so the next tap
     * hides the password again.
     */
    public void ShowHidePass() {
        // Checking "show password"
        if (binding.editPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {

            // Changing the icon
            binding.imgShowPass.setImageResource(R.drawable.ic_pass_hide);
            // Show Password
            binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {

            // Changing the icon
            binding.imgShowPass.setImageResource(R.drawable.ic_eye_show);

            // Hide Password
            binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());


        }
    }


    @Override
    public void onSignInSuccessResult(ResponseObject responseObject, User user, boolean isClient) {
        // The user is saved before topics and navigation so the next screens can read it.
        preferenceClass.setUser(user);
        StaticMethods.setTopics(preferenceClass,true);

        StaticMethods.showToastSuccess(responseObject.getMessage(),mActivity);

        // Clients go to MyLocationActivity, and every other user type goes to StoreMainActivity.
        if(isClient){
            StaticMethods.openActivity(mActivity, MyLocationActivity.class,true);

        }else {
            StaticMethods.openActivity(mActivity, StoreMainActivity.class,true);

        }
    }

    @Override
    public void onSignInFailedResult(String message) {
        StaticMethods.showToastError(message,mActivity);
    }

    @Override
    public void onSocialSignInFailedResult(String message) {
        // Any failed social check lands here, and the Google account's id, email and name become a
        // User passed to the host activity's parseDataToRegister.
        LoginRegisterActivity activity=(LoginRegisterActivity)getActivity();
        User user=new User();
        user.setProvider_id(googleAccount.getId());
        user.setProvider("google");
        user.setEmail(googleAccount.getEmail());
        user.setName(googleAccount.getDisplayName());

        activity.parseDataToRegister(user);

    }

    @Override
    public void onSignInFinishRequest() {
        // Restores the button's get_start label after progress that onSuccessValidation started.
        StaticMethods.showProgressCenter(binding.btnRequest,false,R.string.get_start);
    }

    @Override
    public void onSuccessValidation() {
        StaticMethods.showProgressCenter(binding.btnRequest,true,0);

    }

    @Override
    public void onEmptyMobile() {
        // Each empty-field callback sets its error on the matching input.
        binding.editMobile.setError(mActivity.getString(R.string.empty_mobile));
    }

    @Override
    public void onEmptyPassword() {
        binding.editPassword.setError(mActivity.getString(R.string.empty_password));
    }

    @Override
    public void onEmptyEmail() {
        binding.editEmail.setError(mActivity.getString(R.string.empty_email));

    }
}
