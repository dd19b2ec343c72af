/*
 * Sign-up screen that gathers name, email, password, mobile, account type and gender into a User
 * and acts as the SignUpView for SignUpPresenter. The request button builds the User and passes it
 * to signUp. A valid form returns through onSuccess, which starts the code request. That request
 * either opens the client or store completion screen with the User as JSON, or shows an error
 * toast.
 */
package com.share.zafafiapp.Fragments.SignUpFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.share.zafafiapp.Activities.ClientCompleteRegister.View.ClientCompleteRegisterActivity;
import com.share.zafafiapp.Activities.StoreCompleteRegister.View.StoreCompleteRegisterActivity;
import com.share.zafafiapp.Activities.TermsOfUse.View.TermsActivity;
import com.share.zafafiapp.Fragments.SignUpFragment.Presenter.SignUpPresenter;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentSignupBinding;

public class SignUpFragment extends Fragment implements SignUpView {

    private FragmentSignupBinding binding;
    /**
     * Sent as the User type. changeType switches it between "client" and "supplier", and
     * onSendCodeSuccess picks the next screen from it.
     */
    private String userType = "client";
    /**
     * Starts as "male"; the segmented control sets it to "female" for any checked item other than
     * item_male.
     */
    private String userGender = "male";
    private PreferenceClass preferenceClass;
    private SignUpPresenter presenter;
    private Activity mActivity;
    /**
     * Set only through setUserSocial; when non-null, the sign-up is marked social and the
     * presenter no longer requires a password.
     */
    private User userSocial;


    public SignUpFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSignupBinding.inflate(inflater, container, false);
        // ini must run after inflation because iniItems attaches listeners to the binding's views.
        ini();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        presenter = new SignUpPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);


        iniItems();
    }

    /**
     * Prefills email and name from a social login. binding is assigned only in onCreateView, so
     * this must be called after the view exists. Passing null drops the social link but leaves the
     * typed text in place.
     */
    public void setUserSocial(User userSocial) {
        this.userSocial = userSocial;
        if (userSocial != null) {
            binding.editEmail.setText(userSocial.getEmail());
            binding.editName.setText(userSocial.getName());
        }
    }

    private void iniItems() {
        binding.btnRequest.setOnClickListener(view -> {
            sendSignUpData();
        });

        binding.tvTerms.setOnClickListener(view -> {
            StaticMethods.openActivityWithoutData(mActivity, TermsActivity.class, false);
        });

        binding.imgClient.setOnClickListener(view -> {
            changeType(true);
        });

        binding.imgStore.setOnClickListener(view -> {
            changeType(false);
        });

        binding.imgShowPass.setOnClickListener(view -> {
            ShowHidePass();
        });

        binding.segmentedType.setOnCheckedChangeListener((group, checkedId) -> {
            userGender = checkedId == R.id.item_male ? "male" : "female";
        });


    }

    /**
     * Reads the raw text of every input with no trimming, so validation sees exactly what was
     * typed.
     */
    private void sendSignUpData() {
        User user = new User();
        user.setType(userType);
        user.setName(binding.editName.getText().toString());
        user.setEmail(binding.editEmail.getText().toString());
        user.setPassword(binding.editPassword.getText().toString());
        user.setMobile(binding.editMobile.getText().toString());
        user.setGender(userGender);
        // A social sign-up copies the provider and its id; otherwise social keeps whatever default
        // User gives it.
        if (userSocial != null) {
            user.setSocial(1);
            user.setProvider(userSocial.getProvider());
            user.setProvider_id(userSocial.getProvider_id());
        }
        presenter.signUp(user);
    }

    /**
     * true selects the client account and false the supplier account, swapping both icons and the
     * account-type label.
     */
    private void changeType(boolean isUser) {
        if (isUser) {
            userType = "client";
            binding.imgStore.setImageResource(R.drawable.ic_store_register);
            binding.imgClient.setImageResource(R.drawable.ic_client_register);
            binding.tvAccountType.setText(getString(R.string.client_account));
        } else {
            userType = "supplier";
            binding.imgStore.setImageResource(R.drawable.ic_store_select);
            binding.imgClient.setImageResource(R.drawable.ic_client_unselect);
            binding.tvAccountType.setText(getString(R.string.store_account));
        }
    }


    public void ShowHidePass() {
        // PasswordTransformationMethod returns a shared instance, so equals tells whether the text
        // is masked. Masked text is revealed and the icon swapped; otherwise the text is masked
        // again.
        if (binding.editPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            binding.imgShowPass.setImageResource(R.drawable.ic_pass_hide);
            binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imgShowPass.setImageResource(R.drawable.ic_eye_show);
            binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onSendCodeSuccess(ResponseObject object, User user) {
        StaticMethods.showToastSuccess(object.getMessage(), mActivity);
        Bundle bundle = new Bundle();
        // The whole User, password included, goes to the next activity as Gson JSON under
        // "item_object".
        bundle.putString("item_object", new Gson().toJson(user));

        // Any type other than "client", such as "supplier", opens the store completion screen.
        if (user.getType().equals("client")) {
            StaticMethods.openActivityWithData(mActivity, ClientCompleteRegisterActivity.class, bundle, false);
        } else {
            StaticMethods.openActivityWithData(mActivity, StoreCompleteRegisterActivity.class, bundle, false);
        }
    }

    @Override
    public void onSendCodeFailed(String message) {
        StaticMethods.showToastError(message, mActivity);
    }

    @Override
    public void onSuccess(User user) {
        // Validation passed, so the code request starts; its result returns to onSendCodeSuccess
        // or onSendCodeFailed.
        presenter.sendSignUpCode(user);
    }

    @Override
    public void onEmptyMobile() {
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

    @Override
    public void onEmptyName() {
        binding.editName.setError(mActivity.getString(R.string.empty_name));
    }

}
