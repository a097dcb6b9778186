/*
 * Wraps one AdMob interstitial ad. The constructor builds one reusable request, sets the ad unit
 * id from the fullScreenAd string resource and starts the first load. After an ad is closed while
 * the app is in the foreground, the next ad is loaded. showInterstitialAd posts its check to the
 * main looper, so a call from any thread shows the ad on the UI thread. The ad is shown only once
 * it has loaded and the app is not in the background.
 */
package com.galmevik.adsnetworks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.galmevik.R;
import com.galmevik.utils.AndroidUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class InterstitialAdMobModel {


    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    Context context;
    AdRequest adRequest;
    /**
     * Bound to the main looper of the given context; runOnUiThread posts through it.
     */
    private Handler handler;

    public InterstitialAdMobModel(Context context) {
        this.context = context;

        handler = new Handler(context.getMainLooper());
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.fullScreenAd));
        requestNewInterstitial();
    }

    /**
     * Each call reuses the same AdRequest and installs a new listener. onAdClosed calls back here,
     * so each close in the foreground chains one new load, while a failed load is not retried.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (!AndroidUtils.isAppIsInBackground(context))
                    requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    public void showInterstitialAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no ad has loaded or the app is in the background, nothing is shown and no
                // new load starts; the call only logs.
                if (mInterstitialAd.isLoaded() && !AndroidUtils.isAppIsInBackground(context)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Logs the seconds field of the current time, a value from 0 to 59.
                    Log.e("ShowAds", "Current Minutes : " + calendar.get(Calendar.SECOND));
                    mInterstitialAd.show();
                } else {
                    Log.d("msg", "Failed to load InterstitialAd");
                }
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

}
