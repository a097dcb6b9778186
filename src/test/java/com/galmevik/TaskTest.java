package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.galmevik.fragment.Fragmentimpressiontask;
import com.galmevik.fragment.Fragmenttasknew;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.StoreUserData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The six levels of 25 apples, each cracked after its ad, and the level's bonus. */
public class TaskTest extends AppTestBase {
    private static final String[] APPLES = {"one", "two", "three", "four", "five", "six", "seven", "eight",
            "nine", "ten", "eleven", "tweleve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
            "eighteen", "ninteen", "twenty", "twentyone", "twentytwo", "twentythree", "twentyfour", "twentyfive"};
    private MainActivity main;

    private void openTasks() throws Exception {
        main = home();
        StoreUserData store = new StoreUserData(main);
        waitFor(() -> !store.getString("date").isEmpty());
        main.binding.lintask.performClick();
        assertTrue(top(main) instanceof Fragmenttasknew);
    }

    private void openLevel(int card) {
        main.findViewById(card).performClick();
        assertTrue(top(main) instanceof Fragmentimpressiontask);
    }

    private View apple(String state, int number) {
        return main.findViewById(main.getResources().getIdentifier("img_" + state + "_" + APPLES[number - 1], "id", "com.galmevik"));
    }

    private boolean cracked(int number) {
        return apple("d", number).getVisibility() == View.GONE && apple("b", number).getVisibility() == View.VISIBLE;
    }

    private void crackFirst24() {
        for (int n = 1; n <= 24; n++) {
            apple("d", n).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("apple " + n, cracked(n));
        }
    }

    @Test
    public void applesCrackAfterTheirAdsAndTheTwentyFifthPaysTheTaskBonus() throws Exception {
        openTasks();
        openLevel(R.id.cv_task_one);
        apple("d", 25).performClick();
        assertEquals("Please first crack all apple", toast());
        assertTrue(!cracked(25));
        crackFirst24();

        main.onBackPressed();
        openLevel(R.id.cv_task_one);
        assertTrue(cracked(1) && cracked(24) && !cracked(25));

        // Leaving the level before the 15 s on the ad are up pays nothing, and nothing fires later.
        apple("d", 25).performClick();
        adOnScreen().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("0", backend.balance("fb-1"));
        openLevel(R.id.cv_task_one);

        apple("d", 25).performClick();
        adOnScreen().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> "5".equals(backend.balance("fb-1")));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cracked(25));

        main.onBackPressed();
        main.findViewById(R.id.cv_task_one).performClick();
        assertEquals("Level 1 is already completed", toast());
    }

    @Test
    public void anAppInstalledFromTheLastAdOfLevelFivePaysTheInstallBonusOnce() throws Exception {
        openTasks();
        openLevel(R.id.cv_task_five);
        crackFirst24();
        apple("d", 25).performClick();
        adOnScreen().performClick();
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.example.installed";
        installed.activityInfo.name = "com.example.installed.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), installed);
        mainController.pause().resume();
        waitFor(() -> "5".equals(backend.balance("fb-1")));
        assertTrue(cracked(25));
        mainController.pause().resume();
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        main.findViewById(R.id.cv_task_five).performClick();
        assertEquals("Level 5 is already completed", toast());
        assertEquals("5", backend.balance("fb-1"));
    }
}
