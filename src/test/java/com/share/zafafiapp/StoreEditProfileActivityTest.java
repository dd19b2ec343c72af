/*
 * Logs in a registered supplier, opens the edit profile form from the shop page and checks that it
 * is filled with the account's name, e-mail and unprefixed mobile. It opens the store info and
 * working hours screens and returns from each. It then checks that an empty name is refused, saves
 * new details with the female gender, and verifies both the user kept in preferences and the
 * backend profile.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.share.zafafiapp.Activities.StoreEditInfo.View.StoreEditInfoActivity;
import com.share.zafafiapp.Activities.StoreEditProfile.View.StoreEditProfileActivity;
import com.share.zafafiapp.Activities.StoreEditWorkingHour.View.EditWorkingHoursActivity;
import com.share.zafafiapp.Activities.StoreMainActivity.View.StoreMainActivity;
import com.share.zafafiapp.Fragments.ShopFragment.View.ShopFragment;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreEditProfileActivityTest {
    /** Edit profile: its rows open store info and working hours; an empty name is refused; name, e-mail, mobile and gender are saved and stored with the token kept. */
    @Test
    public void savesMyAccountDetails() throws Exception {
        String mobile = Accounts.register("supplier", "shop.profile@example.com", "secret1");
        User before = Accounts.logIn("shop.profile@example.com", "secret1");
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        ShopFragment shop = Screens.fragment(host.waitFor(StoreMainActivity.class).getSupportFragmentManager(), ShopFragment.class);
        shop.getView().findViewById(R.id.img_edit).performClick();
        Activity form = host.waitFor(StoreEditProfileActivity.class);
        EditText name = form.findViewById(R.id.edit_name), email = form.findViewById(R.id.edit_email), phone = form.findViewById(R.id.edit_mobile);
        assertEquals("Test supplier", name.getText().toString());
        assertEquals("shop.profile@example.com", email.getText().toString());
        // The form shows the mobile exactly as register returned it, without the country prefix
        // that the backend profile carries.
        assertEquals(mobile, phone.getText().toString());

        form.findViewById(R.id.relative_edit_account).performClick();
        host.waitFor(StoreEditInfoActivity.class);
        // its profile reply (the loading dialog closes) comes before going back, as a person would wait
        host.runUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        host.back();
        form.findViewById(R.id.relative_working_hours).performClick();
        host.waitFor(EditWorkingHoursActivity.class);
        host.back();
        // After both back presses the form must be the top activity again, so the fields held
        // above still belong to the live screen.
        assertEquals(form, host.top());

        name.setText("");
        form.findViewById(R.id.btn_request).performClick();
        assertEquals("Please enter the name", name.getError().toString());
        name.setText("Sara");
        email.setText("sara.profile@example.com");
        phone.setText("599990004");
        form.findViewById(R.id.item_female).performClick();
        form.findViewById(R.id.btn_request).performClick();
        // A valid save returns to the store main screen; waiting for it ensures the update has
        // finished before preferences are read.
        host.waitFor(StoreMainActivity.class);

        User stored = new PreferenceClass(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("Sara", stored.getName());
        assertEquals("female", stored.getGender());
        // The stored user is replaced by the saved profile, but the access token must carry over
        // unchanged.
        assertEquals(before.getAccess_tokenWithoutBr(), stored.getAccess_tokenWithoutBr());
        JSONObject profile = Accounts.call("GET", "v1/supplier/profile", stored, null).getJSONObject("data");
        assertEquals("Sara", profile.getString("name"));
        assertEquals("sara.profile@example.com", profile.getString("email"));
        // The nine digits typed into the form, 599990004, come back from the backend as
        // +966599990004.
        assertEquals("+966599990004", profile.getString("mobile"));
        assertEquals("female", profile.getString("gender"));
    }
}
