/*
 * Tests the spin wheel reached from the home screen's spin tile. pass() advances the main looper's
 * clock, so wheel animations, the one-minute wait between spins and ad delays run without real
 * time. spinOnce taps Spin and returns the newest dialog after 3 s. untilCoins repeats spins,
 * refilling the count when it runs out, until a win appears. darkPixelsDrawnAt renders the whole
 * window to prove a view is really drawn. The tests cover a win credited to the backend, a server
 * failure, a reply that arrives after leaving the screen, and the video offer that gives three
 * spins.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.galmevik.databinding.FragmentSpinBinding;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class SpinTest extends AppTestBase {

    private static void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static FragmentSpinBinding spin(MainActivity main) throws Exception {
        // The binding is a private field of the top fragment, read by reflection.
        return (FragmentSpinBinding) field(top(main), "fragmentSpinBinding");
    }

    /** Taps the home screen's Spin tile and lets the screen settle; returns its binding. */
    private static FragmentSpinBinding openSpin(MainActivity main) throws Exception {
        main.binding.linspin.performClick();
        // One second lets the fragment's transaction and first layout finish.
        pass(1);
        return spin(main);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps Spin and lets both wheel animations run out; returns the result dialog. */
    private static AlertDialog spinOnce(FragmentSpinBinding spin) {
        // Remembering the previous dialog lets the check below tell a new result dialog from an
        // older one still on record.
        Dialog before = ShadowDialog.getLatestDialog();
        spin.btnSpin.performClick();
        // Three seconds covers both wheel animations.
        pass(3);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue("no result dialog", result != before && result.isShowing());
        return (AlertDialog) result;
    }

    /** The wheel is random: spins again (bounded) until it lands on coins; returns that result. */
    private static AlertDialog untilCoins(MainActivity main, FragmentSpinBinding spin, AlertDialog result) {
        // At most 40 tries keeps a losing streak from looping forever; past that, the title
        // assertion fails the test.
        for (int i = 0; i < 40 && text(result, R.id.alertTitle).equals("Sorry"); i++) {
            assertEquals("Bad luck.\n Please try again latter.", text(result, android.R.id.message));
            result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // 61 s passes the one-minute wait before the next spin is allowed.
            pass(61);
            // Refilling to 3 when spins run out keeps a losing streak from reaching the video
            // offer.
            if (new StoreUserData(main).getInt(Constants.SPIN_COUNT) == 0) {
                new StoreUserData(main).setInt(Constants.SPIN_COUNT, 3);
            }
            result = spinOnce(spin);
        }
        assertEquals("Congratulation", text(result, R.id.alertTitle));
        return result;
    }

    /** Counts the dark pixels that the window draws where the view stands. */
    private static int darkPixelsDrawnAt(View view) {
        View window = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the whole window means the pixels show whatever covers the view, not just the
        // view's own content.
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int dark = 0;
        for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
                // A pixel counts as dark when its red channel is below 0x60, which is 96 of 255.
                dark += Color.red(drawn.getPixel(x, y)) < 0x60 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void spinWinsCoinsIntoTheWalletThenWaitsAMinute() throws Exception {
        final MainActivity main = home();
        FragmentSpinBinding spin = openSpin(main);
        assertEquals("3 Spin", main.binding.txtSpinCount.getText().toString());
        // Any dark pixels mean the spin count is actually drawn and not hidden or covered.
        assertTrue("the count is hidden", darkPixelsDrawnAt(main.binding.txtSpinCount) > 0);
        spin.btnSpin.performClick();
        // A second tap while the wheel starts turning spends no spin.
        AlertDialog result = spinOnce(spin);
        assertEquals("2 Spin", main.binding.txtSpinCount.getText().toString());
        result = untilCoins(main, spin, result);
        String message = text(result, android.R.id.message);
        assertTrue(message, message.matches("you win [1-5] coins\\."));
        // In "you win N coins." the digit sits at index 8, because "you win " is eight characters.
        final String coins = message.substring(8, 9);
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> (coins + " coins added to your wallet").equals(toast()));
        assertEquals(coins, backend.balance("fb-1"));
        pass(1);
        assertFalse(spin.btnSpin.isEnabled());
        // One second into the wait, the button shows the seconds left, between 50 and 59, and
        // stays disabled.
        assertTrue(spin.btnSpin.getText().toString(), spin.btnSpin.getText().toString().matches("5[0-9]"));
        // Sixty more seconds end the wait and re-enable the button.
        pass(60);
        assertTrue(spin.btnSpin.isEnabled());
        assertEquals("Spin Now", spin.btnSpin.getText().toString());
    }

    @Test
    public void coinsTheServerFailsToAddAreReportedAsAFailure() throws Exception {
        final MainActivity main = home();
        FragmentSpinBinding spin = openSpin(main);
        AlertDialog result = untilCoins(main, spin, spinOnce(spin));
        serverAnswers(500, "");
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any shown dialog may carry the failure, so all are searched for one that is showing both
        // "Failure" and the server's status text.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown.isShowing()
                && says(shown, "Failure") && says(shown, "Internal Server Error")));
        // The failed request must leave the balance at zero.
        assertEquals("0", backend.balance("fb-1"));
    }

    @Test
    public void coinsAddedAsTheUserLeavesTheSpinScreenAreKept() throws Exception {
        final MainActivity main = home();
        FragmentSpinBinding spin = openSpin(main);
        AlertDialog result = untilCoins(main, spin, spinOnce(spin));
        // The stand-in answers under its own lock: hold it so the reply comes after the screen is gone.
        synchronized (backend) {
            result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The user leaves the spin screen while the add-coins reply is still held back.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The credit must still land after the screen is gone, and idleAWhile then lets any late
        // handling of the reply run with no screen.
        waitFor(() -> !"0".equals(backend.balance("fb-1")));
        idleAWhile();
    }

    @Test
    public void noSpinsLeftAskForAVideoThatGivesThreeMore() throws Exception {
        final MainActivity main = home();
        FragmentSpinBinding spin = openSpin(main);
        // Spends all three spins, expecting 2, 1 and then 0 left. A loss is closed with its
        // positive button and a win with its negative one.
        for (int left = 2; left >= 0; left--) {
            AlertDialog result = spinOnce(spin);
            assertEquals(left + " Spin", main.binding.txtSpinCount.getText().toString());
            result.getButton(text(result, R.id.alertTitle).equals("Sorry")
                    ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            pass(61);
        }
        // With no spins left, Spin asks for a video instead.
        spin.btnSpin.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("To earn free spin please see full video", text(ask, android.R.id.message));
        // Declining closes the offer and leaves the count at 0.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pass(0);
        assertFalse(ask.isShowing());
        assertEquals("0 Spin", main.binding.txtSpinCount.getText().toString());

        spin.btnSpin.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(1);
        AlertDialog reward = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Congratulation", text(reward, R.id.alertTitle));
        assertEquals("Now, have rewarded 3 more spin", text(reward, android.R.id.message));
        reward.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pass(0);
        // The reward restores three spins, and the next spin spends one of them.
        assertEquals("3 Spin", main.binding.txtSpinCount.getText().toString());
        spinOnce(spin);
        assertEquals("2 Spin", main.binding.txtSpinCount.getText().toString());
    }
}
