package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.share.zafafiapp.Activities.LoginRegister.View.LoginRegisterActivity;
import com.share.zafafiapp.Activities.SplashActivity.View.SplashActivity;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiMethodsTest {
    /** Session end: a stored user whose token the server no longer knows is signed out once, at the first of the screen's 401s. */
    @Test
    public void unknownTokenEndsTheSession() throws Exception {
        User user = AccountScreens.signUp("client", "client.expired@example.com");
        user.setAccess_token("expired0token");
        PreferenceClass preferences = new PreferenceClass(RuntimeEnvironment.getApplication());
        preferences.setUser(user);
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        host.waitFor(SplashActivity.class);
        host.run(700);
        host.waitFor(LoginRegisterActivity.class);
        // The home screen's other requests get their 401s too: let them arrive, and any routing they start.
        long arrived = System.currentTimeMillis() + 2000;
        host.runUntil(() -> System.currentTimeMillis() > arrived);
        host.run(700);
        assertNull(preferences.getUser());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Unauthenticated, please log in", ShadowToast.getTextOfLatestToast());
        assertNull("one login screen: back leaves the app", host.back());
    }
}
