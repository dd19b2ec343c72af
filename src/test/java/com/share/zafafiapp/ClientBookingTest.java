/*
 * Drives a client's booking flow through the real screens under Robolectric, against the server
 * that Accounts reaches. Each test builds its own supplier and client with shop(), under its own
 * tag so names and e-mails differ between tests. It then starts the app through AppHost, walks the
 * screens with the helpers, and checks both what the views show and what the server then holds.
 * The screen helpers chain in order: openShop leaves the supplier's details on top, openSheet
 * needs that screen with this shop's services already in the cart, and pickDay needs the sheet
 * openSheet returned.
 */
package com.share.zafafiapp;

import static com.share.zafafiapp.Screens.fragment;
import static com.share.zafafiapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.CategoryItems.View.CategoryItemsActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.ConfirmBookingActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Activities.ServiceDetails.View.ServicesDetailsActivity;
import com.share.zafafiapp.Adapters.PeopleAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.BookingBS.View.BookingBSFragment;
import com.share.zafafiapp.BottomSheetAndDialogs.SuccessBooking.SuccessBookingDialog;
import com.share.zafafiapp.Fragments.BookingFragment.View.BookingFragment;
import com.share.zafafiapp.Fragments.HomeFragment.View.HomeFragment;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Fragments.SavedFragment.View.SavedFragment;
import com.share.zafafiapp.Models.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A client's jobs from a supplier's services to the bookings: cart, booking sheet, confirmation, bookings, saved. */
@RunWith(RobolectricTestRunner.class)
public class ClientBookingTest {

    /** Cart from the services tab and from a service's page: add and remove as the server answers; the book button follows. */
    @Test
    public void cartFromServicesAndServicePage() throws Exception {
        // Two services, the first with two images and the second with none; the cart starts empty,
        // so the book button must be hidden until something is added.
        Shop shop = shop("cart", 2, 0);
        AppHost host = new AppHost();
        MerchantDetailsActivity details = openShop(host, shop.name);
        View book = details.findViewById(R.id.relative_btn);
        RecyclerView services = fragment(details.getSupportFragmentManager(), MerchantServicesFragment.class).requireView()
                .findViewById(R.id.rv_items);
        // The rows come from a request, so the test waits for both before touching them.
        host.runUntil(() -> services.getChildCount() == 2);
        assertFalse(book.isShown());

        // Adding from a row goes through the server; the book button showing marks that the answer
        // arrived, and the toast and the row's added marker are checked after it.
        services.getChildAt(0).findViewById(R.id.linear_add_item).performClick();
        host.runUntil(() -> book.isShown());
        assertEquals("Added to your cart", ShadowToast.getTextOfLatestToast());
        // row() fetches the holder afresh, since the adapter may have rebound the row after the
        // server's answer.
        assertTrue(row(host, services, 0).findViewById(R.id.linear_item_added).isShown());

        // Tapping the second row itself, not its add button, opens that service's own page.
        services.getChildAt(1).performClick();
        ServicesDetailsActivity page = host.waitFor(ServicesDetailsActivity.class);
        // The add button gets its listener only once the page has loaded, so waiting on it keeps
        // the click from doing nothing.
        host.runUntil(() -> page.findViewById(R.id.linear_add_item).hasOnClickListeners());
        assertEquals(2, ((ViewPager) page.findViewById(R.id.image_slider)).getAdapter().getCount());
        page.findViewById(R.id.linear_add_item).performClick();
        host.runUntil(() -> page.findViewById(R.id.linear_item_added).isShown());
        page.findViewById(R.id.linear_item_added).performClick();
        host.runUntil(() -> page.findViewById(R.id.linear_add_item).isShown());
        assertEquals("Removed from your cart", ShadowToast.getTextOfLatestToast());
        // Adding and removing on the service page cancel out, leaving only the service added from
        // the list: one cart entry.
        assertEquals(1, Accounts.cart(shop.client).length());

        host.back();
        // Back on the details screen, it waits for both rows again before tapping the first.
        host.runUntil(() -> services.getChildCount() == 2);
        services.getChildAt(0).findViewById(R.id.linear_item_added).performClick();
        // Removing the last cart entry hides the book button again, and the server's cart is then
        // empty.
        host.runUntil(() -> !book.isShown());
        assertTrue(row(host, services, 0).findViewById(R.id.linear_add_item).isShown());
        assertEquals(0, Accounts.cart(shop.client).length());
    }

