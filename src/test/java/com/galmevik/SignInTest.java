package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmevik.databinding.AdapterMyteamAdapterBinding;
import com.galmevik.fragment.MyteamFragment;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 (sign in), 18 (log out) and 19 (install referrer). */
public class SignInTest extends AppTestBase {

    @Test
    public void newAccountWithReferrerJoinsTeam_logOutClears_knownAccountLogsIn() throws Exception {
        MainActivity asha = home();
        String ashaId = backend.userId("fb-1");
        LoginActivity login = logOut(asha);
        assertEquals("", prefs().getString("token", ""));
        assertEquals("", prefs().getString("name", ""));

        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", ashaId);
        RuntimeEnvironment.getApplication().sendBroadcast(referral);
        waitFor(() -> ashaId.equals(prefs().getString("code", "")));

        signInAs("fb-2", "Ravi Kumar", "ravi@example.com");
        MainActivity ravi = tapSignIn(login);
        assertEquals(backend.userId("fb-2"), prefs().getString("user_id", ""));
        assertEquals("Ravi Kumar", prefs().getString("name", ""));
        assertEquals("ravi@example.com", prefs().getString("email", ""));
        assertTrue(prefs().getString("token", "").length() > 0);

        login = logOut(ravi);
        signInAs("fb-1", "Asha Rao", "asha@example.com");
        asha = tapSignIn(login);
        assertEquals(ashaId, prefs().getString("user_id", ""));
        assertEquals("Asha Rao", prefs().getString("name", ""));
        assertEquals("asha@example.com", prefs().getString("email", ""));

        asha.binding.linMyTeam.performClick();
        final MyteamFragment team = (MyteamFragment) top(asha);
        final RecyclerView list = team.getView().findViewById(R.id.rec_transactionHistory);
        waitFor(() -> list.getAdapter() != null);
        List<View> rows = rows(list);
        assertEquals(1, rows.size());
        AdapterMyteamAdapterBinding row = DataBindingUtil.getBinding(rows.get(0));
        assertEquals("Ravi Kumar", row.tvName.getText().toString());
        assertEquals("ravi@example.com", row.tvEmail.getText().toString());
    }

    @Test
    public void cancelOrErrorGiveMessageAndNoSignIn() throws Exception {
        System.setProperty("facebook.account.cancel", "true");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginButton.performClick();
        assertEquals("Login cancelled", toast());

        System.clearProperty("facebook.account.cancel");
        System.clearProperty("facebook.account.id");
        login.binding.loginButton.performClick();
        assertTrue(toast(), toast().startsWith("Login failed : "));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs().getString("token", ""));
        assertNull(backend.userId("fb-1"));
    }

    /** Taps the drawer's Log out row; returns the LoginActivity it starts. */
    private static LoginActivity logOut(MainActivity main) {
        rows(main.binding.recDrawer);
        main.binding.recDrawer.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.rel_drawer_item).performClick();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static MainActivity tapSignIn(final LoginActivity login) throws Exception {
        login.binding.loginButton.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(login.isFinishing());
        return follow(login);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("StoreUserData", 0);
    }
}
