/*
 * Wraps one AdMob interstitial, like the plain model, but forwards each ad event to an optional
 * SetAdsCallBackListener and keeps loading on its own. After a close or a failed load while the
 * app is in the foreground, a new load is scheduled 10000 ms later on the main looper. Events
 * reach the listener only after setSetAdsCallBackListener has set isCallBack; before that they are
 * dropped. showInterstitialAd runs on the main looper and shows the ad only when it has loaded and
 * the app is in the foreground; otherwise it reports a failed load to the listener.
 */
package com.galmevik.adsnetworks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galmevik.R;
import com.galmevik.utils.AndroidUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class InterstitialAdMobOnClickModel {


    public InterstitialAd mInterstitialAd;
    public SetAdsCallBackListener setAdsCallBackListener;
    Context context;
    AdRequest adRequest;
    private Handler handler;
    /**
     * Guards every call on setAdsCallBackListener; it starts false and, once the setter runs, is
     * never cleared.
     */
    private boolean isCallBack = false;


    public InterstitialAdMobOnClickModel(Context context) {
        this.context = context;

        handler = new Handler(context.getMainLooper());
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.fullScreenAd));
        requestNewInterstitial();
    }

    /**
     * The constructor has already started a load, so events that happen before this call, such as
     * an early onAdLoaded, are not forwarded.
     */
    public void setSetAdsCallBackListener(SetAdsCallBackListener setAdsCallBackListener) {
        this.isCallBack = true;
        this.setAdsCallBackListener = setAdsCallBackListener;
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (isCallBack)
                    setAdsCallBackListener.onAdClosed();
                if (!AndroidUtils.isAppIsInBackground(context)) {
                    // Each close schedules the next load 10000 ms later on a new main-looper
                    // Handler. The reload replaces the listener, which still forwards because it
                    // reads the shared isCallBack and setAdsCallBackListener fields.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestNewInterstitial();
                        }
                    }, 10000);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (isCallBack)
                    setAdsCallBackListener.onAdFailedToLoad();
                // A failed load is retried every 10000 ms for as long as the app stays in the
                // foreground. Once the app is in the background, no retry is scheduled here.
                if (!AndroidUtils.isAppIsInBackground(context)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestNewInterstitial();
                        }
                    }, 10000);
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (isCallBack)
                    setAdsCallBackListener.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (isCallBack)
                    setAdsCallBackListener.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (isCallBack)
                    setAdsCallBackListener.onAdLoaded();
            }
        });
    }

    public void showInterstitialAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded() && !AndroidUtils.isAppIsInBackground(context)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    Log.d("ShowAds", "Current Minutes : " + calendar.get(Calendar.SECOND));
                    mInterstitialAd.show();
                } else {
                    Log.d("msg", "Failed to load InterstitialAd");
                    // The listener hears onAdFailedToLoad both after a real load failure and here,
                    // when no ad is ready or the app is in the background, and it cannot tell the
                    // two apart.
                    if (isCallBack)
                        setAdsCallBackListener.onAdFailedToLoad();
                }
            }
        });
    }

    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


    /**
     * Receives the AdMob events without arguments; onAdFailedToLoad drops the error code.
     */
    public interface SetAdsCallBackListener {
        void onAdClosed();

        void onAdFailedToLoad();

        void onAdLeftApplication();

        void onAdOpened();

        void onAdLoaded();
    }
}
