/*
 * Drives the login page through a shared AppHost: loginPage launches the app and pulls the
 * LoginFragment's view out of the front activity, and logIn types an e-mail and password and
 * presses the request button. The test registers both accounts up front, then runs three sessions
 * in order. Between sessions it clears the stored preferences and builds a new AppHost, so each
 * session starts from the login page again. The last session stops the backend only after the page
 * is on screen.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.LoginFragment.View.LoginFragment;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    /** Log in by e-mail: a wrong password shows the server's message; a client goes on to pick a location, a supplier to the shop; offline, the error shows. */
    @Test
    public void logsInByEmail() throws Exception {
        Accounts.register("client", "client.login@example.com", "secret1");
        Accounts.register("supplier", "supplier.login@example.com", "secret2");
        AppHost host = new AppHost();

        View login = loginPage(host);
        logIn(login, "supplier.login@example.com", "wrong");
        // The request goes out asynchronously, so the host is run until some toast appears before
        // its text is compared.
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("These credentials do not match our records", ShadowToast.getTextOfLatestToast());
        logIn(login, "supplier.login@example.com", "secret2");
        host.waitFor(StoreMainActivity.class);

        new PreferenceClass(RuntimeEnvironment.getApplication()).clear();
        host = new AppHost();
        logIn(loginPage(host), "client.login@example.com", "secret1");
        host.waitFor(MyLocationActivity.class);

        // With no connection the attempt ends in the error's detail.
        new PreferenceClass(RuntimeEnvironment.getApplication()).clear();
        host = new AppHost();
        View page = loginPage(host);
        // Stopping the backend after loginPage leaves the page load itself unaffected. Resetting
        // the toast record drops the earlier credentials message, so the wait below can only end
        // on the new error.
        AppHost.backend().stop();
        ShadowToast.reset();
        logIn(page, "client.login@example.com", "secret1");
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("connectionError", ShadowToast.getTextOfLatestToast());
    }

    static View loginPage(AppHost host) {
        host.launch();
        Activity screen = host.run(700);
        // Only the support fragment manager is searched, so the cast assumes the launched screen
        // is a FragmentActivity. With no LoginFragment among its fragments, the test fails and
        // names that screen.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no login page on " + screen);
    }

    static void logIn(View page, String email, String password) {
        ((EditText) page.findViewById(R.id.edit_email)).setText(email);
        ((EditText) page.findViewById(R.id.edit_password)).setText(password);
        page.findViewById(R.id.btn_request).performClick();
    }
}
