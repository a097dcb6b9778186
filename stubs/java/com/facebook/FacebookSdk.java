// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): keeps the application context given to
// sdkInitialize; asking for it before then fails, as the real SDK does.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null)
            throw new FacebookException("The Facebook SDK has not been initialized: call FacebookSdk.sdkInitialize first");
        return applicationContext;
    }
}
