/*
 * Robolectric end-to-end tests of the account tab against the backend replacement. Each test first
 * creates accounts on the server through Accounts and AccountScreens, which also stores the last
 * logged-in user, so the app launched by AppHost starts signed in. Each test then opens the last
 * tab and clicks its rows. It checks the screen's texts and toasts, the intents sent to other
 * apps, and the server's own record of the user, which it reads by reflection. Server replies
 * arrive on other threads, so checks that depend on them poll with runUntil instead of asserting
 * at once.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
public class AccountFragmentTest {
    /** Client account tab: header and support phone; empty cart after its dialog; the notifications switch; rate app. */
    @Test
    public void clientAccountTab() throws Exception {
        // The supplier exists only to own a service the client can put in its cart: price 100,
        // available 1, no images.
        User supplier = AccountScreens.signUp("supplier", "supplier.account@example.com");
        int service = Accounts.addService(supplier, "Hall", "x", "Big", "x", 100, 1, 0);
        // Signed up after the supplier, the client is the user stored last, so the app starts as
        // the client.
        User client = AccountScreens.signUp("client", "client.account@example.com");
        Accounts.call("POST", "v1/client/cart", client, "service_id=" + service);
        // This confirms the cart holds exactly one service first, so the later count of 0 shows
        // the dialog emptied it.
        assertEquals(1, Accounts.cart(client).length());
        AppHost host = new AppHost();
        View tab = AccountScreens.accountTab(host);

        assertEquals("Test client", ((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Client account", ((TextView) tab.findViewById(R.id.tv_user_type)).getText().toString());
        TextView support = tab.findViewById(R.id.tv_mobile_number);
        // The support number comes from a server request, so the test waits for it to appear
        // instead of reading it at once.
        host.runUntil(() -> support.getText().toString().equals("+966920000000"));

        tab.findViewById(R.id.relative_booking_cart).performClick();
        // settle lets the confirm dialog appear, so that confirm taps this dialog's positive
        // button and not an older one.
        host.settle();
        AccountScreens.confirm();
        host.runUntil(() -> "Your cart has been emptied".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the server's cart must really be empty.
        assertEquals(0, Accounts.cart(client).length());

        // The switch starts off (never initialised): on, then off; each tap also (un)subscribes the FCM topics.
        View notifications = tab.findViewById(R.id.switch_notification);
        Screens.tap(notifications);
        host.runUntil(() -> "Your settings have been saved".equals(ShadowToast.getTextOfLatestToast()));
        // A second of looper time lets the delayed work posted by the first save run before the
        // switch is turned back off.
        host.run(1000);
        Screens.tap(notifications);
        // The off state is checked in the server's stored record of the user, as 0, because no
        // endpoint returns this setting.
        host.runUntil(() -> Integer.valueOf(0).equals(AccountScreens.onServer(client, "notification")));

        tab.findViewById(R.id.relative_rate_app).performClick();
        host.settle();
        // The store intent targets another package, so AppHost records it in external and does not
        // start it; the newest intent is last.
        assertEquals("market://details?id=com.share.zafafiapp", host.external.get(host.external.size() - 1).getDataString());
    }

    /** Language: the app restarts in Arabic and the server keeps the user's new language. */
    @Test
    public void switchesToArabic() throws Exception {
        User client = AccountScreens.signUp("client", "client.arabic@example.com");
        AppHost host = new AppHost();
        AccountScreens.accountTab(host).findViewById(R.id.relative_language).performClick();
        // The language row restarts the app through the splash screen; the 700 ms lets the
        // splash's delayed step pass, as after a launch.
        host.waitFor(SplashActivity.class);
        host.run(700);
        // The app is already running here, so only the tab is opened; accountTab would launch it a
        // second time.
        View tab = AccountScreens.openAccountTab(host);
        assertEquals("حساب عميل", ((TextView) tab.findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals("التغيير إلى الإنجليزية", ((TextView) tab.findViewById(R.id.tv_change_lang)).getText().toString());
        host.runUntil(() -> "ar".equals(AccountScreens.onServer(client, "language")));
    }

    /** Supplier account tab (page 2, no cart): sign out after its dialog ends at the login screen, signed out on both sides. */
    @Test
    public void supplierSignsOut() throws Exception {
        // A supplier's home screen has no cart, so its account tab is page 2.
        User supplier = AccountScreens.signUp("supplier", "supplier.signout@example.com");
        AppHost host = new AppHost();
        View tab = AccountScreens.accountTab(host);
        assertEquals("Shop account", ((TextView) tab.findViewById(R.id.tv_user_type)).getText().toString());
        assertFalse(tab.findViewById(R.id.relative_booking_cart).isShown());

        tab.findViewById(R.id.tv_sign_out).performClick();
        host.settle();
        AccountScreens.confirm();
        // Confirming sign-out must end on the login screen with no stored user.
        host.waitFor(LoginRegisterActivity.class);
        assertNull(new PreferenceClass(RuntimeEnvironment.getApplication()).getUser());
        // The old token must also be refused by the server: a non-200 reply makes send throw an
        // AssertionError carrying the reply text.
        AssertionError refused = assertThrows(AssertionError.class, () -> Accounts.call("GET", "v1/supplier/profile", supplier, null));
        assertTrue(refused.getMessage(), refused.getMessage().contains("\"status\":401"));
    }
}
