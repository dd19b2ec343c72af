/*
 * Sets up a client and a supplier with one hall service and four orders, a to d, from the client,
 * with a note on c, then launches the app as the supplier. On the bookings tab it answers each
 * order along a different path. It uses the row buttons for a and b and the client details sheet
 * for c and d, and after each action waits for the list to change. Finally it opens history and
 * checks the statuses and notifications the client sees. row finds a booking's row by scrolling
 * through the list.
 */
package com.share.zafafiapp;

import static com.share.zafafiapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.BottomSheetAndDialogs.OrderPersonalDetails.View.OrderPersonalDetailsFragment;
import com.share.zafafiapp.Fragments.BookingFragment.View.BookingFragment;
import com.share.zafafiapp.Models.User;

import java.time.LocalDate;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierBookingFragmentTest {
    /**
     * The supplier's bookings: accept then complete one from its row, reject one from its row, accept one from the client
     * sheet (client's details and note shown) then cancel it, reject one from the sheet; history lists them, and the client is
     * notified and sees each new status.
     */
    @Test
    public void answersOrders() throws Exception {
        String clientMobile = Accounts.register("client", "client.bookings@example.com", "secret1");
        Accounts.register("supplier", "shop.bookings@example.com", "secret1");
        User client = Accounts.token("client.bookings@example.com", "secret1");
        User supplier = Accounts.logIn("shop.bookings@example.com", "secret1");
        int hall = Accounts.addService(supplier, "Hall", "Hall", "Hall details", "Hall details", 1500, 1, 0);
        Accounts.setHours(supplier, "00:00", "00:00");
        String a = Accounts.order(client, supplier.getId(), hall, null, "").getString("uuid");
        String b = Accounts.order(client, supplier.getId(), hall, null, "").getString("uuid");
        String c = Accounts.order(client, supplier.getId(), hall, null, "Please bring flowers").getString("uuid");
        String d = Accounts.order(client, supplier.getId(), hall, null, "").getString("uuid");

        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        FragmentActivity main = host.waitFor(StoreMainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(1).view.performClick();
        host.settle();
        // Tab 1 of the bottom menu holds the bookings page, which the pager's current item
        // confirms.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        View page = Screens.fragment(main.getSupportFragmentManager(), BookingFragment.class).getView();
        RecyclerView orders = page.findViewById(R.id.rv_items);
        // The pending list starts with all four orders; each completed, rejected or cancelled
        // order leaves it, so the count falls 4, 3, 2, 1, 0 below.
        host.runUntil(() -> orders.getAdapter().getItemCount() == 4);

        row(host, orders, a).findViewById(R.id.btn_accept_order).performClick();
        host.runUntil(() -> Screens.row(orders, "Accepted") != null);
        // Accepting keeps a in the list with status Accepted, and the client already reads status
        // code 2 for it.
        assertEquals(2, Accounts.orderStatus(client, "v1/client", a));
        // The row is fetched again rather than reused, because the RecyclerView may have rebound
        // the earlier row view to another booking.
        row(host, orders, a).findViewById(R.id.btn_complete_order).performClick();
        host.runUntil(() -> orders.getAdapter().getItemCount() == 3);
        row(host, orders, b).findViewById(R.id.btn_reject).performClick();
        host.runUntil(() -> orders.getAdapter().getItemCount() == 2);

        row(host, orders, c).findViewById(R.id.tv_place_name).performClick();
        host.settle();
        OrderPersonalDetailsFragment sheet = Screens.fragment(main.getSupportFragmentManager(), OrderPersonalDetailsFragment.class);
        assertEquals("Test client", text(sheet.getView(), R.id.tv_name));
        // The client registered during this test, so its member-since date is today.
        assertEquals("Member since " + LocalDate.now(), text(sheet.getView(), R.id.tv_member_since));
        assertEquals("Please bring flowers", text(sheet.getView(), R.id.tv_additional_note));
        assertEquals("+966" + clientMobile, text(sheet.getView(), R.id.tv_mobile));
        assertEquals("client.bookings@example.com", text(sheet.getView(), R.id.tv_email));
        sheet.getView().findViewById(R.id.btn_accept_order).performClick();
        // Accepting from the sheet closes it, so the wait ends once the fragment is no longer
        // added.
        host.runUntil(() -> !sheet.isAdded());
        assertEquals("Accepted", text(row(host, orders, c), R.id.tv_status));
        row(host, orders, c).findViewById(R.id.btn_cancel).performClick();
        host.runUntil(() -> orders.getAdapter().getItemCount() == 1);

        row(host, orders, d).findViewById(R.id.tv_place_name).performClick();
        host.settle();
        OrderPersonalDetailsFragment second = Screens.fragment(main.getSupportFragmentManager(), OrderPersonalDetailsFragment.class);
        second.getView().findViewById(R.id.btn_reject).performClick();
        host.runUntil(() -> orders.getAdapter().getItemCount() == 0);

        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        // The history tab lists all four answered orders; the client's codes are 4 for completed
        // a, 3 for rejected b and d, and 5 for cancelled c.
        host.runUntil(() -> orders.getAdapter().getItemCount() == 4);
        assertEquals(4, Accounts.orderStatus(client, "v1/client", a));
        assertEquals(3, Accounts.orderStatus(client, "v1/client", b));
        assertEquals(5, Accounts.orderStatus(client, "v1/client", c));
        assertEquals(3, Accounts.orderStatus(client, "v1/client", d));
        JSONArray notices = Accounts.call("GET", "v1/client/notifications", client, null).getJSONObject("data").getJSONArray("items");
        // Each final status also creates a client notification that names the booking by its uuid.
        assertTrue(notices.toString().contains("Your booking " + a + " is now Completed"));
        assertTrue(notices.toString().contains("Your booking " + c + " is now Cancelled"));
        assertTrue(notices.toString().contains("Your booking " + d + " is now Rejected"));
    }

    /** The row of that booking, scrolled into view. */
    private static View row(AppHost host, RecyclerView orders, String uuid) {
        // Scrolls one position at a time and runs 20 ms so that position gets bound, because only
        // bound rows are child views that Screens.row can search.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i);
            host.run(20);
            View row = Screens.row(orders, "Booking " + uuid);
            if (row != null) {
                return row;
            }
        }
        throw new AssertionError("no row for " + uuid);
    }
}
