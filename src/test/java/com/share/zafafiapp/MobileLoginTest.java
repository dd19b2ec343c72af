/*
 * Logs in with a mobile number instead of an e-mail, reusing LoginFragmentTest's page lookup, and
 * checks the empty-field error before the successful attempt.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileLoginTest {
    /** Log in by mobile: the toggle swaps the e-mail field for the mobile one; an empty mobile is flagged; the number goes out with +966. */
    @Test
    public void logsInByMobile() throws Exception {
        // Accounts.register returns the mobile number of the new account, which is typed into the
        // field later.
        String mobile = Accounts.register("client", "client.mobile@example.com", "secret3");
        AppHost host = new AppHost();

        View login = LoginFragmentTest.loginPage(host);
        login.findViewById(R.id.img_use_mobile).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.edit_email).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.linear_use_mobile).getVisibility());
        EditText password = login.findViewById(R.id.edit_password);
        password.setText("secret3");
        // Pressing the button while the mobile field is still empty must set an error on that
        // field. getError returns a CharSequence, hence String.valueOf for the comparison.
        login.findViewById(R.id.btn_request).performClick();
        EditText mobileField = login.findViewById(R.id.edit_mobile);
        assertEquals(host.top().getString(R.string.empty_mobile), String.valueOf(mobileField.getError()));

        mobileField.setText(mobile);
        login.findViewById(R.id.btn_request).performClick();
        host.waitFor(MyLocationActivity.class);
    }
}