    /** Booking sheet: the day's free hours from the server, a count and a time, each checked; continue opens the confirmation. */
    @Test
    public void bookingSheetPicksDayTimeAndPeople() throws Exception {
        // One service without images, and an order of it tomorrow at 10:00, so tomorrow's free
        // slots lack 10:00.
        Shop shop = shop("sheet", 0);
        order(shop, 1, 10);
        // Puts the service in the cart through the server, so the book button shows once the
        // details open.
        Accounts.call("POST", "v1/client/cart", shop.client, "supplier_id=" + shop.supplier.getId() + "&service_id=" + shop.services.get(0));
        PeopleAdapter.sSelected = -1; // a fresh process: the choice is static and Robolectric keeps statics
        AppHost host = new AppHost();
        MerchantDetailsActivity details = openShop(host, shop.name);
        View sheet = openSheet(host, details);

        // With nothing chosen, the sheet checks the people count first; once a count is picked,
        // the missing time is what it reports.
        sheet.findViewById(R.id.btn_request).performClick();
        assertEquals(details.getString(R.string.please_people_count), ShadowToast.getTextOfLatestToast());
        // People rows count from one person: position 1 means 2 people, as the confirmation's "2
        // people" shows.
        row(host, sheet.findViewById(R.id.rv_people), 1).performClick();
        sheet.findViewById(R.id.btn_request).performClick();
        assertEquals(details.getString(R.string.please_select_time), ShadowToast.getTextOfLatestToast());

        pickDay(host, sheet, 1);
        // Hours 09:00–21:00 give morning slots 09:00, 10:00 and 11:00; the order at 10:00 removes
        // one, leaving the two listed.
        assertEquals(List.of("09:00", "11:00"), AppHost.visibleTexts(sheet.findViewById(R.id.rv_morning)));
        // Afternoon slots 12:00 through 20:00 make nine; position 1 is 13:00, the time the
        // confirmation then shows.
        assertEquals(9, ((RecyclerView) sheet.findViewById(R.id.rv_after_noon)).getAdapter().getItemCount());
        row(host, sheet.findViewById(R.id.rv_after_noon), 1).performClick();
        sheet.findViewById(R.id.btn_request).performClick();

        ConfirmBookingActivity confirm = host.waitFor(ConfirmBookingActivity.class);
        assertEquals(LocalDate.now().plusDays(1) + " 13:00:00", text(confirm, R.id.tv_service_details));
        assertEquals("2 people", text(confirm, R.id.tv_service_people));
    }

    /** Confirm booking: summary and cart, removing a service after its dialog, a note, the order placed and then listed. */
    @Test
    public void confirmBookingPlacesTheOrder() throws Exception {
        // Two services, both put in the cart, so the confirmation lists two and one can be
        // removed.
        Shop shop = shop("confirm", 0, 0);
        for (int service : shop.services)
            Accounts.call("POST", "v1/client/cart", shop.client, "supplier_id=" + shop.supplier.getId() + "&service_id=" + service);
        AppHost host = new AppHost();
        View sheet = openSheet(host, openShop(host, shop.name));
        // Position 2 means 3 people, the quantity the placed order carries; two days ahead has no
        // orders, so the first morning slot is 09:00.
        row(host, sheet.findViewById(R.id.rv_people), 2).performClick();
        pickDay(host, sheet, 2);
        row(host, sheet.findViewById(R.id.rv_morning), 0).performClick();
        sheet.findViewById(R.id.btn_request).performClick();

        ConfirmBookingActivity confirm = host.waitFor(ConfirmBookingActivity.class);
        assertEquals(shop.name, text(confirm, R.id.tv_name));
        RecyclerView cart = confirm.findViewById(R.id.rv_services);
        host.runUntil(() -> cart.getChildCount() == 2);
        assertEquals("confirm service 1", text(cart.getChildAt(0), R.id.tv_service_name));
        // Deleting asks first; only the dialog's positive button removes the service, leaving
        // service 2 as the single row and the order's single service_order entry.
        cart.getChildAt(0).findViewById(R.id.item_delete).performClick();
        // Settling lets the dialog show before it is read as the latest one.
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_positive).performClick();
        host.runUntil(() -> cart.getChildCount() == 1);
        assertEquals("confirm service 2", text(cart.getChildAt(0), R.id.tv_service_name));

