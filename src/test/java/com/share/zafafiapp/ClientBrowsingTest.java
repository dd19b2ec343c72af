/*
 * Tests the client's browsing screens: home, supplier lists, the filter sheet, the discover map
 * and a supplier's details. All tests share the one BrowsingWorld built per JVM, and the order
 * homeShowsTheFeedForTheStoredLocation places at Tulip Catering stays in it for any test that runs
 * later. Each test enters through openHome, which signs in the world's client with the stored
 * Riyadh location and launches the app, then walks the screens with the helpers. Expected lists
 * are read from the server's own endpoints through BrowsingWorld.names and nearest, so the checks
 * follow the server's order. Row and slide helpers scroll each position into view before reading
 * it, since only laid-out rows have views.
 */
package com.share.zafafiapp;

import static com.share.zafafiapp.AppHost.visibleTexts;
import static com.share.zafafiapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.CategoryItems.View.CategoryItemsActivity;
import com.share.zafafiapp.Activities.DiscoverMap.View.DiscoverMapActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MerchantDetails.Activities.MerchantDetailsActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Adapters.SortByAdapter;
import com.share.zafafiapp.BottomSheetAndDialogs.FilterFragment.View.FilterBSFragment;
import com.share.zafafiapp.Fragments.HomeFragment.View.HomeFragment;
import com.share.zafafiapp.Models.User;
import android.widget.RatingBar;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test under Robolectric, so screens, toasts and intents are simulated and inspected
 * through AppHost, Screens and Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientBrowsingTest {
    /** Home: sliders and their indicator, categories, nearest and most-ordered for the stored location; pull to refresh; location; a slide's supplier. */
    @Test
    public void homeShowsTheFeedForTheStoredLocation() throws Exception {
        // get() builds the world on first use only; its ids are needed here for the booking below.
        BrowsingWorld world = BrowsingWorld.get();
        AppHost host = openHome();
        Activity main = host.top();
        View home = home(main);

        ViewPager slides = home.findViewById(R.id.viewPager);
        // Three slides, and the indicator holds one child per slide.
        assertEquals(3, slides.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.indicator)).getChildCount());
        assertEquals(Arrays.asList("Wedding halls", "Photography", "Catering", "Decoration", "Beauty", "Wedding dresses"),
                names(rows(host, home.findViewById(R.id.rv_cats))));
        // Minimum order 900 SAR is the cheaper of Rose's two services (1500 and 900); from the
        // client (24.7136, 46.6753) to Rose (24.7140, 46.6760) is 0.0004° north, about 44 m, and
        // 0.0007° east, about 71 m at this latitude, near 84 m in all, shown as 0.08km.
        assertEquals(Arrays.asList("Rose Hall", "Wedding halls,Riyadh", "Minimum order:", "900 SAR", "0.08km from you"),
                visibleTexts(row(host, home.findViewById(R.id.rv_items), "Rose Hall")));
        // The nearest list must match the server's nearest_suppliers for the same place, in its
        // order.
        assertEquals(nearest(), names(rows(host, home.findViewById(R.id.rv_items))));
        RecyclerView most = home.findViewById(R.id.rv_items_most);
        List<String> mostOrdered = names(rows(host, most));
        // Rose was ordered twice in the world and Tulip never, so only Rose is among the most
        // ordered here.
        assertTrue(mostOrdered.contains("Rose Hall"));
        assertFalse(mostOrdered.contains("Tulip Catering"));

        // A booking at Tulip Catering meanwhile: pulling the page down shows it among the most ordered.
        Accounts.order(Accounts.token(BrowsingWorld.CLIENT, BrowsingWorld.PASSWORD), world.tulip, world.tulipService,
                LocalDate.now().plusDays(1) + " 12:00", "");
        // The refreshed slider's timer replaces the first one, so no more timer threads run than before.
        long timers = timerThreads();
        // Pulling starts a refresh; the next wait holds until the spinner stops, when the new data
        // is in.
        pull(host, home.findViewById(R.id.swipeRefresh));
        host.runUntil(() -> !((SwipeRefreshLayout) home.findViewById(R.id.swipeRefresh)).isRefreshing());
        assertTrue(names(rows(host, most)).contains("Tulip Catering"));
        // Waits rather than asserting at once, since the old timer's thread may still be running
        // right after the refresh.
        host.runUntil(() -> timerThreads() == timers);

        TextView location = home.findViewById(R.id.tv_change_location);
        // The label shows the address signInClient stored.
        assertEquals("Olaya Street, Riyadh", location.getText().toString());
        location.performClick();
        // The label opens the location screen; going back returns to home for the slides.
        host.waitFor(MyLocationActivity.class);
        host.back();

        // The second slide names a supplier (seed.json); the first names none and opens nothing.
        JSONObject supplier = Accounts.call("GET", "v1/client/home", null, null).getJSONObject("data")
                .getJSONArray("sliders").getJSONObject(1).optJSONObject("supplier");
        // Guards the slide check: without a supplier on slide 2 the last assertion would have
        // nothing to compare.
        assertTrue("slide 2 names no supplier", supplier != null);
        // The first slide opens nothing, so settling leaves the main screen on top.
        slide(host, slides, 0).performClick();
        assertEquals(main, host.settle());
        slide(host, slides, 1).performClick();
        // The second slide opens the supplier it names.
        assertEquals(supplier.getString("merchant_name"), merchantName(host));
    }

    /** Supplier lists: a category and its next page, a search from home, "view all", sorting, reset; a row opens the supplier. */
    @Test
    public void listsSuppliers() throws Exception {
        AppHost host = openHome();
        Activity main = host.top();
        View home = home(main);

        row(host, home.findViewById(R.id.rv_cats), "Wedding dresses").performClick();
        // loaded() waits for the list screen's progress bar to hide.
        Activity list = loaded(host);
        assertEquals("Wedding dresses", title(list));
        RecyclerView items = list.findViewById(R.id.rv_items);
        // A page holds 15, so of the 16 dress shops one waits for the next page.
        assertEquals(15, items.getAdapter().getItemCount());
        // perPage=100 fetches the whole category in one page, the order the list should reach
        // after paging.
        List<String> all = Arrays.asList(BrowsingWorld.names("classification_id=6&perPage=100"));
        items.scrollToPosition(14);
        // Scrolling to the last row and running 700 ms starts the delayed load of the next page.
        host.run(700);
        host.runUntil(() -> items.getAdapter().getItemCount() == all.size() && items.getAdapter().getItemViewType(all.size() - 1) == 0);
        assertEquals(all, names(rows(host, items)));
        host.back();

        EditText search = home.findViewById(R.id.edit_search);
        search.setText("rose");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = loaded(host);
        // Home's search box is emptied once the search opens the list screen.
        assertEquals("", search.getText().toString());
        assertEquals("Search", title(list));
        List<List<String>> found = rows(host, list.findViewById(R.id.rv_items));
        // Rows on the list screen add an open/closed status to what home shows; Rose is open round
        // the clock.
        assertEquals(Arrays.asList(Arrays.asList("Rose Hall", "Wedding halls,Riyadh", "Minimum order:", "900 SAR", "0.08km from you", "Open")), found);
        View rose = row(host, list.findViewById(R.id.rv_items), "Rose Hall");
        assertEquals("900 SAR", ((TextView) rose.findViewById(R.id.tv_min_order)).getText().toString());
        rose.performClick();
        assertEquals("Rose Hall", merchantName(host));
        host.back();
        EditText within = list.findViewById(R.id.edit_search);
        // A search within the list screen that matches nothing leaves the list empty and shows the
        // empty-state text.
        within.setText("no such hall");
        within.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        loaded(host);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        assertEquals("Nothing found", text(list, R.id.txt_no_data));
        assertTrue(list.findViewById(R.id.txt_no_data).isShown());
        host.back();

        // "View all" under nearest opens the full list titled "All places", in the server's
        // nearest order.
        home.findViewById(R.id.tv_view_all_near).performClick();
        list = loaded(host);
        assertEquals("All places", title(list));
        assertShows(list, "filter=nearest");
        host.back();

        home.findViewById(R.id.tv_view_all_most).performClick();
        list = loaded(host);
        assertShows(list, "filter=most_orders");
        // The filter icon opens the sort sheet; sheet() searches nested fragments for it.
        list.findViewById(R.id.img_filter).performClick();
        View sheet = sheet(host);
        row(host, sheet.findViewById(R.id.rv_sort_by), "A to Z").performClick();
        assertEquals("A to Z", ((TextView) sheet.findViewById(R.id.tv_sort_name)).getText().toString());
        sheet.findViewById(R.id.btn_request).performClick();
        loaded(host);
        // A chosen sort shows as a bar naming it; reset hides the bar and returns to the list's
        // most_orders order.
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_filter).getVisibility());
        assertEquals("A to Z", ((TextView) list.findViewById(R.id.tv_filter_name)).getText().toString());
        assertShows(list, "filter=a_to_z");
        list.findViewById(R.id.img_reset).performClick();
        loaded(host);
        assertEquals(View.GONE, list.findViewById(R.id.relative_filter).getVisibility());
        assertShows(list, "filter=most_orders");
    }

    /** Home's filter: with nothing chosen it stays on home; the chosen sort opens every supplier in that order. */
    @Test
    public void homeFilterOpensTheSortedList() throws Exception {
        SortByAdapter.sSelected = -1; // as on a fresh start: the choice is kept across sheets
        AppHost host = openHome();
        Activity main = host.top();
        home(main).findViewById(R.id.img_filter).performClick();
        // With no sort chosen, the sheet's button leaves home on top.
        sheet(host).findViewById(R.id.btn_request).performClick();
        assertEquals(main, host.settle());
        home(main).findViewById(R.id.img_filter).performClick();
        View sheet = sheet(host);
        // Choosing Rating and confirming opens the list of all suppliers sorted by rating.
        row(host, sheet.findViewById(R.id.rv_sort_by), "Rating").performClick();
        sheet.findViewById(R.id.btn_request).performClick();
        Activity list = loaded(host);
        assertEquals("All places", title(list));
        assertShows(list, "filter=rating");
    }

    /** Discover map: a marker per supplier; a tap fills the sheet; directions and the supplier from it. */
    @Test
    public void mapShowsEverySupplier() throws Exception {
        AppHost host = openHome();
        home(host.top()).findViewById(R.id.tv_discover).performClick();
        Activity map = host.waitFor(DiscoverMapActivity.class);
        // The count of all suppliers, read from the server, is the number of markers expected.
        int suppliers = BrowsingWorld.names("perPage=100").length;
        // The map fragment's view holds one child per marker, each tagged with its Marker, which
        // marker() reads.
        ViewGroup markers = (ViewGroup) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Garbage is collected meanwhile, as it may be on a device while the pictures download.
        host.runUntil(() -> {
            System.gc();
            return markers.getChildCount() == suppliers;
        });
        View sheet = map.findViewById(R.id.bottom_sheet_discover);

        // Rose's marker, found by the exact coordinates BrowsingWorld gave it.
        marker(markers, 24.7140, 46.6760).performClick();
        host.settle();
        // Rating 4 comes from the client's rated booking in the world.
        assertEquals(Arrays.asList("Rose Hall", "Minimum order:", "900 SAR", "Open"), sheetTexts(sheet));
        assertEquals(4.0f, ((RatingBar) sheet.findViewById(R.id.rbar_review)).getRating(), 0);
        marker(markers, 24.7300, 46.6900).performClick();
        host.settle();
        // Lily has no working hours, so it shows Closed.
        assertEquals(Arrays.asList("Lily Studio", "Minimum order:", "300 SAR", "Closed"), sheetTexts(sheet));

        sheet.findViewById(R.id.img_on_map).performClick();
        host.settle();
        // The last intent sent outside the app is the directions request.
        Intent directions = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination is Lily's place, 24.7300 and 46.6900 printed as 24.73 and 46.69; the
        // start is left empty.
        assertEquals("http://maps.google.com/maps?saddr=&daddr=24.73,46.69&directionsmode=driving", directions.getDataString());
        // The sheet's button opens the supplier shown last, Lily, not Rose.
        sheet.findViewById(R.id.btn_request).performClick();
        assertEquals("Lily Studio", merchantName(host));
        assertEquals("00:00", text(host.top(), R.id.tv_time_open)); // no hours today
    }

    /** Merchant details: header, the three tabs, favourite by the server's answer, share, and the shared link. */
    @Test
    public void merchantDetails() throws Exception {
        BrowsingWorld world = BrowsingWorld.get();
        AppHost host = openHome();
        row(host, home(host.top()).findViewById(R.id.rv_items), "Rose Hall").performClick();
        assertEquals("Rose Hall", merchantName(host));
        Activity details = host.top();
        // Header fields: both hours 00:00 as set for Rose, the cheaper service as minimum order,
        // and the rating from the world's review.
        assertEquals("Wedding halls", text(details, R.id.tv_cat_name));
        assertEquals("00:00 - 00:00", text(details, R.id.tv_time_open));
        assertEquals("900 SAR", text(details, R.id.tv_min_order));
        assertEquals("4.0", text(details, R.id.tv_rating));
        assertEquals("Open", text(details, R.id.tv_status));

        TabLayout tabs = details.findViewById(R.id.tabs);
        ViewPager pages = details.findViewById(R.id.viewPager);
        // The services page comes first; both of Rose's services must appear.
        host.runUntil(() -> visibleTexts(pages).contains("Garden hall") && visibleTexts(pages).contains("Grand hall"));
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        // Tab 1 shows the store's English address set when the supplier was made.
        host.runUntil(() -> visibleTexts(pages).contains("Rose Hall street, Riyadh"));
        tabs.getTabAt(2).select();
        assertEquals(2, pages.getCurrentItem());
        // Tab 2 shows the comment left with the world's rating.
        host.runUntil(() -> visibleTexts(pages).contains("Lovely evening, great service"));

        ImageView favourite = details.findViewById(R.id.img_favorite);
        favourite.performClick();
        // The icon changes only after the server's answer, hence the wait on its drawable
        // resource.
        host.runUntil(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.ic_saved);
        User client = Accounts.token(BrowsingWorld.CLIENT, BrowsingWorld.PASSWORD);
        // The client's only favourite is then Rose; the second tap removes it and restores the
        // icon.
        assertEquals(world.rose, Accounts.call("GET", "v1/client/favorites", client, null).getJSONObject("data")
                .getJSONArray("items").getJSONObject(0).getInt("id"));
        favourite.performClick();
        host.runUntil(() -> shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);

        details.findViewById(R.id.img_share).performClick();
        host.settle();
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent; its text must end with the supplier's link.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = "https://www.merchants.example/supplier?id=" + world.rose;
        assertTrue(shared, shared.endsWith(link));

        // Someone opens the shared link; a link to no supplier shows the server's message.
        details.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // The link opens a new details screen over the current one.
        host.settle();
        assertTrue(host.top() != details);
        assertEquals("Rose Hall", merchantName(host));
        // An id the server doesn't know gives its "Not found" message as a toast.
        host.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.merchants.example/supplier?id=999999")));
        host.runUntil(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
        // A link whose id is no number asks for supplier 0, which the server doesn't know either.
        ShadowToast.reset();
        // After the reset, only this link's own toast can end the wait.
        host.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.merchants.example/supplier?id=abc")));
        host.runUntil(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-" and a number, so this counts the live timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** Launches the app signed in as the world's client with the stored location; returns once Home is filled. */
    private static AppHost openHome() throws Exception {
        BrowsingWorld.signInClient();
        AppHost host = new AppHost();
        host.launch();
        // Lets the splash's delay pass before waiting for the main screen.
        host.run(700);
        // Home counts as filled once its categories arrive.
        host.runUntil(() -> host.top() instanceof MainActivity
                && ((RecyclerView) home(host.top()).findViewById(R.id.rv_cats)).getAdapter().getItemCount() > 0);
        return host;
    }

    /** Home's page of the main screen. */
    private static View home(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        // Fails the test when the main screen has no home page.
        throw new AssertionError("no home page on " + main);
    }

    /** The list screen once its request is over. */
    private static Activity loaded(AppHost host) {
        Activity list = host.waitFor(CategoryItemsActivity.class);
        // A hidden progress bar marks the end of the request.
        host.runUntil(() -> list.findViewById(R.id.progress).getVisibility() == View.GONE);
        return list;
    }

    /** The supplier's name once the details screen on top has loaded. */
    private static String merchantName(AppHost host) {
        Activity details = host.waitFor(MerchantDetailsActivity.class);
        // An empty name means the details haven't loaded yet.
        host.runUntil(() -> text(details, R.id.tv_name).length() > 0);
        return text(details, R.id.tv_name);
    }

    /** The list screen's rows in view are the first the server lists for that query. */
    private static void assertShows(Activity list, String query) throws Exception {
        List<String> shown = new ArrayList<>();
        RecyclerView items = list.findViewById(R.id.rv_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            // The first text of a row is the supplier's name.
            shown.add(visibleTexts(items.getChildAt(i)).get(0));
        }
        // More than one row is required, so a single row can't pass by matching the first entry
        // alone.
        assertTrue(shown.size() > 1);
        // The server's list for the query, cut to as many rows as are shown, must equal them in
        // order.
        assertEquals(Arrays.asList(BrowsingWorld.names(query)).subList(0, shown.size()), shown);
    }

    private static List<String> nearest() throws Exception {
        List<String> names = new ArrayList<>();
        // The same lat and lng the app sends for the stored location, with no token.
        JSONObject home = Accounts.call("GET", "v1/client/home?lat=" + BrowsingWorld.LAT + "&lng=" + BrowsingWorld.LNG, null, null);
        for (int i = 0; i < home.getJSONObject("data").getJSONArray("nearest_suppliers").length(); i++) {
            names.add(home.getJSONObject("data").getJSONArray("nearest_suppliers").getJSONObject(i).getString("merchant_name"));
        }
        return names;
    }

    /** The texts of each row of a list, each scrolled into view in turn. */
    private static List<List<String>> rows(AppHost host, RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls and settles before each read, since rows out of view have no view.
            list.scrollToPosition(i);
            host.settle();
            rows.add(visibleTexts(list.getLayoutManager().findViewByPosition(i)));
        }
        return rows;
    }

    private static List<String> names(List<List<String>> rows) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows) {
            // The first text of each row, the name.
            names.add(row.get(0));
        }
        return names;
    }

    /** The row of a list that shows the text, scrolled into view. */
    private static View row(AppHost host, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (visibleTexts(row).contains(text)) {
                return row;
            }
        }
        // Fails when no row shows the text.
        throw new AssertionError(text + " not listed");
    }

    /** The filter sheet's view, wherever the screen on top shows it. */
    private static View sheet(AppHost host) {
        host.settle();
        // A copy, because the loop appends child fragments while it walks them breadth-first, so a
        // sheet shown by a nested fragment is found too.
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof FilterBSFragment) {
                return fragments.get(i).getView();
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no filter sheet");
    }

    /** The slide in view once the slider shows the given one. */
    private static View slide(AppHost host, ViewPager slides, int position) {
        // Jumps without animation, so the page is in place at once.
        slides.setCurrentItem(position, false);
        host.settle();
        assertEquals(position, slides.getCurrentItem());
        for (int i = 0; i < slides.getChildCount(); i++) {
            // The slide in view is the child whose left edge matches the pager's scroll.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                return slides.getChildAt(i);
            }
        }
        throw new AssertionError("slide " + position + " not in view");
    }

    /** The map's marker at a place. */
    private static View marker(ViewGroup map, double lat, double lng) {
        for (int i = 0; i < map.getChildCount(); i++) {
            Marker marker = (Marker) map.getChildAt(i).getTag();
            // Exact comparison works, as the coordinates come from the same literals BrowsingWorld
            // set.
            if (marker.getPosition().latitude == lat && marker.getPosition().longitude == lng) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError("no marker at " + lat + "," + lng);
    }

    private static List<String> sheetTexts(View sheet) {
        // Name, minimum-order label, amount and status, in that order.
        return Arrays.asList(text(sheet, R.id.tv_name), text(sheet, R.id.min_order), text(sheet, R.id.tv_min_order), text(sheet, R.id.tv_status));
    }

    private static String title(Activity screen) {
        return text(screen, R.id.txt_title);
    }

    /**
     * Pulls the page down by touch. The layout then starts its spinner's view animation, whose end
     * (where it calls the refresh listener) Android reports while drawing; Robolectric runs the
     * animation but never reports its end, so the host does that part.
     */
    private static void pull(AppHost host, SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Down at y 10, ten moves of 60 px 10 ms apart, up at y 610: a 600 px pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 610, 0));
        // The pull must have started a refresh.
        assertTrue(layout.isRefreshing());
        // Lets the spinner's animation run before its end is reported by hand.
        host.run(300);
        // onAnimationEnd is protected in View, so it is reached by reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Each child that is not a ViewGroup gets the call, which is where the spinner sits.
            if (!(layout.getChildAt(i) instanceof ViewGroup)) {
                end.invoke(layout.getChildAt(i));
            }
        }
        // Settling then runs the refresh the listener starts.
        host.settle();
    }
}
