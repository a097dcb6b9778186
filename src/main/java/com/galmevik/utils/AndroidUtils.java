/*
 * Static helpers that decode Base64 text, open a feedback email and check whether the app is in
 * the foreground.
 */
package com.galmevik.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.util.List;

public class AndroidUtils {

    /**
     * The ad id reply is Base64 text; this returns the text it stands for.
     */
    public static String decodeString(String encoded) {
        // Base64.DEFAULT accepts line breaks and padding; the decoded bytes become a String in the
        // platform's default charset.
        return new String(Base64.decode(encoded, Base64.DEFAULT));
    }

    public static void emailIntent(Context context) {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and the feedback
        // address fills the recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.FEEDBACK_EMAIL, null));
        context.startActivity(intent);
    }

    /**
     * True unless one of the foreground processes runs this app's package.
     */
    public static boolean isAppIsInBackground(Context context) {
        // Starts as true and becomes false only when a foreground process lists this package.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        // Every process is scanned without an early exit, so the result is the same whatever order
        // the processes come in.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }
}
