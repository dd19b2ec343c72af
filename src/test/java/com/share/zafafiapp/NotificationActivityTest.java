/*
 * Builds notifications through the API for a supplier and a client, then opens the notification
 * screen from the account tab and reads each row as a list of its visible texts. The client's list
 * is checked for paging and the supplier's for the booking entry. The preferences are cleared in
 * between so the second AppHost no longer carries the client's session.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    /** Notifications, both roles: the server's list with "time ago"; the next page at the end of a full one. */
    @Test
    public void listsAndPagesNotifications() throws Exception {
        User supplier = AccountScreens.signUp("supplier", "supplier.notes@example.com");
        int service = Accounts.addService(supplier, "Hall", "x", "Big", "x", 100, 1, 0);
        Accounts.setHours(supplier, "10:00", "20:00");
        User client = AccountScreens.signUp("client", "client.notes@example.com");
        // The booking is for 12:00 tomorrow, inside the 10:00–20:00 hours set just before.
        Accounts.order(client, supplier.getId(), service, LocalDate.now().plusDays(1) + " 12:00:00", "");
        for (int i = 0; i < 16; i++) {
            // Changing the password to its own value keeps the login working. Sixteen of these
            // plus the welcome make the 17 items the test expects, so the first page of 15 is full
            // and the next one brings the last 2.
            Accounts.call("POST", "v1/change_password", client, "old_password=secret1&password=secret1&password_confirmation=secret1");
        }

        AppHost host = new AppHost();
        RecyclerView list = notifications(host);
        host.runUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("[Password changed, The password of your account has been changed, just now]", row(list, 0));
        list.scrollBy(0, 100000);
        host.run(700);
        host.runUntil(() -> list.getAdapter().getItemCount() == 17);
        list.scrollBy(0, 100000);
        host.settle();
        assertEquals("[Welcome, Your account is ready, welcome aboard, just now]", row(list, list.getChildCount() - 1));

        new PreferenceClass(RuntimeEnvironment.getApplication()).clear();
        Accounts.logIn("supplier.notes@example.com", AccountScreens.PASSWORD);
        AppHost supplierHost = new AppHost();
        RecyclerView supplierList = notifications(supplierHost);
        // The supplier's list is expected to hold two rows, with the client's booking request
        // first.
        supplierHost.runUntil(() -> supplierList.getChildCount() == 2);
        assertEquals("[Test client, -, Pending, New booking request from Test client, just now]", row(supplierList, 0));
    }

    private static RecyclerView notifications(AppHost host) {
        AccountScreens.accountTab(host).findViewById(R.id.img_notification_top).performClick();
        return host.waitFor(NotificationActivity.class).findViewById(R.id.rv_items);
    }

    private static String row(RecyclerView list, int child) {
        return AppHost.visibleTexts(list.getChildAt(child)).toString();
    }
}
