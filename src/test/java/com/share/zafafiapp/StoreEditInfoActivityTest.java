/*
 * Drives a supplier through editing store info end to end. It registers and logs in a supplier,
 * writes four sample pictures for the picker, launches into the store main screen and walks from
 * the shop page through edit profile into the info form. It checks the prefilled values and the
 * required-name check, then changes the spinners, map pin and images. After saving, it compares
 * the shop page and the backend's profile and information replies with what was entered. The
 * choose helper opens a spinner's list and taps one row.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreEditInfo.View.StoreEditInfoActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreEditInfoActivityTest {
    /**
     * Store info: filled from the profile with city and classification preselected; an empty name is refused; new names,
     * city, classification, location, profile, cover and gallery images (one picked and removed again) are saved and shown.
     */
    @Test
    public void savesMyStoreInfo() throws Exception {
        Accounts.register("supplier", "shop.info@example.com", "secret1");
        User supplier = Accounts.logIn("shop.info@example.com", "secret1");
        // The image pick flow uses the camera and storage, so these permissions are granted up
        // front rather than answered as prompts during the run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String name : new String[]{"cover.png", "gallery-1.png", "gallery-2.png", "profile.png"}) {
            Screens.picture(name);
        }
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        ShopFragment shop = Screens.fragment(host.waitFor(StoreMainActivity.class).getSupportFragmentManager(), ShopFragment.class);
        shop.getView().findViewById(R.id.img_edit).performClick();
        host.waitFor(StoreEditProfileActivity.class).findViewById(R.id.relative_edit_account).performClick();
        Activity form = host.waitFor(StoreEditInfoActivity.class);
        EditText nameAr = form.findViewById(R.id.edit_merchant_name_ar), nameEn = form.findViewById(R.id.edit_merchant_name_en);
        PowerSpinnerView city = form.findViewById(R.id.spinner_city), type = form.findViewById(R.id.spinner_service_type);
        // The spinner texts are waited for rather than read at once, because they can fill after
        // the form opens; the stored profile preselects these two values.
        host.runUntil(() -> city.getText().toString().equals("Riyadh") && type.getText().toString().equals("Wedding halls"));
        assertEquals("Shop", nameEn.getText().toString());
        assertEquals("متجر", nameAr.getText().toString());

        nameAr.setText("");
        form.findViewById(R.id.btn_request).performClick();
        assertEquals("This field is required", nameAr.getError().toString());
        nameAr.setText("استوديو");
        nameEn.setText("Studio");
        // Index 1 is the second row of each list: the type ends up shown as Photography on the
        // shop page, and the city shows Jeddah, which the backend saves as city_id 2.
        choose(host, type, 1);
        choose(host, city, 1);
        assertEquals("Jeddah", city.getText().toString());

        form.findViewById(R.id.img_select_map).performClick();
        FragmentActivity map = host.waitFor(MyLocationActivity.class);
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.5433, 39.1728), 15)));
        // settle lets the camera move reach the map screen before its confirm button is tapped;
        // the form then shows the camera target to six decimals, so 21.5433 becomes 21.543300.
        host.settle();
        map.findViewById(R.id.btn_request).performClick();
        host.settle();
        assertEquals("21.543300, 39.172800", ((TextView) form.findViewById(R.id.tv_pin_location)).getText().toString());

        form.findViewById(R.id.img_select_image_profile).performClick();
        Screens.pick(host, "profile.png");
        form.findViewById(R.id.img_select_image_cover).performClick();
        Screens.pick(host, "cover.png");
        // Deleting the cover hides its preview, and tapping the cover area opens the picker again,
        // so the cover that gets saved is the second pick.
        form.findViewById(R.id.img_del_cover).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.relative_img_cover).getVisibility());
        form.findViewById(R.id.relative_cover).performClick();
        Screens.pick(host, "cover.png");
        assertEquals(View.VISIBLE, form.findViewById(R.id.relative_img_cover).getVisibility());
        form.findViewById(R.id.img_select_image_multi).performClick();
        Screens.pick(host, "gallery-1.png", "gallery-2.png");
        RecyclerView gallery = form.findViewById(R.id.rv_items);
        // The short run lets the gallery list lay out its two rows, so the first row's delete icon
        // exists as a child view.
        host.run(100);
        gallery.getChildAt(0).findViewById(R.id.img_del).performClick();
        // Two picked minus one removed leaves one gallery item, which is also the count the
        // backend reports under items after saving.
        assertEquals(1, gallery.getAdapter().getItemCount());

        form.findViewById(R.id.btn_request).performClick();
        FragmentActivity main = host.waitFor(StoreMainActivity.class);
        View page = Screens.fragment(main.getSupportFragmentManager(), ShopFragment.class).getView();
        // Saving returns to the store main screen, and the shop page is waited on until it shows
        // the new English name.
        host.runUntil(() -> ((TextView) page.findViewById(R.id.tv_name)).getText().toString().equals("Studio"));
        assertEquals("Photography", ((TextView) page.findViewById(R.id.tv_cat_name)).getText().toString());
        JSONObject profile = Accounts.call("GET", "v1/supplier/profile", supplier, null).getJSONObject("data");
        assertEquals("استوديو", profile.getString("merchant_name_ar"));
        assertEquals(2, profile.getInt("city_id"));
        assertEquals(21.5433, profile.getDouble("lat"), 1e-6);
        assertEquals(39.1728, profile.getDouble("lng"), 1e-6);
        assertNotEquals("", profile.getString("image"));
        assertNotEquals("", profile.getString("cover"));
        JSONObject info = Accounts.call("GET", "v1/supplier/home/information", supplier, null).getJSONObject("data");
        assertEquals(1, info.getJSONArray("items").length());
    }

    /** Opens the spinner's list and taps the item at that index (no sooner than its debounce time, in real time, allows). */
    private static void choose(AppHost host, PowerSpinnerView spinner, int index) throws InterruptedException {
        // The spinner ignores a click that comes within its debounce window, measured in real
        // time, so the thread sleeps that long plus a 50 ms margin before clicking.
        Thread.sleep(spinner.getDebounceDuration() + 50);
        spinner.performClick();
        host.run(500);
        RecyclerView items = spinner.getSpinnerRecyclerView();
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        host.run(500);
    }
}
