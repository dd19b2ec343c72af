/*
 * Has a client book a supplier's hall service, then launches the app as the supplier, opens the
 * bookings tab and taps its notification icon. The notification list must show the new booking
 * with the client's name, a dash, the Pending status and the request message as its first four
 * visible texts.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.BookingFragment.View.BookingFragment;
import com.share.zafafiapp.Models.User;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierNotificationsTest {
    /** A client's new booking shows in the supplier's notifications, opened from the bookings page. */
    @Test
    public void showsANewOrder() throws Exception {
        Accounts.register("client", "client.notices@example.com", "secret1");
        Accounts.register("supplier", "shop.notices@example.com", "secret1");
        User client = Accounts.token("client.notices@example.com", "secret1");
        User supplier = Accounts.logIn("shop.notices@example.com", "secret1");
        int hall = Accounts.addService(supplier, "Hall", "Hall", "Hall details", "Hall details", 1500, 1, 0);
        Accounts.setHours(supplier, "00:00", "00:00");
        Accounts.order(client, supplier.getId(), hall, null, "");

        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        FragmentActivity main = host.waitFor(StoreMainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(1).view.performClick();
        host.settle();
        Screens.fragment(main.getSupportFragmentManager(), BookingFragment.class).getView().findViewById(R.id.img_notification).performClick();
        RecyclerView list = host.waitFor(NotificationActivity.class).findViewById(R.id.rv_items);
        // The row is waited for because the list can fill after the screen opens, and it is then
        // looked up again for the check.
        host.runUntil(() -> Screens.row(list, "New booking request from Test client") != null);
        View row = Screens.row(list, "New booking request from Test client");
        // Only the first four texts are compared, so anything later in the row is left unchecked.
        assertEquals(Arrays.asList("Test client", "-", "Pending", "New booking request from Test client"),
                AppHost.visibleTexts(row).subList(0, 4));
    }
}
