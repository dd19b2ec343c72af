/*
 * Checks the supplier's working-hours editor: a supplier is registered, logged in and given one
 * day of hours straight through the API, then the app is launched and the editor is reached from
 * the shop tab through the store profile screen. Rows of the seven-day list are read through row,
 * which joins the day name, both times and whether the check icon came from ic_check_w. setTime
 * answers the time picker in place of a user, and reopening the editor shows what the save left
 * behind.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Activities.StoreEditWorkingHour.View.EditWorkingHoursActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditWorkingHoursActivityTest {
    /** Working hours: seven days from the server; untick one, tick another and set its times with the picker; saved and shown again on reopening. */
    @Test
    public void savesMyWorkingHours() throws Exception {
        Accounts.register("supplier", "shop.hours@example.com", "secret1");
        User supplier = Accounts.logIn("shop.hours@example.com", "secret1");
        // Seeding day id 1 with 09:00 to 17:00 makes the first row, Saturday, start ticked with
        // those times while Sunday shows 00:00 unticked.
        Accounts.call("POST", "v1/supplier/work_hours", supplier, "days[1][id]=1&days[1][from]=09:00&days[1][to]=17:00");
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        ShopFragment shop = Screens.fragment(host.waitFor(StoreMainActivity.class).getSupportFragmentManager(), ShopFragment.class);
        shop.getView().findViewById(R.id.img_edit).performClick();
        Activity profile = host.waitFor(StoreEditProfileActivity.class);
        profile.findViewById(R.id.relative_working_hours).performClick();
        FragmentActivity screen = host.waitFor(EditWorkingHoursActivity.class);
        RecyclerView days = screen.findViewById(R.id.rv_times);
        // Rows are read only once all seven are bound; getChildAt below also needs the rows to be
        // laid out as children.
        host.runUntil(() -> days.getAdapter().getItemCount() == 7);
        assertEquals("Saturday 09:00 17:00 ticked", row(days, 0));
        assertEquals("Sunday 00:00 00:00 unticked", row(days, 1));

        // Tapping a row toggles its tick, Saturday from ticked to unticked and Sunday the other
        // way, with a short run after each so the adapter rebinds.
        days.getChildAt(0).performClick();
        host.run(20);
        days.getChildAt(1).performClick();
        host.run(20);
        // Each time text opens the picker, and the chosen 10:30 and 23:00 show zero-padded in the
        // row.
        days.getChildAt(1).findViewById(R.id.tv_time_from).performClick();
        setTime(host, screen, 10, 30);
        days.getChildAt(1).findViewById(R.id.tv_time_to).performClick();
        setTime(host, screen, 23, 0);
        // Unticking keeps Saturday's times on screen; only after reopening do they read 00:00.
        assertEquals("Saturday 09:00 17:00 unticked", row(days, 0));
        assertEquals("Sunday 10:30 23:00 ticked", row(days, 1));
        screen.findViewById(R.id.btn_request).performClick();
        // The save is confirmed by the toast text, so the host runs until that exact message is
        // the latest toast.
        host.runUntil(() -> "Your working hours have been saved".equals(ShadowToast.getTextOfLatestToast()));

        // Back returns to the profile screen, and the hours screen is opened anew so its rows are
        // loaded again.
        host.back();
        profile.findViewById(R.id.relative_working_hours).performClick();
        RecyclerView reopened = host.waitFor(EditWorkingHoursActivity.class).findViewById(R.id.rv_times);
        host.runUntil(() -> reopened.getAdapter().getItemCount() == 7);
        // Saturday comes back cleared to 00:00 once unticked, Sunday keeps its new hours and
        // Monday, never touched, stays at the default.
        assertEquals("Saturday 00:00 00:00 unticked", row(reopened, 0));
        assertEquals("Sunday 10:30 23:00 ticked", row(reopened, 1));
        assertEquals("Monday 00:00 00:00 unticked", row(reopened, 2));
    }

    /** The time picker shown on the screen, answered as its OK button does. */
    private static void setTime(AppHost host, FragmentActivity screen, int hour, int minute) {
        // Settling first lets the dialog fragment attach before it is looked up by its tag.
        host.settle();
        TimePickerDialog picker = (TimePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // Calling the screen's own listener with zero seconds does what OK would; dismiss then
        // removes this dialog before the next picker opens under the same tag.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
        host.run(20);
    }

    private static String row(RecyclerView days, int position) {
        View row = days.getChildAt(position);
        ImageView check = row.findViewById(R.id.img_check);
        return ((TextView) row.findViewById(R.id.tv_day_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_time_from)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_time_to)).getText() + " "
                + (shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.ic_check_w ? "ticked" : "unticked");
    }
}
