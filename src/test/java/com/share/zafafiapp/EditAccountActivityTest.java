/*
 * Drives the edit-account screen under Robolectric: a client is signed up, the screen is opened
 * from the account tab, its prefilled fields are checked, an empty name is rejected, then new
 * values are saved. The stored user and the server's profile are each flattened by describe into
 * one space-separated line, so a single assertEquals covers every field at once.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.share.zafafiapp.Activities.EditAccount.View.EditAccountActivity;
import com.share.zafafiapp.Activities.MainActivity.View.MainActivity;
import com.share.zafafiapp.Models.User;
import com.share.zafafiapp.Utilities.PreferenceClass;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditAccountActivityTest {
    /** Edit account: prefilled; an empty name is refused; the saved fields replace the stored user, which keeps its token. */
    @Test
    public void savesTheAccount() throws Exception {
        User before = AccountScreens.signUp("client", "client.edit@example.com");
        AppHost host = new AppHost();
        AccountScreens.accountTab(host).findViewById(R.id.relative_edit_account).performClick();
        EditAccountActivity screen = host.waitFor(EditAccountActivity.class);
        EditText name = screen.findViewById(R.id.edit_name), email = screen.findViewById(R.id.edit_email);
        EditText mobile = screen.findViewById(R.id.edit_mobile);
        assertEquals("Test client", name.getText().toString());
        assertEquals("client.edit@example.com", email.getText().toString());
        // The mobile box holds the stored number without its first four characters; the save below
        // shows the reverse, as 559876543 typed comes back stored as +966559876543.
        assertEquals(before.getMobile().substring(4), mobile.getText().toString());
        assertTrue(((RadioButton) screen.findViewById(R.id.item_male)).isChecked());

        name.setText("");
        screen.findViewById(R.id.btn_request).performClick();
        // An empty name is reported as an error on the name field itself, and the screen stays
        // open.
        assertEquals(screen.getString(R.string.empty_name), name.getError().toString());

        name.setText("Sara Ali");
        email.setText("sara.edit@example.com");
        mobile.setText("559876543");
        screen.findViewById(R.id.item_female).performClick();
        // The disability switch is turned on before the ID and card number are typed; the expected
        // line records disability as 1 next to those two values.
        Screens.tap(screen.findViewById(R.id.switch_dis_ability));
        host.run(1000);
        ((EditText) screen.findViewById(R.id.edit_id)).setText("1012345678");
        ((EditText) screen.findViewById(R.id.edit_card_num)).setText("C-778");
        screen.findViewById(R.id.btn_request).performClick();
        // Saving returns to MainActivity, which is waited for before the stored user is read.
        host.waitFor(MainActivity.class);

        User after = new PreferenceClass(RuntimeEnvironment.getApplication()).getUser();
        // The token check catches a save that replaced the stored user without carrying its
        // sign-up token over.
        assertEquals(before.getAccess_token(), after.getAccess_token());
        assertEquals("Sara Ali sara.edit@example.com +966559876543 female 1 1012345678 C-778", describe(after));
        // The profile is fetched with the edited user's token, and disability is read with getInt
        // so it prints 1 like the local value.
        JSONObject server = Accounts.call("GET", "v1/client/profile", after, null).getJSONObject("data");
        assertEquals(describe(after), server.getString("name") + " " + server.getString("email") + " " + server.getString("mobile")
                + " " + server.getString("gender") + " " + server.getInt("disability") + " " + server.getString("id_residency_number")
                + " " + server.getString("card_number"));
    }

    /**
     * Field order here must match the server line built above, or equal data would still compare
     * unequal.
     */
    private static String describe(User u) {
        return u.getName() + " " + u.getEmail() + " " + u.getMobile() + " " + u.getGender() + " " + u.getDisability() + " "
                + u.getId_residency_number() + " " + u.getCard_number();
    }
}
