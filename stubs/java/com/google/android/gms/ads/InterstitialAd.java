// Stand-in for Google Mobile Ads (com.google.android.gms.ads.InterstitialAd): a full-screen ad.
// loadAd posts its result on the main looper to the listener set by then: onAdLoaded when an ad
// unit id is set, else onAdFailedToLoad(ERROR_CODE_INTERNAL_ERROR); a load while one is under
// way is dropped. show() of a loaded ad posts the ad's opening (a plain full-screen dialog,
// onAdOpened), then its closing (onAdClosed once the dialog is dismissed). A tap on the shown ad
// (the dialog's content) is the user leaving through it: onAdClicked, onAdLeftApplication, and the
// ad then stays open until the user, back in the app, dismisses it.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        if (loading)
            return;
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // A missing unit id counts as a failed load here, where the real class throws
                // instead.
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (adListener == null)
                    return;
                if (loaded)
                    adListener.onAdLoaded();
                else
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
        });
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        final Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] left = new boolean[1];
        View content = new View(context);
        content.setBackgroundColor(0xFF1565C0);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left[0] = true;
                adListener.onAdClicked();
                adListener.onAdLeftApplication();
            }
        });
        ad.setContentView(content);
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adListener.onAdClosed();
            }
        });
        // The ad opens and closes at once unless tapped, while a real ad waits for the user.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ad.show();
                adListener.onAdOpened();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!left[0])
                    ad.dismiss();
            }
        });
    }
}
