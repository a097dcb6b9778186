package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import backend.BackendStub;

import com.sun.net.httpserver.HttpServer;

import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.StoreUserData;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in for each test and drives the app the way a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestBase {
    protected BackendStub backend;
    protected ActivityController<MainActivity> mainController;
    private HttpServer broken;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start();
        // An installed app always has a signing certificate; FacebookUtils reads it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.galmevik").signatures = new Signature[]{new Signature("0102")};
        // Every test starts as this user. held() looks the user up by "fb-1".
        signInAs("fb-1", "Asha Rao", "asha@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Only tests that called serverAnswers have this second server.
        if (broken != null) {
            broken.stop(0);
        }
        // Name, email and gender stay set until the next test's signInAs overwrites them.
        System.clearProperty("facebook.account.id");
        System.clearProperty("facebook.account.cancel");
    }

    protected static void signInAs(String id, String name, String email) {
        System.setProperty("facebook.account.id", id);
        System.setProperty("facebook.account.name", name);
        System.setProperty("facebook.account.email", email);
        System.setProperty("facebook.account.gender", "female");
    }

    /** Runs the main looper for half a second, for replies that change nothing on the screen. */
    protected static void idleAWhile() throws InterruptedException {
        // 50 rounds of 10 ms give background HTTP replies time to post back to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Points the app at a server that answers every request with this status and text. */
    protected void serverAnswers(int status, String text) throws Exception {
        // Port 0 picks any free port. The actual port is read back when backend.url is set.
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            byte[] body = text.getBytes("UTF-8");
            // A length of -1 tells HttpServer there is no body, which is used for empty text.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten seconds in nanoseconds. nanoTime is used because it is not moved by clock changes.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition that already holds returns without sleeping.
            if (condition.call()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(5);
        }
    }

    /** Taps the login screen's Facebook button and waits until the home screen shows the balance. */
    protected MainActivity signIn(LoginActivity login) throws Exception {
        login.binding.loginButton.performClick();
        // MainActivity starts only after the login reply, or after the signup and referral
        // replies.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = follow(login);
        // A filled balance means the home screen's first reply has arrived.
        waitFor(() -> main.binding.txtBalance.getText().length() > 0);
        return main;
    }

    /** Launches the app, signs in and waits until the home screen shows the balance. */
    protected MainActivity home() throws Exception {
        return signIn(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /** The drawer's Log out row; returns the login screen it starts. */
    protected static LoginActivity logOut(MainActivity main) {
        // Adapter position 8 is the Log out row.
        tapDrawerRow(main, 8);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Taps the drawer's row at the given adapter position. */
    protected static void tapDrawerRow(MainActivity main, int position) {
        // rows() lays the list out first. findViewHolderForAdapterPosition returns null for a row
        // that isn't bound.
        rows(main.binding.recDrawer);
        main.binding.recDrawer.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rel_drawer_item).performClick();
    }

    /** Lets the window lay itself out and binds the list's rows; returns the row views it shows. */
    protected static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) {
                // Fills data-bound text now instead of on the next frame.
                binding.executePendingBindings();
            }
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The fragment on top of MainActivity's frameContainer. */
    protected static Fragment top(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when frameContainer holds no fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected MainActivity follow(AppCompatActivity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Kept in mainController so tests can drive this activity's lifecycle.
        mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainController.get();
    }

    /** A private field of an app or stand-in object that the screen gives no other way to. */
    protected static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** What the backend stand-in holds for the default user: its redeems, screenshots, notifications. */
    protected List<?> held(String what) throws Exception {
        Method bySocialId = BackendStub.class.getDeclaredMethod("bySocialId", String.class);
        bySocialId.setAccessible(true);
        return (List<?>) field(bySocialId.invoke(backend, "fb-1"), what);
    }

    /** The app's stored values. */
    protected static StoreUserData stored() {
        return new StoreUserData(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper task by task until an interstitial ad shows; returns the ad's view. */
    protected static View adOnScreen() {
        for (int i = 0; i < 200; i++) {
            // Runs one task at a time so the ad is caught while it shows, before a later task can
            // close it.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                View shown = ((ViewGroup) latest.findViewById(android.R.id.content)).getChildAt(0);
                // Only a view of exactly class View counts. Subclasses such as TextView in other
                // dialogs are skipped.
                if (shown.getClass() == View.class) {
                    return shown;
                }
            }
        }
        // After 200 tasks with no ad, the test fails.
        throw new AssertionError("no ad showed");
    }

    /** The window of a dialog that must be showing. */
    protected static View shown(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Whether the showing dialog's window holds a view with this text. */
    protected static boolean says(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        shown(dialog).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps the view under root whose text is exactly the given one (a dialog's button, say). */
    protected static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // findViewsWithText matches any text that contains the given text, ignoring case. This
            // check keeps only an exact match, e.g. "OK" but not "OK later".
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view with text " + text);
    }
}