        ((EditText) confirm.findViewById(R.id.edit_note)).setText("Garden side, please");
        confirm.findViewById(R.id.btn_request).performClick();
        // The success dialog appears once the server has accepted the order.
        host.runUntil(() -> fragment(confirm.getSupportFragmentManager(), SuccessBookingDialog.class) != null);
        Dialog success = fragment(confirm.getSupportFragmentManager(), SuccessBookingDialog.class).requireDialog();
        // This shop is new and holds just this order, so the first current order is the one
        // placed.
        JSONObject placed = Accounts.call("GET", "v1/supplier/orders/current", shop.supplier, null)
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals(placed.getString("uuid"), ((TextView) success.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("Garden side, please", placed.getString("note"));
        assertEquals(3, placed.getInt("quantity"));
        assertEquals(LocalDate.now().plusDays(2) + " 09:00", placed.getString("booking_time_format"));
        assertEquals(1, placed.getJSONArray("service_order").length());

        // The success dialog's button returns to the main screen; tab 1 there is the bookings
        // page.
        success.findViewById(R.id.btn_request).performClick();
        MainActivity main = host.waitFor(MainActivity.class);
        RecyclerView bookings = bookings(host, main, 1);
        host.runUntil(() -> bookings.getChildCount() == 1);
        assertEquals(main.getString(R.string.booking) + " " + placed.getString("uuid"), text(bookings.getChildAt(0), R.id.tv_number));
    }

    /** Bookings: current tab paged past 15, a pending order cancelled; history tab: a completed order rated, then its review shown. */
    @Test
    public void bookingsCancelAndRate() throws Exception {
        // `done` is booked three days ahead, so it shares no slot with the orders below.
        Shop shop = shop("orders", 0);
        int done = order(shop, 3, 9).getInt("id");
        List<String> uuids = new ArrayList<>();
        // Seventeen more orders: i/12 picks the day and i%12 the hour, so i = 0..11 fill day 1
        // from 09:00 to 20:00 and i = 12..16 fill day 2 from 09:00 to 13:00; e.g. i = 13 gives day
        // 2 at 10:00.
        for (int i = 0; i < 17; i++)
            uuids.add(order(shop, 1 + i / 12, 9 + i % 12).getString("uuid"));
        // Two status updates take `done` out of the current list, which then holds just the
        // seventeen, and into history for rating.
        Accounts.setStatus(shop.supplier, done, 2);
        Accounts.setStatus(shop.supplier, done, 4);
        AppHost host = new AppHost();
        MainActivity main = start(host);
        RecyclerView list = bookings(host, main, 1);
        // The first page holds 15 rows, so two of the seventeen wait for the next page.
        host.runUntil(() -> list.getAdapter().getItemCount() == 15);

        // Scrolling to the last loaded row is what asks for the next page.
        list.scrollToPosition(14);
        paged(host, list, 17);
        // The first order created in the loop is expected in the last row.
        assertEquals(main.getString(R.string.booking) + " " + uuids.get(0), text(row(host, list, 16), R.id.tv_number));
        paged(host, list, 17); // the end reached asks for a further, empty page

        // Cancelling the top row leaves 16 current orders; the cancelled one moves to history.
        row(host, list, 0).findViewById(R.id.btn_cancel).performClick();
        host.runUntil(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("The booking status has been updated", ShadowToast.getTextOfLatestToast());
        paged(host, list, 16); // a load-more the shorter list queued runs before the tab changes

        ((TabLayout) fragment(main.getSupportFragmentManager(), BookingFragment.class).requireView().findViewById(R.id.tabs))
                .getTabAt(1).select();
        // History then holds the cancelled order and `done`: two rows.
        host.runUntil(() -> list.getAdapter().getItemCount() == 2);
        paged(host, list, 2);
        assertEquals("Cancelled", text(row(host, list, 0), R.id.tv_status));
        View rated = row(host, list, 1);
        assertTrue(rated.findViewById(R.id.relative_add_rate).isShown());
        // Posting with no stars set is refused with a toast.
        rated.findViewById(R.id.tv_post).performClick();
        host.runUntil(() -> "The rating is invalid".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((RatingBar) rated.findViewById(R.id.rbar_review)).setRating(4);
        ((EditText) rated.findViewById(R.id.edit_comment)).setText("Lovely evening");
        rated.findViewById(R.id.tv_post).performClick();
        // After a valid post the row is rebound into its review state, so the row is fetched again
        // rather than reusing `rated`.
        host.runUntil(() -> row(host, list, 1).findViewById(R.id.relative_order_review).isShown());
        View review = row(host, list, 1);
        assertEquals("Lovely evening", text(review, R.id.tv_review));
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rbar_after_review)).getRating(), 0);
        assertFalse(review.findViewById(R.id.relative_add_rate).isShown());
    }

