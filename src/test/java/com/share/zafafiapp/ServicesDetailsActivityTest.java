/*
 * Walks a supplier's service from the shop's services list to its details, into the edit form and
 * back, then deletes it from the details screen. Each step on screen is checked against the server
 * by reading the service through Accounts.call. The lists are found with Screens.fragment inside
 * the ShopFragment's child fragments.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Activities.AddService.View.AddServiceActivity;
import com.share.zafafiapp.Activities.ServiceDetails.View.ServicesDetailsActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.MerchantServiceFragment.View.MerchantServicesFragment;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServicesDetailsActivityTest {
    /** From a service's details: edit it in a form filled from the server and save; then delete it after the dialog. */
    @Test
    public void editsAndDeletesAService() throws Exception {
        Accounts.register("supplier", "shop.service@example.com", "secret1");
        User supplier = Accounts.logIn("shop.service@example.com", "secret1");
        int id = Accounts.addService(supplier, "Hall", "Hall", "Hall details", "Hall details", 1500, 1, 0);
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        ShopFragment shop = Screens.fragment(host.waitFor(StoreMainActivity.class).getSupportFragmentManager(), ShopFragment.class);
        RecyclerView services = Screens.fragment(shop.getChildFragmentManager(), MerchantServicesFragment.class).getView().findViewById(R.id.rv_items);
        // The services list fills after a network call, so the test waits until a row showing Hall
        // exists before tapping it.
        host.runUntil(() -> Screens.row(services, "Hall") != null);
        Screens.row(services, "Hall").performClick();
        Activity details = host.waitFor(ServicesDetailsActivity.class);

        details.findViewById(R.id.btn_edit).performClick();
        Activity form = host.waitFor(AddServiceActivity.class);
        EditText name = form.findViewById(R.id.edit_service_name_en), price = form.findViewById(R.id.edit_price);
        // The form is filled from the server after it opens. Once the name arrives, the price 1500
        // passed to addService is expected back as 1500.0.
        host.runUntil(() -> name.getText().toString().equals("Hall"));
        assertEquals("1500.0", price.getText().toString());
        assertEquals("Hall details", ((EditText) form.findViewById(R.id.edit_service_details_en)).getText().toString());
        name.setText("Grand hall");
        price.setText("1800");
        form.findViewById(R.id.btn_request).performClick();
        host.waitFor(ServicesDetailsActivity.class);
        // Saving returns to the details screen, and reading the service by id shows the new name
        // and the 1800 price stored.
        JSONObject saved = Accounts.call("GET", "v1/supplier/service/" + id, supplier, null).getJSONObject("data");
        assertEquals("Grand hall", saved.getString("name_en"));
        assertEquals(1800, saved.getInt("price"));

        details.findViewById(R.id.btn_delete).performClick();
        host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Deleting asks first in a dialog, and only its positive button sends the request. After
        // that the shop screen is expected, and the list must empty both on screen and in the
        // server's items array.
        dialog.findViewById(R.id.btn_positive).performClick();
        host.waitFor(StoreMainActivity.class);
        host.runUntil(() -> services.getAdapter().getItemCount() == 0);
        assertNull(Screens.row(services, "Grand hall"));
        assertEquals(0, Accounts.call("GET", "v1/supplier/service", supplier, null).getJSONObject("data").getJSONArray("items").length());
    }
}
