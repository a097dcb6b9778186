/*
 * Checks the home screen after a restart. A subscribe-bonus tap earns 0.5 coins on the backend. A
 * second LoginActivity, started with the stored token, then leads to a new MainActivity. The test
 * checks its balance, its notification rows, the stored date and ad id, and the drawer header with
 * its drawn avatar. The restart matters because the balance and the two notification rows must
 * reflect the bonus earned before it.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmevik.databinding.AdapterNotficationBinding;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.TextDrawable;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home screen shows the backend's balance and notifications, stores date and ad id, and the drawer header. */
public class HomeTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsBalanceNotificationsAndHeader_storesDateAndAdId() throws Exception {
        // Taken before the app starts, so a run that crosses midnight still accepts a stored date
        // of either day.
        String before = today();
        MainActivity first = home();
        // Earn 0.5 coins through the subscribe bonus, then start the app again with the stored token.
        first.binding.linsubscribe.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "0.5".equals(backend.balance("fb-1")));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a token already stored, the test expects this activity's binding to stay null, and
        // it continues with the MainActivity reached from it.
        assertNull(again.binding);
        final MainActivity main = follow(again);
        // All four values arrive asynchronously, so the checks below start only once each of them
        // has appeared.
        waitFor(() -> main.binding.txtBalance.getText().length() > 0 && main.binding.recNotification.getAdapter() != null
                && stored().getString("adId").length() > 0 && stored().getString("date").length() > 0);

        assertEquals("0.5", main.binding.txtBalance.getText().toString());
        List<View> rows = rows(main.binding.recNotification);
        assertEquals(2, rows.size());
        // The bonus row is expected above the welcome row.
        String[] texts = {"Subscribe Bonus: 0.5 coins added", "Welcome Asha Rao"};
        for (int i = 0; i < 2; i++) {
            AdapterNotficationBinding row = DataBindingUtil.getBinding(rows.get(i));
            assertEquals(texts[i], row.txtNotificationTitle.getText().toString());
            // The date must be a full timestamp: a four-digit year, then month, day, hour, minute
            // and second, with nothing else around it.
            assertTrue(row.txtDate.getText().toString(),
                    row.txtDate.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        }

        assertTrue(Arrays.asList(before, today()).contains(stored().getString("date")));
        Properties adIds = new Properties();
        // The expected ad id is read from stubs/adids.properties under the package name as key.
        FileInputStream in = new FileInputStream("stubs/adids.properties");
        adIds.load(in);
        in.close();
        assertEquals(adIds.getProperty("com.galmevik"), stored().getString("adId"));

        // The first row of the drawer list is its header.
        View header = rows(main.binding.recDrawer).get(0);
        assertEquals("Asha Rao", ((TextView) header.findViewById(R.id.txt_drawer_user_name)).getText().toString());
        assertEquals("asha@example.com", ((TextView) header.findViewById(R.id.txt_useremail_drawer)).getText().toString());
        ImageView image = header.findViewById(R.id.img_drawer_user_image);
        TextDrawable avatar = (TextDrawable) image.getDrawable();
        // The avatar is a TextDrawable, and its private text field must hold only the name's
        // initial.
        assertEquals("A", field(avatar, "text"));
        // The avatar as the window draws it: its colour fills the view above the initial.
        Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        // The sample point is centred across the view and at one fifth of its height, above the
        // letter. For a 100 px tall view that is row 20, so only the drawable's fill colour should
        // be there.
        assertEquals(avatar.getPaint().getColor(), drawn.getPixel(image.getWidth() / 2, image.getHeight() / 5));
    }

    /**
     * Formats the current date as year-month-day in the default time zone, the same shape as the
     * stored date value.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