    /** Saved: the client's favourites listed, and a row opens that supplier. */
    @Test
    public void savedListsFavouritesAndOpensOne() throws Exception {
        Shop shop = shop("saved", 0);
        // Marks the supplier as the client's favourite through the server before the app starts,
        // so Saved has one row.
        Accounts.call("POST", "v1/client/favorite/" + shop.supplier.getId(), shop.client, null);
        AppHost host = new AppHost();
        MainActivity main = start(host);
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(2).select();
        // Tab 2 of the main menu is the saved page.
        RecyclerView saved = fragment(main.getSupportFragmentManager(), SavedFragment.class).requireView().findViewById(R.id.rv_items);
        host.runUntil(() -> saved.getChildCount() == 1);
        assertTrue(AppHost.visibleTexts(saved.getChildAt(0)).contains(shop.name));

        // Tapping the row opens that supplier's details, which then load its name.
        saved.getChildAt(0).performClick();
        MerchantDetailsActivity details = host.waitFor(MerchantDetailsActivity.class);
        host.runUntil(() -> shop.name.equals(text(details, R.id.tv_name)));
    }

    // ---- shared setup: a supplier with services and hours, and a client, through the server's endpoints ----

    private static final class Shop {
        /**
         * Filled by shop(): the store name, both accounts, and the service ids in creation order.
         */
        String name;
        User supplier, client;
        final List<Integer> services = new ArrayList<>();
    }

    /**
     * A supplier "TAG shop" open 09:00-21:00 every day, with one service per image count given, and a client
     * "c.TAG@example.com" logged in last (the app starts as that client).
     */
    private static Shop shop(String tag, int... images) throws Exception {
        Shop shop = new Shop();
        shop.name = tag + " shop";
        // register returns the account's mobile, which the store's service_mobile repeats with the
        // +966 prefix.
        String mobile = Accounts.register("supplier", "s." + tag + "@example.com", "secret");
        shop.supplier = Accounts.logIn("s." + tag + "@example.com", "secret");
        Accounts.call("POST", "v1/supplier/update_information", shop.supplier, "merchant_name:ar=" + Accounts.enc(shop.name)
                + "&merchant_name:en=" + Accounts.enc(shop.name) + "&classification_id=1&city_id=1&service_mobile=" + Accounts.enc("+966" + mobile));
        // The sheet's morning and afternoon slots are counted from these 09:00–21:00 hours.
        Accounts.setHours(shop.supplier, "09:00", "21:00");
        for (int i = 0; i < images.length; i++) {
            String name = tag + " service " + (i + 1);
            // Every service costs 150 and takes its image count from the argument, so a call with
            // no counts makes a shop with no services.
            shop.services.add(Accounts.addService(shop.supplier, name, name, name + " details", name + " details", 150, 1, images[i]));
        }
        Accounts.register("client", "c." + tag + "@example.com", "secret");
        shop.client = Accounts.logIn("c." + tag + "@example.com", "secret");
        return shop;
    }

