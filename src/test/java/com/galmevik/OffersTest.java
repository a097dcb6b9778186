/*
 * Opens the earn-extra screen and checks its offer list, with image loading kept off the network.
 * The @Before method builds a Picasso whose downloader records every requested address and returns
 * a 4x4 bitmap. It writes that instance into Picasso's static singleton field so the app's image
 * loads use it. @After clears the field and shuts the instance down so it never reaches the next
 * test. The second test stores a token the backend does not know, to follow the refused-request
 * path.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmevik.databinding.OfferAdapterBinding;
import com.galmevik.fragment.EarnFragment;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.StoreUserData;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Earn extra lists the offers (stubs/offers.json); a tap opens the offer's link. */
public class OffersTest extends AppTestBase {
    /**
     * Synchronized because the downloader runs on Picasso's worker threads while the test reads
     * the list on the main thread.
     */
    private final List<String> imagesLoaded = Collections.synchronizedList(new ArrayList<String>());
    private Picasso picasso;

    /** Picasso fetches the offer images through a downloader that records the address and gives a bitmap. */
    @Before
    public void imagesWithoutNetwork() throws Exception {
        picasso = new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) {
                imagesLoaded.add(uri.toString());
                // The false flag marks the bitmap as not served from cache.
                return new Response(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), false);
            }

            @Override
            public void shutdown() {
            }
        }).build();
        setPicasso(picasso);
    }

    @After
    public void stopPicasso() throws Exception {
        // Cleared before shutdown so a later Picasso lookup never finds a shut-down instance.
        setPicasso(null);
        picasso.shutdown();
    }

    @Test
    public void offersListedTapOpensTheLinkBackReturns() throws Exception {
        MainActivity main = home();
        main.binding.linearnextra.performClick();
        EarnFragment earn = (EarnFragment) top(main);
        final RecyclerView list = earn.getView().findViewById(R.id.recOffers);
        // The adapter is set only when the offer reply arrives.
        waitFor(() -> list.getAdapter() != null);
        final List<View> rows = rows(list);

        assertEquals(3, rows.size());
        assertOffer(rows.get(0), "Install Example Mail", "Install the app and open it once", "+10");
        assertOffer(rows.get(1), "Example News survey", "Answer a short survey", "+5");
        assertOffer(rows.get(2), "Play Example Puzzle", "Reach level 5 in the game", "+20");
        // Picasso hands finished images to the screen in batches, 200 ms apart on the (paused) clock.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (View row : rows) {
                // A row is done once its image view holds a drawable; any row still empty means
                // another 200 ms step.
                if (DataBindingUtil.<OfferAdapterBinding>getBinding(row).imgCmp.getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // Picasso fetches in parallel: the order of the fetches is not the rows' order.
        assertEquals(new HashSet<>(Arrays.asList("https://offers.example/mail.png", "https://offers.example/survey.png",
                "https://offers.example/puzzle.png")), new HashSet<>(imagesLoaded));
        // The size check adds to the set check: each of the three images was fetched exactly once,
        // with no repeats.
        assertEquals(3, imagesLoaded.size());

        rows.get(1).performClick();
        // Tapping the second row must open that offer's own link, so rows map to offers by
        // position.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://offers.example/survey", open.getDataString());

        earn.getView().findViewById(R.id.ivBack).performClick();
        assertNull(top(main));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** A stored token the backend no longer knows: the offer request is refused and its message shown. */
    @Test
    public void refusedOffersShowTheBackendMessageAndNoList() throws Exception {
        // Stored before LoginActivity starts, so the launch uses a token the backend does not
        // recognise.
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("token", "expired-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = follow(login);
        // One toast appears during launch; waiting for it means the count of two below belongs to
        // the offer screen.
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        main.binding.linearnextra.performClick();
        RecyclerView list = top(main).getView().findViewById(R.id.recOffers);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Invalid token, please log in again", toast());
        assertNull(list.getAdapter());
    }

    private static void assertOffer(View row, String title, String detail, String amount) {
        OfferAdapterBinding offer = DataBindingUtil.getBinding(row);
        assertEquals(title, offer.txtTitle.getText().toString());
        assertEquals(detail, offer.txtSubtitle.getText().toString());
        assertEquals(amount, offer.txtCoin.getText().toString());
    }

    /**
     * Picasso.with() returns this static singleton when it is set, so writing it by reflection
     * routes the app's image loads through the given instance. Null lets Picasso build its own
     * later.
     */
    private static void setPicasso(Picasso instance) throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, instance);
    }
}
