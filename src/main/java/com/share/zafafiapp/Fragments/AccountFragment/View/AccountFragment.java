/*
 * Renders the account tab from locally stored user data and wires each row to a navigation, dialog
 * or server action through AccountFragmentPresenter. onCreateView builds the presenter in ini and
 * paints stored data and visibility, then asks for the profile and the support data. onResume
 * repaints and requests the profile again each time the tab returns. Presenter results come back
 * through the AccountFragmentView callbacks, which repaint, show toasts or, after logout, wipe the
 * preferences and restart at the splash screen.
 */
package com.share.zafafiapp.Fragments.AccountFragment.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.share.zafafiapp.Activities.ChangePassword.View.ChangePasswordActivity;
import com.share.zafafiapp.Activities.EditAccount.View.EditAccountActivity;
import com.share.zafafiapp.Activities.JoinUsAsShop.View.JoinUsActivity;
import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.Activities.SplashActivity.View.SplashActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Activities.TermsOfUse.View.TermsActivity;
import com.share.zafafiapp.Fragments.AccountFragment.Presenter.AccountFragmentPresenter;
import com.share.zafafiapp.General.ShowDialogListener;
import com.share.zafafiapp.Models.Support;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.NetworkUtility.ResponseObject;
import com.share.zafafiapp.R;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.share.zafafiapp.Utilities.StaticMethods;
import com.share.zafafiapp.databinding.FragmentAccountBinding;

public class AccountFragment extends Fragment implements AccountFragmentView {

    private Activity mActivity;
    private FragmentAccountBinding binding;
    private AccountFragmentPresenter presenter;
    private PreferenceClass preferenceClass;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        // ini must run before the two requests because it creates the presenter they use, and it
        // creates that presenter before iniItems registers the click handlers that call it.
        ini();
        presenter.getProfileData();
        presenter.getSetting();
        return binding.getRoot();
    }

    private void ini() {
        mActivity = getActivity();
        preferenceClass = new PreferenceClass(mActivity);
        presenter = new AccountFragmentPresenter(mActivity, this);
        fillData();
        iniItems();
        showAndHide();
    }

    private void showAndHide() {

        // Client accounts see the join row; other accounts lose the cart row, its empty-cart view
        // and the join row. The client branch never sets the cart's visibility, so it keeps
        // whatever the layout gives it.
        if (preferenceClass.isUserClient()) {
            binding.relativeJoin.setVisibility(View.VISIBLE);
        } else {
            binding.relativeBookingCart.setVisibility(View.GONE);
            binding.viewEmptyCart.setVisibility(View.GONE);
            binding.relativeJoin.setVisibility(View.GONE);
        }

    }

    private void fillData() {

        // Nothing is painted when no user is stored, leaving the layout defaults in place.
        if (preferenceClass.getUser() != null) {
            User user = preferenceClass.getUser();
            binding.tvUserName.setText(user.getName());
            binding.tvUserType.setText(preferenceClass.isUserClient() ? mActivity.getString(R.string.client_account) : mActivity.getString(R.string.shop_account));
            StaticMethods.LoadImage(user.getImage(), binding.imgUser, true);


            // The flag shows the current language and the label offers the other one. With stored
            // language "ar" the ic_sa_flag image and the switch-to-English label appear; any other
            // value gives ic_usa and the switch-to-Arabic label.
            if (preferenceClass.getLang().equals("ar")) {
                binding.imgFlag.setImageResource(R.drawable.ic_sa_flag);
                binding.tvChangeLang.setText(mActivity.getString(R.string.change_to_english));

            } else {
                binding.imgFlag.setImageResource(R.drawable.ic_usa);
                binding.tvChangeLang.setText(mActivity.getString(R.string.change_to_arabic));

            }


        }
    }

    private void iniItems() {

        binding.relativeEditAccount.setOnClickListener(view -> {

            // The target screen is chosen from the stored user's type string, not from
            // isUserClient, so any type other than "client" opens the store editor.
            if (preferenceClass.getUser().getType().equals("client"))
                StaticMethods.openActivityWithoutData(mActivity, EditAccountActivity.class, false);
            else
                StaticMethods.openActivityWithoutData(mActivity, StoreEditProfileActivity.class, false);
        });
        binding.relativeJoin.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, JoinUsActivity.class, false));
        binding.relativeJoin2.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, JoinUsActivity.class, false));

        binding.relativeChangePassword.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, ChangePasswordActivity.class, false));
        binding.relativeTerms.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, TermsActivity.class, false));
        binding.imgNotificationTop.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, NotificationActivity.class, false));
        binding.relativeBookingCart.setOnClickListener(view -> deleteAllDialog());

        binding.relativeLanguage.setOnClickListener(view -> {
            // Toggles between the two languages: "ar" becomes "en", and anything else, including
            // "en", becomes "ar". The locale is applied locally before the server update is sent,
            // so a failed update leaves the app in the new language and only shows a toast.
            String language = "ar";

            if (preferenceClass.getLang().equals("ar"))
                language = "en";

            StaticMethods.setNewLocale(language, mActivity);
            presenter.jsonUpdateLanguage(language);
        });

        binding.switchNotification.setOnCheckedChangeListener((view, isChecked) -> {
            // Each toggle sends 1 or 0 to the server and updates the topic subscriptions at once,
            // without waiting for the server reply.
            presenter.jsonUpdateNotifications(isChecked ? 1 : 0);

            StaticMethods.setTopics(preferenceClass, isChecked);
        });


        binding.tvSignOut.setOnClickListener(view -> logoutDialog());
        binding.relativeRateApp.setOnClickListener(view -> StaticMethods.rateApp(mActivity));

    }

    private void deleteAllDialog() {
        // Cart deletion and logout both go through a confirmation dialog; only the positive button
        // starts the request, and cancel does nothing.
        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.delete_cart),
                mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.delete),
                mActivity.getString(R.string.cancel), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.jsonDeleteCart();
                    }

                    @Override
                    public void onNegative() {
                    }
                });

    }

    private void logoutDialog() {

        StaticMethods.showCustomDialog(mActivity, 0, mActivity.getString(R.string.logout),
                mActivity.getString(R.string.are_you_sure), mActivity.getString(R.string.logout), mActivity.getString(R.string.cancel), new ShowDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.jsonLogout();
                    }

                    @Override
                    public void onNegative() {
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // fillData shows the cached data first, and a successful profile request then repaints it.
        fillData();
        presenter.getProfileData();
    }

    @Override
    public void onProfileResult(ResponseObject response, User data) {
        // The returned User is not used directly; the view repaints from PreferenceClass, so it
        // only changes if the stored user has changed.
        fillData();
    }

    @Override
    public void onSupportDataResult(ResponseObject response, Support support) {
        if (support != null) {
            binding.tvMobileNumber.setText(support.getMobile());
        }
    }

    @Override
    public void onProfileFailedResult(String message) {

    }

    @Override
    public void onFinishProfileRequest() {

    }

    @Override
    public void onLogoutSuccessRequest() {
        // setTopics runs before clear so that it still receives the stored preferences; the splash
        // screen then opens.
        StaticMethods.setTopics(preferenceClass, false);
        preferenceClass.clear();
        StaticMethods.openActivity(mActivity, SplashActivity.class, true);
    }

    @Override
    public void onFinishSuccessRequest(String message) {
        StaticMethods.showToastSuccess(message, mActivity);
    }

    @Override
    public void onFinishLangFailedResult(String message) {
        // Failures of the cart, language and notification requests all surface here as a plain
        // short toast.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLogoutFailedResult(String message) {

    }
}
