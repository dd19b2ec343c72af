/*
 * Covers both password flows as the screens show them. The reset test goes from the login page's
 * forgot link to the e-mail form, then to the code form filled with the last code sent to that
 * address. It proves the new password by logging in through the relaunched app. The change test
 * logs in through Accounts before launching, so the app opens on MainActivity, and reaches the
 * change form from the account page that accountPage finds.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.ChangePassword.View.ChangePasswordActivity;
import com.share.zafafiapp.Activities.ForgetPassword.View.ForgetPasswordActivity;
import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.ResetPassword.View.ResetPasswordActivity;
import com.share.zafafiapp.Fragments.AccountFragment.View.AccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /** Forgotten password: an empty e-mail is flagged; the e-mailed code and a new password lead back to login, where it works. */
    @Test
    public void resetsForgottenPassword() throws Exception {
        Accounts.register("client", "client.forgot@example.com", "old-secret");
        AppHost host = new AppHost();
        LoginFragmentTest.loginPage(host).findViewById(R.id.txt_forget_password).performClick();
        ForgetPasswordActivity forgot = host.waitFor(ForgetPasswordActivity.class);
        // Pressing the button with the e-mail still empty must set an error on the field rather
        // than leave the screen.
        forgot.findViewById(R.id.btn_request).performClick();
        EditText email = forgot.findViewById(R.id.edit_email);
        assertEquals(forgot.getString(R.string.empty_email), String.valueOf(email.getError()));
        email.setText("client.forgot@example.com");
        forgot.findViewById(R.id.btn_request).performClick();

        ResetPasswordActivity reset = host.waitFor(ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.otp_view)).setText(Accounts.lastCode("client.forgot@example.com"));
        ((EditText) reset.findViewById(R.id.edit_new_password)).setText("new-secret");
        ((EditText) reset.findViewById(R.id.edit_confirm_password)).setText("new-secret");
        reset.findViewById(R.id.btn_request).performClick();
        // A successful reset returns to the login screen; loginPage then launches the app again
        // and finds the login fragment there.
        host.waitFor(LoginRegisterActivity.class);
        LoginFragmentTest.logIn(LoginFragmentTest.loginPage(host), "client.forgot@example.com", "new-secret");
        host.waitFor(MyLocationActivity.class);
    }

    /** Change password from the Account tab: an empty field is flagged, a wrong current one is refused, the right one changes it. */
    @Test
    public void changesPassword() throws Exception {
        Accounts.register("client", "client.change@example.com", "secret6");
        Accounts.logIn("client.change@example.com", "secret6");
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        MainActivity main = host.waitFor(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(3).select();
        host.settle();
        accountPage(main).findViewById(R.id.relative_change_password).performClick();
        ChangePasswordActivity change = host.waitFor(ChangePasswordActivity.class);

        EditText current = change.findViewById(R.id.edit_current_password);
        ((EditText) change.findViewById(R.id.edit_new_password)).setText("secret7");
        ((EditText) change.findViewById(R.id.edit_confirm_password)).setText("secret7");
        // The new and confirmation fields are filled but the current password is empty, so the
        // request must stop at the empty-field error.
        change.findViewById(R.id.btn_request).performClick();
        assertEquals(change.getString(R.string.empty_field), String.valueOf(current.getError()));
        current.setText("wrong");
        change.findViewById(R.id.btn_request).performClick();
        // The wrong current password reaches the server, whose refusal comes back as a toast, so
        // the host runs until that exact text is shown.
        host.runUntil(() -> "The current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        current.setText("secret6");
        change.findViewById(R.id.btn_request).performClick();
        // Success returns to MainActivity and leaves the confirmation as the latest toast. The API
        // login with the new password then confirms the change on the server.
        host.waitFor(MainActivity.class);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.logIn("client.change@example.com", "secret7").getAccess_token() != null);
    }

    private static View accountPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no account page");
    }
}
