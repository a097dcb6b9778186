/*
 * Robolectric tests of MainActivity's drawer rows and rating prompt, driven through the
 * AppTestBase helpers with a signed-in user. The first test opens the drawer and taps its rows,
 * checking which fragment, dialog or intent each one leads to. The second follows the Rate us tile
 * to the store and counts rating dialogs across activity restarts.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;

import com.galmevik.fragment.InviteFragment;
import com.galmevik.fragment.NotificationFragment;
import com.galmevik.fragment.RedeemFragment;
import com.galmevik.fragment.WalletFragment;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The drawer, rate us and contact us. */
public class DrawerTest extends AppTestBase {

    @Test
    public void drawerRowsDoWhatTheAdapterSays() throws Exception {
        MainActivity main = home();
        main.binding.imgNavMenu.performClick();
        settle(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.END));

        // Indexed by row position; slots 0 and 1 are null because only positions 2 to 5 are looked
        // up in this array.
        Class<?>[] screens = {null, null, NotificationFragment.class, InviteFragment.class, WalletFragment.class, RedeemFragment.class};
        for (int position = 2; position <= 5; position++) {
            tapRow(main, position);
            Fragment top = top(main);
            assertEquals(screens[position], top.getClass());
            // The back stack count stays at 1 after every row, so the screens do not pile up on
            // each other.
            assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
            assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.END));
            // A row tap closes the drawer, so it is reopened before the next row is tapped.
            main.binding.imgNavMenu.performClick();
            settle(main);
        }
        // Row 1 leaves no fragment in frameContainer and an empty back stack, so the home content
        // shows.
        tapRow(main, 1);
        assertEquals(null, top(main));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.END));

        // Counted relative to the current total, because rating dialogs may already have been
        // shown before this point.
        int shown = rateDialogs();
        tapRow(main, 6);
        assertEquals(shown + 1, rateDialogs());

        tapRow(main, 7);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void rateUsTileLeadsToStore_andEveryThirdStartShowsIt() throws Exception {
        // Repeats home() step by step but keeps its own controller, so the test can drive later
        // restarts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.loginButton.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.binding.txtBalance.getText().length() > 0);
        // Right after the first start no rating dialog has shown yet.
        assertEquals(0, rateDialogs());

        main.binding.linRateUs.performClick();
        assertEquals(1, rateDialogs());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galmevik", store.getDataString());

        // Restart 1 shows nothing, restart 2 shows one, restarts 3 and 4 show nothing and restart
        // 5 shows one. With the initial setup counted as start 1, these are starts 3 and 6, every
        // third start.
        controller.pause().stop().restart().resume();
        assertEquals(1, rateDialogs());
        controller.pause().stop().restart().resume();
        assertEquals(2, rateDialogs());
        controller.pause().stop().restart().resume();
        controller.pause().stop().restart().resume();
        assertEquals(2, rateDialogs());
        controller.pause().stop().restart().resume();
        assertEquals(3, rateDialogs());
    }

    /**
     * Adds settle so the drawer's slide and the fragment change are complete before assertions
     * run.
     */
    private static void tapRow(MainActivity main, int position) {
        tapDrawerRow(main, position);
        settle(main);
    }

    /** Lets the drawer's slide (moved on by drawing frames) and the fragment transactions finish. */
    private static void settle(MainActivity main) {
        // Only a drawing target is needed; drawing the decor view is what moves the drawer's slide
        // forward frame by frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms advance the looper clock by 960 ms, enough for the slide and the
        // transactions to finish.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    /** How many rating dialogs have been shown. */
    private static int rateDialogs() {
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs are matched by title; String.valueOf turns a missing title into "null",
            // which never matches.
            if ("Rate this app".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                count++;
            }
        }
        return count;
    }
}
