// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward.RewardedVideoAd): a rewarded
// video. loadAd posts its result on the main looper to the listener set by then:
// onRewardedVideoAdLoaded when an ad unit id is given, else
// onRewardedVideoAdFailedToLoad(ERROR_CODE_INTERNAL_ERROR); a load while one is under way is
// dropped. show() of a loaded video posts opened, started, onRewarded, then closed (to the
// listener set by then, if any).
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loading;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest adRequest) {
        if (loading)
            return;
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener == null)
                    return;
                if (loaded)
                    listener.onRewardedVideoAdLoaded();
                else
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
        });
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        // Every event fires at once, as if the video were watched to the end.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewarded(new RewardItem() {
                });
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
