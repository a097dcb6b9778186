/*
 * Checks both interstitial ad wrappers by running the main looper by hand. runOne executes one
 * queued task and idle runs everything due, so the test can stop between ad events. The first test
 * follows one ad through loading at construction, showing, and reloading after it closes. The
 * second records the order of listener callbacks across a shown ad, a request with none loaded, a
 * tap and the delayed reload.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galmevik.adsnetworks.InterstitialAdMobModel;
import com.galmevik.adsnetworks.InterstitialAdMobOnClickModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InterstitialHelpersTest extends AppTestBase {

    /**
     * Runs just the next main-looper task, so events that idle() would run together can be
     * observed one at a time.
     */
    private static void runOne() {
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void modelLoadsOnCreationShowsOnRequestAndReloadsAfterClosing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialAdMobModel model = new InterstitialAdMobModel(context);
        // The constructor starts the load, but it only completes when the main looper runs.
        assertFalse(model.mInterstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.mInterstitialAd.isLoaded());

        model.showInterstitialAd();
        runOne();
        // Shown: the loaded ad is used up until it closes and the next one loads.
        assertFalse(model.mInterstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.mInterstitialAd.isLoaded());
    }

    @Test
    public void onClickModelForwardsEachEventToItsListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> events = new ArrayList<>();
        InterstitialAdMobOnClickModel model = new InterstitialAdMobOnClickModel(context);
        model.setSetAdsCallBackListener(new InterstitialAdMobOnClickModel.SetAdsCallBackListener() {
            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onAdFailedToLoad() {
                events.add("failed");
            }

            @Override
            public void onAdLeftApplication() {
                events.add("left");
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Two requests: the first shows the ad, the second finds none loaded.
        model.showInterstitialAd();
        model.showInterstitialAd();
        // Three single steps let the queued work of both show requests run before the tap.
        runOne();
        runOne();
        runOne();
        // The user taps the shown ad.
        model.mInterstitialAd.getAdListener().onAdLeftApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, failed, opened, left, closed]", events.toString());
        assertFalse(model.mInterstitialAd.isLoaded());
        // The reload after closing is delayed: nothing is loaded until up to ten seconds of clock
        // time pass. After that one more loaded event is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(model.mInterstitialAd.isLoaded());
        assertEquals("[loaded, failed, opened, left, closed, loaded]", events.toString());
    }
}
