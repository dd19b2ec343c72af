/*
 * Runs the client sign-up from the login screen's second tab through the complete-register form,
 * the SMS code sheet and the location screen to MainActivity. The static helpers are shared:
 * openSignUp launches the app and selects the tab, signUpPage and codeSheet search the support
 * fragment manager, fill types the four fields, and enterCode types a code into the current sheet
 * and confirms it. codeSheet skips a sheet that is being removed, which lets the test tell a fresh
 * sheet from the one just rejected.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.ClientCompleteRegister.View.ClientCompleteRegisterActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.TermsOfUse.View.TermsActivity;
import com.share.zafafiapp.BottomSheetAndDialogs.VerifiySignUp.View.VerifySignUpFragment;
import com.share.zafafiapp.Fragments.SignUpFragment.View.SignUpFragment;
import com.share.zafafiapp.Models.MyAddress;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Sign up as a client: an empty name is flagged; terms open; the SMS code is asked for; the disability switch
     * enables its fields; a wrong code shows the server's message and the code sheet again; the right one
     * registers and stores the user; the location comes from the device; confirm opens the home screen.
     */
    @Test
    public void signsUpAsClient() throws Exception {
        AppHost host = new AppHost();
        View form = openSignUp(host);
        form.findViewById(R.id.img_client).performClick();
        form.findViewById(R.id.item_female).performClick();
        // The client role and female gender are picked but no fields are filled, so pressing the
        // button must set the empty-name error.
        form.findViewById(R.id.btn_request).performClick();
        assertEquals(host.top().getString(R.string.empty_name), String.valueOf(((EditText) form.findViewById(R.id.edit_name)).getError()));
        form.findViewById(R.id.tv_terms).performClick();
        // The value from settle is checked to be the terms screen before going back to the same
        // form.
        assertTrue(host.settle() instanceof TermsActivity);
        host.back();
        // The mobile is typed without a prefix, but the code is later looked up under
        // +966512300001, so the number is sent with +966 in front.
        fill(form, "Client Person", "client.signup@example.com", "secret4", "512300001");
        form.findViewById(R.id.btn_request).performClick();
        ClientCompleteRegisterActivity complete = host.waitFor(ClientCompleteRegisterActivity.class);

        EditText id = complete.findViewById(R.id.edit_id), card = complete.findViewById(R.id.edit_card_num);
        assertFalse(id.isEnabled());
        // The disability switch is tapped through touch events, and the host runs 1000 before the
        // ID and card fields are expected to be enabled.
        Screens.tap(complete.findViewById(R.id.switch_dis_ability));
        host.run(1000);
        assertTrue(id.isEnabled() && card.isEnabled());
        id.setText("1020304050");
        card.setText("C-77");
        complete.findViewById(R.id.btn_request).performClick();
        // A wrong code, 0000, is refused. The rejected sheet goes away and a new one appears, so
        // the wait compares against the returned sheet instead of accepting any sheet.
        VerifySignUpFragment sheet = enterCode(host, complete, "0000");
        host.runUntil(() -> codeSheet(complete) != null && codeSheet(complete) != sheet);
        assertEquals("The verification code is incorrect", ShadowToast.getTextOfLatestToast());
        enterCode(host, complete, Accounts.lastCode("+966512300001"));
        MyLocationActivity location = host.waitFor(MyLocationActivity.class);
        // Registration stores the user in PreferenceClass with a token, disability 1 after the
        // switch, and the female gender picked on the first form.
        User user = new PreferenceClass(location).getUser();
        assertNotNull(user.getAccess_token());
        assertEquals(1, user.getDisability());
        assertEquals("female", user.getGender());

        // Location permissions and a last known GPS fix are set before the use-location button is
        // pressed. The button is expected to show the coordinates as latitude, comma, longitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.485811);
        here.setLongitude(39.192505);
        shadowOf((LocationManager) location.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        location.findViewById(R.id.tv_use_location).performClick();
        host.settle();
        assertEquals("21.485811, 39.192505", ((TextView) location.findViewById(R.id.tv_location_address)).getText().toString());
        location.findViewById(R.id.btn_request).performClick();
        host.waitFor(MainActivity.class);
        MyAddress saved = new PreferenceClass(host.top()).getMyAddress();
        // Confirming stores the address, and the coordinates are compared to within 1e-6.
        assertEquals(21.485811, saved.getLat(), 1e-6);
        assertEquals(39.192505, saved.getLng(), 1e-6);
    }

    /** Launches the app and switches to the Sign up tab; returns the sign-up form. */
    static View openSignUp(AppHost host) {
        host.launch();
        Activity page = host.run(700);
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        host.settle();
        return signUpPage(page);
    }

    static View signUpPage(Activity page) {
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SignUpFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no sign-up page on " + page);
    }

    static void fill(View form, String name, String email, String password, String mobile) {
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_email)).setText(email);
        ((EditText) form.findViewById(R.id.edit_password)).setText(password);
        ((EditText) form.findViewById(R.id.edit_mobile)).setText(mobile);
    }

    /** The SMS-code sheet on the screen, if shown. */
    static VerifySignUpFragment codeSheet(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // isAdded alone could still match a sheet being dismissed after a wrong code;
            // excluding isRemoving returns only the one on screen.
            if (fragment instanceof VerifySignUpFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (VerifySignUpFragment) fragment;
            }
        }
        return null;
    }

    /** Types the code into the sheet shown on the screen and confirms it; returns that sheet. */
    static VerifySignUpFragment enterCode(AppHost host, FragmentActivity screen, String code) {
        // Fails with no code sheet instead of throwing on a null view.
        VerifySignUpFragment sheet = codeSheet(screen);
        assertNotNull("no code sheet", sheet);
        ((EditText) sheet.getView().findViewById(R.id.otp_view)).setText(code);
        sheet.getView().findViewById(R.id.btn_request).performClick();
        host.settle();
        return sheet;
    }
}
