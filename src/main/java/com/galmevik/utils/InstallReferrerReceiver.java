/*
 * Saves the install referrer broadcast extra to user data under the key code, and keeps the last
 * value in a static field.
 */
package com.galmevik.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReferrerReceiver extends BroadcastReceiver {

    public static String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        referrer = intent.getStringExtra("referrer");
        StoreUserData storeUserData=new StoreUserData(context);
        Log.e("aaa *** ", "ReferralCodeDetailes : " + referrer);
        // A null extra leaves any stored code untouched.
        if (referrer != null) {
            storeUserData.setString("code", referrer);
        }

    }
}
