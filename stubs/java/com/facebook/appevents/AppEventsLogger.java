// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventsLogger): the app-activation event
// would go to Facebook's servers; there are none here, so it goes nowhere.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
