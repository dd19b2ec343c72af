/*
 * Robolectric check that the account tab's terms row opens TermsActivity and fills its content
 * view: after signing up a client it clicks the row, waits for the activity, then runs until text
 * appears.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.share.zafafiapp.Activities.TermsOfUse.View.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    /** Terms of use from the account tab: the server's page, rendered from its HTML. */
    @Test
    public void showsTheServersTerms() throws Exception {
        AccountScreens.signUp("client", "client.terms@example.com");
        AppHost host = new AppHost();
        AccountScreens.accountTab(host).findViewById(R.id.relative_terms).performClick();
        TermsActivity terms = host.waitFor(TermsActivity.class);
        TextView content = terms.findViewById(R.id.tv_content);
        host.runUntil(() -> content.getText().length() > 0);
        String text = content.getText().toString();
        // A newline between paragraphs and no "<" mean the HTML was rendered rather than shown as
        // tags.
        assertTrue(text, text.startsWith("Terms and conditions") && text.contains("\nBy creating an account you agree to these terms.")
                && !text.contains("<"));
    }
}
