/*
 * Sets up a supplier's shop entirely through Accounts: two services, working hours, profile with
 * one gallery image, and a rated order from a client. It then checks what the ShopFragment shows.
 * Header fields are read by id, and the services, info and reviews lists are reached through the
 * fragment's child fragments. The info and reviews tabs are switched by clicking their tab views
 * and checking the ViewPager position.
 */
package com.share.zafafiapp;

import static com.share.zafafiapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.MerchantInfoFragment.View.MerchantInfoFragment;
import com.share.zafafiapp.Fragments.MerchantReviewsFragment.View.MerchantReviewsFragment;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    /** The shop page: header from the profile; own services with drafts marked, info and reviews tabs; add and edit open their screens. */
    @Test
    public void showsMyShop() throws Exception {
        Accounts.register("supplier", "shop.page@example.com", "secret1");
        Accounts.register("client", "client.page@example.com", "secret1");
        // The client gets only a token for its API calls. The supplier's login comes last, and the
        // app launched below opens on the supplier's StoreMainActivity.
        User client = Accounts.token("client.page@example.com", "secret1");
        User supplier = Accounts.logIn("shop.page@example.com", "secret1");
        int hall = Accounts.addService(supplier, "Hall", "Hall", "Hall details", "Hall details", 1500, 1, 0);
        // Hall is added with 1 and Buffet with 0 in the same argument position, and only Buffet's
        // draft tag is expected to show.
        Accounts.addService(supplier, "Buffet", "Buffet", "Buffet details", "Buffet details", 300, 0, 0);
        Accounts.setHours(supplier, "08:00", "22:00");
        Accounts.upload("v1/supplier/update_information", supplier, new String[]{"merchant_name:ar", "متجر", "merchant_name:en", "Shop",
                "classification_id", "1", "city_id", "1", "service_mobile", supplier.getMobile()}, "images[]", Screens.picture("gallery.png"));
        // The order is placed with no date and taken through two status changes by the supplier.
        // The client then rates it 4 with the comment Lovely, which the header rating and the
        // reviews tab show.
        JSONObject order = Accounts.order(client, supplier.getId(), hall, null, "");
        Accounts.setStatus(supplier, order.getInt("id"), 2);
        Accounts.setStatus(supplier, order.getInt("id"), 4);
        Accounts.call("POST", "v1/client/rate_order/" + order.getInt("id"), client, "rate=4&comment=Lovely");

        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        FragmentActivity main = host.waitFor(StoreMainActivity.class);
        ShopFragment shop = Screens.fragment(main.getSupportFragmentManager(), ShopFragment.class);
        View page = shop.getView();
        // The header fills from the network, so the test waits for the merchant name before
        // reading the other fields.
        host.runUntil(() -> text(page, R.id.tv_name).equals("Shop"));
        assertEquals("Wedding halls", text(page, R.id.tv_cat_name));
        assertEquals("08:00 - 22:00", text(page, R.id.tv_time_open));
        assertEquals("1500 SAR", text(page, R.id.tv_min_order));
        assertEquals("4", text(page, R.id.tv_rating));

        RecyclerView services = Screens.fragment(shop.getChildFragmentManager(), MerchantServicesFragment.class).getView().findViewById(R.id.rv_items);
        host.runUntil(() -> Screens.row(services, "Buffet") != null && Screens.row(services, "Hall") != null);
        assertEquals(View.VISIBLE, Screens.row(services, "Buffet").findViewById(R.id.tv_draft).getVisibility());
        // INVISIBLE rather than GONE is expected for the published service's draft tag.
        assertEquals(View.INVISIBLE, Screens.row(services, "Hall").findViewById(R.id.tv_draft).getVisibility());

        TabLayout tabs = page.findViewById(R.id.tabs);
        ViewPager pager = page.findViewById(R.id.viewPager);
        tabs.getTabAt(1).view.performClick();
        host.settle();
        assertEquals(1, pager.getCurrentItem());
        View info = Screens.fragment(shop.getChildFragmentManager(), MerchantInfoFragment.class).getView();
        RecyclerView gallery = info.findViewById(R.id.rv_gallery), hours = info.findViewById(R.id.rv_working_hour);
        // The single uploaded picture gives one gallery item, and the hours list is expected to
        // hold 7 rows. Its row text 08:00-22:00 has no spaces, unlike the header's 08:00 - 22:00.
        host.runUntil(() -> gallery.getAdapter().getItemCount() == 1 && hours.getAdapter().getItemCount() == 7);
        assertNotNull(Screens.row(hours, "08:00-22:00"));

        tabs.getTabAt(2).view.performClick();
        host.settle();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView reviews = Screens.fragment(shop.getChildFragmentManager(), MerchantReviewsFragment.class).getView().findViewById(R.id.rv_items);
        host.runUntil(() -> Screens.row(reviews, "Lovely") != null);
        assertTrue(AppHost.visibleTexts(Screens.row(reviews, "Lovely")).contains("Test client"));

        page.findViewById(R.id.img_add).performClick();
        host.waitFor(AddServiceActivity.class);
        // Going back from the add screen returns to the shop page, so the edit button can be
        // pressed on the same view.
        host.back();
        page.findViewById(R.id.img_edit).performClick();
        host.waitFor(StoreEditProfileActivity.class);
    }
}
