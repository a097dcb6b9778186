package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmevik.databinding.AdapterMyteamAdapterBinding;
import com.galmevik.fragment.MonthlyFragment;
import com.galmevik.fragment.MyteamFragment;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.InstallReferrerReceiver;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My team and Monthly list the users who joined through this user's link. */
public class TeamTest extends AppTestBase {

    @Test
    public void myTeamListsTheUserWhoJoinedThroughTheLink() throws Exception {
        MainActivity main = referrerWithOneMember();

        main.binding.imgLeaderboard.performClick();
        assertTrue(top(main) instanceof MyteamFragment);
        assertOnlyMember(teamList(main));

        main.onBackPressed();
        main.binding.linMyTeam.performClick();
        assertTrue(top(main) instanceof MyteamFragment);
        assertOnlyMember(teamList(main));
    }

    @Test
    public void monthlyListsTheSameTeam() throws Exception {
        MainActivity main = referrerWithOneMember();

        main.binding.linmonthlyearn.performClick();
        assertTrue(top(main) instanceof MonthlyFragment);
        assertOnlyMember(teamList(main));
    }

    @Test
    public void emptyTeamShowsAnEmptyListAndClosesTheLoadingDialog() throws Exception {
        MainActivity main = home();
        main.binding.imgLeaderboard.performClick();
        assertEmptyTeam(main);

        main.onBackPressed();
        main.binding.linmonthlyearn.performClick();
        assertEmptyTeam(main);
    }

    /** Asha (fb-1) signs up; Ravi (fb-2) installs through her link and signs up; Asha signs in again. */
    private MainActivity referrerWithOneMember() throws Exception {
        MainActivity main = home();
        String ashaId = backend.userId("fb-1");
        LoginActivity login = logOut(main);

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setClassName(app, InstallReferrerReceiver.class.getName()).putExtra("referrer", ashaId));
        signInAs("fb-2", "Ravi Kumar", "ravi@example.com");
        main = signIn(login);

        login = logOut(main);
        signInAs("fb-1", "Asha Rao", "asha@example.com");
        return signIn(login);
    }

    private static void assertOnlyMember(List<View> rows) {
        assertEquals(1, rows.size());
        AdapterMyteamAdapterBinding row = DataBindingUtil.getBinding(rows.get(0));
        assertEquals("Ravi Kumar", row.tvName.getText().toString());
        assertEquals("ravi@example.com", row.tvEmail.getText().toString());
    }

    private static void assertEmptyTeam(MainActivity main) throws Exception {
        final View screen = top(main).getView();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = screen.findViewById(R.id.rec_transactionHistory);
        assertNull(list.getAdapter());
        assertTrue(rows(list).isEmpty());
    }

    /** Waits for the team reply on the screen on top and returns its rows. */
    private static List<View> teamList(MainActivity main) throws Exception {
        final RecyclerView list = top(main).getView().findViewById(R.id.rec_transactionHistory);
        waitFor(() -> list.getAdapter() != null);
        return rows(list);
    }
}