    /** The client books the shop's first service for 2 people, DAYS ahead at HOUR:00; returns the order. */
    private static JSONObject order(Shop shop, int days, int hour) throws Exception {
        // The hour is not zero-padded: days 1 and hour 9 give "<tomorrow> 9:00".
        return Accounts.order(shop.client, shop.supplier.getId(), shop.services.get(0), LocalDate.now().plusDays(days) + " " + hour + ":00",
                "");
    }

    // ---- the way through the screens ----

    /** From the client's home: search the shop's name, tap the result, wait for its details. */
    private static MerchantDetailsActivity openShop(AppHost host, String name) {
        MainActivity main = start(host);
        EditText search = fragment(main.getSupportFragmentManager(), HomeFragment.class).requireView().findViewById(R.id.edit_search);
        search.setText(name);
        // The search runs on the keyboard's search action, not on text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = host.waitFor(CategoryItemsActivity.class).findViewById(R.id.rv_items);
        // Each tag gives its shop a distinct name, so the search is expected to find exactly one
        // supplier.
        host.runUntil(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        MerchantDetailsActivity details = host.waitFor(MerchantDetailsActivity.class);
        // Waits for the name, since the details load from the server after the screen opens.
        host.runUntil(() -> name.equals(text(details, R.id.tv_name)));
        return details;
    }

    /** The book button (shown while the cart holds this shop's services) opens the booking sheet. */
    private static View openSheet(AppHost host, MerchantDetailsActivity details) {
        // The button is only waited for; a cart without this shop's services leaves it hidden and
        // the wait unfulfilled.
        host.runUntil(() -> details.findViewById(R.id.relative_btn).isShown());
        details.findViewById(R.id.btn_request).performClick();
        // The sheet is a fragment added after the click, so it only exists after settling.
        host.settle();
        return fragment(details.getSupportFragmentManager(), BookingBSFragment.class).requireView();
    }

    /** Taps the day DAYS ahead on the date timeline and waits for the server's free hours. */
    private static void pickDay(AppHost host, View sheet, int days) {
        // The timeline's first child holds one view per day; index `days` is taken as that many
        // days ahead, as the confirmation's date shows for 1.
        RecyclerView morning = sheet.findViewById(R.id.rv_morning);
        ((ViewGroup) ((ViewGroup) sheet.findViewById(R.id.datePickerTimeline)).getChildAt(0)).getChildAt(days).performClick();
        // Morning rows appear only after the day's free hours arrive, so a day with no free
        // morning slot would leave this wait unfulfilled.
        host.runUntil(() -> morning.getChildCount() > 0);
    }

    /** Launches the app (the splash waits before routing); a logged-in client lands on MainActivity. */
    private static MainActivity start(AppHost host) {
        host.launch();
        // Lets the splash's wait pass before looking for the main screen.
        host.run(700);
        return host.waitFor(MainActivity.class);
    }

    /** MainActivity's bookings page (its tab) and its list. */
    private static RecyclerView bookings(AppHost host, MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tab_menu)).getTabAt(tab).select();
        // Settling lets the selected page's fragment attach its view.
        host.settle();
        return fragment(main.getSupportFragmentManager(), BookingFragment.class).requireView().findViewById(R.id.rv_items);
    }

    /** Lets a pending load-more run (the lists ask for the next page 700 ms after nearing their end) and waits for its page. */
    private static void paged(AppHost host, RecyclerView list, int rows) {
        // 800 ms is past the 700 ms after which the lists ask for the next page.
        host.run(800);
        // Besides the count, the last row must be of view type 0, which the test takes as a loaded
        // row, before the page counts as in.
        host.runUntil(() -> list.getAdapter().getItemCount() == rows && list.getAdapter().getItemViewType(rows - 1) == 0);
    }

    /** The row at a position, scrolled into view. */
    private static View row(AppHost host, RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A short run lays out the scrolled list; findViewHolderForAdapterPosition only returns
        // holders that are laid out.
        host.run(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
