/*
 * Launches the app three times from a cleared preference store and checks which screen the
 * launcher settles on: the login/register screen with no stored user, the client main screen for a
 * client, and the store main screen for a supplier.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The start job: the launcher routes by the stored user's type. */
    @Test
    public void routesByStoredUser() throws Exception {
        assertEquals(LoginRegisterActivity.class, startWith(null).getClass());
        assertEquals(MainActivity.class, startWith("client").getClass());
        assertEquals(StoreMainActivity.class, startWith("supplier").getClass());
    }

    private Object startWith(String type) throws Exception {
        PreferenceClass preferences = new PreferenceClass(RuntimeEnvironment.getApplication());
        // All three launches in one test share the application's preferences, so clearing them
        // keeps the previous call's logged-in user from deciding this launch.
        preferences.clear();
        if (type != null) {
            // A user the server knows: a stored token it rejects now ends the session (ApiMethods.showMessageFinishToken).
            Accounts.register(type, type + ".splash@example.com", "secret1");
            Accounts.logIn(type + ".splash@example.com", "secret1");
        }
        AppHost host = new AppHost();
        host.launch();
        return host.run(700);
    }
}
