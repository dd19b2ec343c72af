/*
 * Signs up a new store through the app's own screens. It writes four small images to the public
 * Pictures folder, fills the shared sign-up form with the store option and continues to the store
 * completion form. There it sets names and mobile, picks the service type and city, takes the
 * map's position and chooses profile, cover and gallery images. It then submits, enters the SMS
 * code, and checks the saved user and the backend's store information. pick, choose and picture
 * are the helpers for spinners, the image picker and sample files.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Activities.StoreCompleteRegister.View.StoreCompleteRegisterActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreSignUpTest {
    /**
     * Sign up as a store: cities and service types load into the spinners; the location comes from the map;
     * profile, cover and gallery images from the picker (the cover's delete icon clears it, its select icon picks
     * again; a deleted gallery image is not uploaded); the SMS code registers the store with its files.
     */
    @Test
    public void signsUpAsStore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The sample images are written to the public Pictures directory so the image picker can
        // offer them as rows.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (String name : new String[] {"a.png", "b.jpg", "c.png", "d.png"}) {
            picture(new File(pictures, name));
        }
        AppHost host = new AppHost();
        View form = SignUpTest.openSignUp(host);
        form.findViewById(R.id.img_store).performClick();
        SignUpTest.fill(form, "Store Owner", "store.signup@example.com", "secret5", "512300002");
        form.findViewById(R.id.btn_request).performClick();
        StoreCompleteRegisterActivity store = host.waitFor(StoreCompleteRegisterActivity.class);

        ((EditText) store.findViewById(R.id.edit_merchant_name_ar)).setText("متجر الورد");
        ((EditText) store.findViewById(R.id.edit_merchant_name_en)).setText("Rose Shop");
        ((EditText) store.findViewById(R.id.edit_mobile)).setText("512300003");
        pick(host, store.findViewById(R.id.spinner_service_type), "Photography");
        pick(host, store.findViewById(R.id.spinner_city), "Jeddah");

        store.findViewById(R.id.img_select_map).performClick();
        // Confirming the map without moving it keeps its starting position, which the form shows
        // to six decimals.
        host.waitFor(MyLocationActivity.class).findViewById(R.id.btn_request).performClick();
        host.waitFor(StoreCompleteRegisterActivity.class);
        assertEquals("24.713600, 46.675300", ((TextView) store.findViewById(R.id.tv_pin_location)).getText().toString());

        store.findViewById(R.id.img_select_image_profile).performClick();
        choose(host, 0);
        assertEquals(View.VISIBLE, store.findViewById(R.id.relative_img_profile).getVisibility());
        store.findViewById(R.id.img_select_image_cover).performClick();
        choose(host, 1);
        assertEquals(View.VISIBLE, store.findViewById(R.id.relative_img_cover).getVisibility());
        store.findViewById(R.id.img_del_cover).performClick();
        assertEquals(View.GONE, store.findViewById(R.id.relative_img_cover).getVisibility());
        store.findViewById(R.id.img_select_image_cover).performClick();
        choose(host, 1);
        assertEquals(View.VISIBLE, store.findViewById(R.id.relative_img_cover).getVisibility());

        store.findViewById(R.id.img_select_image_multi).performClick();
        // Rows 1 to 3 give three gallery images; after one is deleted two remain, and the backend
        // later reports two items, so the deleted one was not uploaded.
        choose(host, 1, 2, 3);
        RecyclerView gallery = store.findViewById(R.id.rv_items);
        host.settle();
        assertEquals(3, gallery.getAdapter().getItemCount());
        gallery.getChildAt(0).findViewById(R.id.img_del).performClick();
        host.settle();
        assertEquals(2, gallery.getAdapter().getItemCount());

        store.findViewById(R.id.btn_request).performClick();
        // The code is looked up under the mobile from the first form, 512300002 with the +966
        // prefix, not the store mobile entered later.
        SignUpTest.enterCode(host, store, Accounts.lastCode("+966512300002"));
        host.waitFor(StoreMainActivity.class);
        User user = new PreferenceClass(host.top()).getUser();
        assertEquals("Rose Shop", user.getMerchant_name_en());
        assertTrue(user.getImage().startsWith("http") && user.getCover().startsWith("http"));
        JSONObject shop = Accounts.call("GET", "v1/supplier/home/information", user, null).getJSONObject("data");
        assertEquals(2, shop.getJSONArray("items").length());
        // Jeddah comes back as city id 2 and Photography as classification id 2, matching what the
        // edit-info test sees.
        assertEquals(2, shop.getJSONObject("supplier").getJSONObject("city").getInt("id"));
        assertEquals(2, user.getClassification_id());
    }

    /** Opens the spinner's list and taps the row with the given text. */
    private static void pick(AppHost host, PowerSpinnerView spinner, String item) {
        // Waits until the spinner has an adapter with at least one row, since its list can load
        // after the form opens.
        host.runUntil(() -> spinner.getSpinnerAdapter() != null && spinner.getSpinnerRecyclerView().getAdapter().getItemCount() > 0);
        spinner.performClick();
        host.settle();
        RecyclerView list = spinner.getSpinnerRecyclerView();
        // The popup list is measured and laid out by hand, 600 px wide and at most 2000 px tall,
        // so its rows exist as child views that can be searched and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains(item)) {
                list.getChildAt(i).performClick();
                host.settle();
                assertEquals(item, spinner.getText().toString());
                return;
            }
        }
        throw new AssertionError("no " + item + " in " + AppHost.visibleTexts(list));
    }

    /** In the image picker on top, taps the given rows (and "done" when it offers several). */
    private static void choose(AppHost host, int... rows) {
        Activity picker = host.waitFor(ImagePickerActivity.class);
        // The picker's layout is read by position: the first child of the content root holds the
        // list, and a second child, when present, is the done button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (int row : rows) {
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        if (root.getChildCount() > 1) {
            ((Button) root.getChildAt(1)).performClick();
        }
        // settle returns the activity on top, which must no longer be the picker once the
        // selection is delivered.
        assertFalse(host.settle() instanceof ImagePickerActivity);
    }

    private static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is used for .png names and JPEG otherwise; quality 90 only matters for JPEG,
            // since PNG ignores it.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
