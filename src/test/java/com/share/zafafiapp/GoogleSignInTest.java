/*
 * Exercises the Google button on the login page for three outcomes without a real Google screen. A
 * known account is first registered straight through the API with provider google and provider id
 * g-known. googleReturns taps the button, takes the intent for Google's sign-in activity and feeds
 * a result back to the page's activity, while account builds that result carrying a
 * GoogleSignInAccount made from JSON. The three cases run in sequence on the same login view.
 */
package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.share.zafafiapp.Activities.MyLocation.View.MyLocationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    /** Google sign-in: cancelled shows the failure toast; an unknown account opens Sign up filled in; a known one logs in. */
    @Test
    public void signsInWithGoogle() throws Exception {
        String mobile = "+966400000001";
        // Registration needs a verification code, so one is sent to the number first and read back
        // with Accounts.lastCode.
        Accounts.call("POST", "v2/send_code", null, "mobile=" + Accounts.enc(mobile));
        Accounts.call("POST", "v2/register", null, "type=client&name=Known&email=google.known%40example.com&mobile="
                + Accounts.enc(mobile) + "&gender=male&social=1&provider=google&provider_id=g-known&verify_code="
                + Accounts.lastCode(mobile));
        AppHost host = new AppHost();
        View login = LoginFragmentTest.loginPage(host);
        Activity page = host.top();

        // A cancelled result carries a Status, and the failure toast echoes its code.
        googleReturns(host, login, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertEquals("signInResult:failed code=12501", ShadowToast.getTextOfLatestToast());

        googleReturns(host, login, Activity.RESULT_OK, account("g-new", "google.new@example.com", "New Person"));
        // An id the server does not know moves the view pager to page 1, sign up, with name and
        // email copied from the account.
        host.runUntil(() -> ((ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        View signUp = SignUpTest.signUpPage(page);
        assertEquals("New Person", ((EditText) signUp.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("google.new@example.com", ((EditText) signUp.findViewById(R.id.edit_email)).getText().toString());

        googleReturns(host, login, Activity.RESULT_OK, account("g-known", "google.known@example.com", "Known"));
        // The registered provider id and email log straight in, reaching MyLocationActivity.
        host.waitFor(MyLocationActivity.class);
    }

    /** Taps the Google button and answers in place of Google's sign-in screen (the host's part). */
    private static void googleReturns(AppHost host, View login, int resultCode, Intent result) {
        Activity page = host.top();
        login.findViewById(R.id.img_google).performClick();
        // Both queues are drained: the plain started-activity list gives the intent, and the
        // for-result copy is discarded so it does not pile up across the three taps.
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // receiveResult hands the code and intent to the page as if the sign-in screen had
        // finished.
        shadowOf(page).receiveResult(signIn, resultCode, result);
        host.settle();
    }

    /** The signed-in account as Google's sign-in screen hands it back. */
    private static Intent account(String id, String email, String name) throws Exception {
        // expirationTime is in seconds, an hour ahead: current millis divided by 1000 plus 3600,
        // with email and profile as granted scopes.
        JSONObject json = new JSONObject().put("id", id).put("email", email).put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("email").put("profile")).put("obfuscatedIdentifier", id);
        // The account is put under the extra googleSignInAccount, the counterpart of
        // googleSignInStatus used in the cancelled case.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(json.toString()));
    }
}
