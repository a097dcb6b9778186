/*
 * Covers sign-in through LoginActivity. The first test logs the default account out and sends an
 * install-referrer broadcast carrying that account's backend id. It then signs a second account in
 * and logs back into the first, checking that the stored code, user id, name, email and token
 * follow each change. The other two tests check that a cancelled, failed or server-refused login
 * leaves no token and starts no activity.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign in, log out and the install referrer. */
public class SignInTest extends AppTestBase {

    @Test
    public void newAccountSignsUpWithTheReferrerCode_logOutClears_knownAccountLogsIn() throws Exception {
        MainActivity asha = home();
        String ashaId = backend.userId("fb-1");
        LoginActivity login = logOut(asha);
        // Logging out empties the stored token and name.
        assertEquals("", stored().getString("token"));
        assertEquals("", stored().getString("name"));

        // The referrer extra is the id of the account already on the backend, so the new account
        // signs up with that code.
        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", ashaId);
        RuntimeEnvironment.getApplication().sendBroadcast(referral);
        // The code is checked only once it has been stored.
        waitFor(() -> ashaId.equals(stored().getString("code")));

        signInAs("fb-2", "Ravi Kumar", "ravi@example.com");
        MainActivity ravi = signIn(login);
        assertEquals(backend.userId("fb-2"), stored().getString("user_id"));
        assertEquals("Ravi Kumar", stored().getString("name"));
        assertEquals("ravi@example.com", stored().getString("email"));
        assertTrue(stored().getString("token").length() > 0);

        login = logOut(ravi);
        signInAs("fb-1", "Asha Rao", "asha@example.com");
        signIn(login);
        // The known account gets back its original user id, not a new one.
        assertEquals(ashaId, stored().getString("user_id"));
        assertEquals("Asha Rao", stored().getString("name"));
        assertEquals("asha@example.com", stored().getString("email"));
    }

    @Test
    public void cancelOrErrorGiveMessageAndNoSignIn() throws Exception {
        // This system property makes the next login click come back cancelled.
        System.setProperty("facebook.account.cancel", "true");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginButton.performClick();
        assertEquals("Login cancelled", toast());

        System.clearProperty("facebook.account.cancel");
        // With both properties cleared, the next click ends as a failed login whose toast starts
        // with the failure prefix.
        System.clearProperty("facebook.account.id");
        login.binding.loginButton.performClick();
        assertTrue(toast(), toast().startsWith("Login failed : "));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", stored().getString("token"));
        // No account was created on the backend either.
        assertNull(backend.userId("fb-1"));
    }

    @Test
    public void aServerErrorGivesItsMessageAndNoSignIn() throws Exception {
        // The server replies with status 500 and an empty body, and the app shows the status text
        // as its message.
        serverAnswers(500, "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginButton.performClick();
        waitFor(() -> "Internal Server Error".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", stored().getString("token"));
    }
}
