/*
 * Robolectric end-to-end test of a supplier adding a service from the shop screen. The test drives
 * the real form through AppHost and the picture picker from Screens. It checks each refusal in the
 * order the form checks its fields, then saves a draft. It verifies the saved service twice: as
 * the new row in the shop's service list, and through the server's own service endpoint. Finally
 * it stops the backend replacement and saves the form again, which shows an error instead of
 * leaving the form.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Checkable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.ServiceDetails.View.ServicesDetailsActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddServiceActivityTest {
    /** Add a service from the shop: an empty field, a price that is no number or no image is refused; a draft with the pictures left after one is removed is saved and listed; offline, the error shows. */
    @Test
    public void addsADraftServiceWithImages() throws Exception {
        // Register and then logIn, which stores the supplier, so the launch opens the store home
        // screen.
        Accounts.register("supplier", "shop.add@example.com", "secret1");
        User supplier = Accounts.logIn("shop.add@example.com", "secret1");
        // With these permissions granted, the camera and gallery picker opens directly and no
        // permission prompt blocks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three pictures, two .png and one .jpg, which the pick below selects by the same names.
        Screens.picture("hall-1.png");
        Screens.picture("hall-2.jpg");
        Screens.picture("hall-3.png");
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        // The add button belongs to the shop fragment inside StoreMainActivity.
        ShopFragment shop = Screens.fragment(host.waitFor(StoreMainActivity.class).getSupportFragmentManager(), ShopFragment.class);
        shop.getView().findViewById(R.id.img_add).performClick();
        Activity form = host.waitFor(AddServiceActivity.class);

        form.findViewById(R.id.btn_request).performClick();
        // With every field empty, the Arabic name is the field that shows the error.
        assertEquals("This field is required", ((EditText) form.findViewById(R.id.edit_service_name_ar)).getError().toString());
        type(form, R.id.edit_service_name_ar, "قاعة");
        type(form, R.id.edit_service_name_en, "Garden hall");
        type(form, R.id.edit_service_details_ar, "قاعة في حديقة");
        type(form, R.id.edit_service_details_en, "A hall in a garden");
        // A lone "." is not a number, and the form reports it with the same required-field error
        // as an empty price.
        type(form, R.id.edit_price, ".");
        form.findViewById(R.id.btn_request).performClick();
        assertEquals("This field is required", ((EditText) form.findViewById(R.id.edit_price)).getError().toString());
        type(form, R.id.edit_price, "2500");
        type(form, R.id.edit_dis_price, "2000");
        // The switch is tapped like a real touch, and 500 ms of looper time passes before its
        // checked state is read.
        Screens.tap(form.findViewById(R.id.switch_draft));
        host.run(500);
        assertTrue(((Checkable) form.findViewById(R.id.switch_draft)).isChecked());
        form.findViewById(R.id.btn_request).performClick();
        // Every text field is now valid, so the only refusal left is for the missing images.
        assertEquals("Please select images", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.img_select_image_multi).performClick();
        Screens.pick(host, "hall-1.png", "hall-2.jpg", "hall-3.png");
        // Once the picker returns its result, the form is back on top.
        assertEquals(form, host.top());
        RecyclerView pictures = form.findViewById(R.id.rv_items);
        // Running the looper briefly lays out the picture list, so the row at index 1 exists.
        host.run(100);
        // A quick second tap on the removed picture, before the list is laid out again, removes nothing more.
        View removed = pictures.getChildAt(1).findViewById(R.id.img_del);
        removed.performClick();
        removed.performClick();
        // Three pictures less one removed leaves two; the second click did not remove another.
        assertEquals(2, pictures.getAdapter().getItemCount());
        form.findViewById(R.id.btn_request).performClick();
        // A successful save finishes the form and returns to the store screen.
        FragmentActivity main = host.waitFor(StoreMainActivity.class);

        // The service list is a child of the shop fragment, so it is found through the shop's
        // child fragment manager.
        RecyclerView services = Screens.fragment(shop.getChildFragmentManager(), MerchantServicesFragment.class).getView().findViewById(R.id.rv_items);
        host.runUntil(() -> Screens.row(services, "Garden hall") != null);
        assertEquals(View.VISIBLE, Screens.row(services, "Garden hall").findViewById(R.id.tv_draft).getVisibility());
        // This supplier is new, so its only service is item 0.
        JSONObject saved = Accounts.call("GET", "v1/supplier/service", supplier, null).getJSONObject("data").getJSONArray("items").getJSONObject(0);
        assertEquals("قاعة", saved.getString("name_ar"));
        assertEquals("A hall in a garden", saved.getString("content_en"));
        assertEquals(2500, saved.getInt("price"));
        // The discounted price field is stored as disability_price.
        assertEquals(2000, saved.getInt("disability_price"));
        // Because the draft switch was on, the service is saved as not available.
        assertEquals(0, saved.getInt("available"));
        // The server names an upload by its file's extension: only the two .png pictures were sent.
        JSONArray images = saved.getJSONArray("images");
        // Of the three pictures picked, the second was removed, which leaves the two .png files.
        assertEquals(2, images.length());
        assertTrue(images.getJSONObject(0).getString("image").endsWith(".png"));
        assertTrue(images.getJSONObject(1).getString("image").endsWith(".png"));

        // Saved again with no connection: the error is shown and the form stays.
        Screens.row(services, "Garden hall").performClick();
        host.waitFor(ServicesDetailsActivity.class).findViewById(R.id.btn_edit).performClick();
        Activity edit = host.waitFor(AddServiceActivity.class);
        // Waiting for the edit form to be filled from the server makes sure the load finished
        // before the backend stops.
        host.runUntil(() -> ((EditText) edit.findViewById(R.id.edit_service_name_en)).getText().toString().equals("Garden hall"));
        AppHost.backend().stop();
        // The reset clears earlier toasts, so the wait below can only end on the error from this
        // save.
        ShadowToast.reset();
        edit.findViewById(R.id.btn_request).performClick();
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed save keeps the edit form open.
        assertEquals(edit, host.top());
    }

    /**
     * setText fills the field directly without key events, and the next button press reads it.
     */
    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
