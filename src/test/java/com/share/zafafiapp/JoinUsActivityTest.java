/*
 * Fills the join-us form as a signed-up client, pressing send after each step to check the toast
 * for the next missing field, in the order name, location, city, service type, mobile. Two small
 * PNG files are written to the public pictures folder so the image picker has something to list,
 * with camera and storage permissions granted first. After a successful send the test checks the
 * toast, the return to MainActivity and the newest join request held by the backend, flattened
 * into one line. send does the toast check and pick the spinner choice.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.share.zafafiapp.Activities.JoinUsAsShop.View.JoinUsActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;
import com.share.zafafiapp.Models.User;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinUsActivityTest {
    /** Join us: each missing field in the presenter's order, then location, city, type, images and mobile sent. */
    @Test
    public void sendsAJoinRequest() throws Exception {
        User client = AccountScreens.signUp("client", "client.join@example.com");
        // Granting these up front keeps permission prompts from interrupting the camera and picker
        // steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder is created first, since ImageIO.write does not create missing parent folders.
        pictures.mkdirs();
        for (String name : new String[]{"front.png", "hall.png"}) {
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
        }
        AppHost host = new AppHost();
        AccountScreens.accountTab(host).findViewById(R.id.relative_join).performClick();
        JoinUsActivity screen = host.waitFor(JoinUsActivity.class);

        // Each send before a field is filled checks one validation, so these lines depend on the
        // presenter checking fields in exactly this order.
        send(host, screen, R.string.empty_name);
        ((EditText) screen.findViewById(R.id.edit_merchant_name)).setText("Rose Hall");
        send(host, screen, R.string.please_choose_location);
        screen.findViewById(R.id.relative_pin_map).performClick();
        // The map screen is confirmed without moving the pin; the label shows six decimals, while
        // the stored request holds 24.7136 and 46.6753.
        host.waitFor(MyLocationActivity.class).findViewById(R.id.btn_request).performClick();
        host.waitFor(JoinUsActivity.class);
        assertEquals("24.713600, 46.675300", ((TextView) screen.findViewById(R.id.tv_pin_map)).getText().toString());
        send(host, screen, R.string.please_choose_city);
        // Row 1 of the city list ends up as city_id 2 and row 2 of the service list as
        // classification_id 3 in the stored request.
        pick(host, screen.findViewById(R.id.spinner_city), 1);
        send(host, screen, R.string.please_choose_service_type);
        pick(host, screen.findViewById(R.id.spinner_service_type), 2);
        send(host, screen, R.string.empty_mobile);
        ((EditText) screen.findViewById(R.id.edit_mobile)).setText("551112233");

        screen.findViewById(R.id.img_select_image_multi).performClick();
        ImagePickerActivity picker = host.waitFor(ImagePickerActivity.class);
        // The picker's views are reached by position rather than id: the content root's first
        // child holds the image list at index 0 and the done button at index 1.
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        ListView images = (ListView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // Clicking both rows selects the two PNGs written above.
        images.performItemClick(images.getChildAt(0), 0, 0);
        images.performItemClick(images.getChildAt(1), 1, 1);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        host.waitFor(JoinUsActivity.class);
        // Both chosen images appear in the form's own list before sending.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_items)).getAdapter().getItemCount());

        screen.findViewById(R.id.btn_request).performClick();
        host.waitFor(MainActivity.class);
        assertEquals("Your request has been received, we will contact you soon", ShadowToast.getTextOfLatestToast());
        // The request is read from the backend's store under joinRequests, and the last element is
        // taken as the one this test just sent.
        List<?> requests = (List<?>) AccountScreens.read(AccountScreens.read(AppHost.backend(), "store"), "joinRequests");
        Map<?, ?> request = (Map<?, ?>) requests.get(requests.size() - 1);
        // Besides the typed name and prefixed mobile, the line checks two images sent and the
        // sender's id matching the signed-up client.
        assertEquals("Rose Hall +966551112233 2 3 24.7136 46.6753 2 " + client.getId(), request.get("name") + " " + request.get("mobile")
                + " " + request.get("city_id") + " " + request.get("classification_id") + " " + request.get("lat") + " "
                + request.get("lng") + " " + ((List<?>) request.get("images")).size() + " " + request.get("user_id"));
    }

    /** Taps send and expects the presenter's toast for the first missing field. */
    private static void send(AppHost host, JoinUsActivity screen, int message) {
        screen.findViewById(R.id.btn_request).performClick();
        // Settling lets the presenter post its toast before the latest toast text is read.
        host.settle();
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the spinner's list and taps its row. */
    private static void pick(AppHost host, PowerSpinnerView spinner, int row) {
        // Waits until the adapter holds more than row items, so the index tapped below exists.
        host.runUntil(() -> spinner.getSpinnerAdapter().getItemCount() > row);
        spinner.performClick();
        host.settle();
        // The dropdown must be open before its RecyclerView child can be tapped.
        assertTrue(spinner.isShowing());
        RecyclerView list = spinner.getSpinnerRecyclerView();
        // The row is taken as a child of the list at index row, which relies on that row being
        // laid out.
        list.getChildAt(row).performClick();
        host.settle();
    }
}
