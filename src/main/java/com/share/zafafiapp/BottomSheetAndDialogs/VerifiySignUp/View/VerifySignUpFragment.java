/*
 * Shows a frameless bottom sheet where the user types a verification code for the mobile number
 * shown, then hands the code to the hosting registration activity. A caller builds it through
 * instanceFragment, which stores the prefixed number and a client flag in the arguments. onCreate
 * applies the sheet style, and onCreateView inflates the layout and reads those arguments in ini
 * before wiring the request button.
 */
package com.share.zafafiapp.BottomSheetAndDialogs.VerifiySignUp.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.zafafiapp.Activities.ClientCompleteRegister.View.ClientCompleteRegisterActivity;
import com.share.zafafiapp.Activities.StoreCompleteRegister.View.StoreCompleteRegisterActivity;
import com.share.zafafiapp.R;
import com.share.zafafiapp.databinding.BottomSheetVerifySignupBinding;

public class VerifySignUpFragment extends BottomSheetDialogFragment {

    private BottomSheetVerifySignupBinding binding;
    private Activity mActivity;
    private boolean isClient;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetVerifySignupBinding.inflate(inflater, container, false);
        ini();
        // The flag picks which activity type getActivity() is cast to, so the sheet must be shown
        // from a StoreCompleteRegisterActivity when the flag is false and from a
        // ClientCompleteRegisterActivity when it is true; the sheet closes right after passing on
        // the OTP.
        binding.btnRequest.setOnClickListener(v -> {
            if (!isClient)
                ((StoreCompleteRegisterActivity) getActivity()).setCodeNumber(binding.otpView.getOTP());
            else
                ((ClientCompleteRegisterActivity) getActivity()).setCodeNumber(binding.otpView.getOTP());

            dismiss();
        });
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        if (getArguments() != null) {
            binding.tvMobile.setText(getArguments().getString("ITEM_MOBILE"));
            // Without arguments isClient stays false and the store path is used.
            isClient = getArguments().getBoolean("ITEM_MERCHANT_ID");
        }


    }

    public static VerifySignUpFragment instanceFragment(String mobile, boolean isClient) {
        VerifySignUpFragment fragment = new VerifySignUpFragment();
        Bundle bundle = new Bundle();
        // The number is stored with "+966" already prepended, so tvMobile displays it in that
        // form.
        bundle.putString("ITEM_MOBILE", "+966" + mobile);
        bundle.putBoolean("ITEM_MERCHANT_ID", isClient);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }
}
