package com.galmevik.main;

import android.app.Application;

/**
 * The app's Application; getmInstance() hands it to code that has no context of its own.
 */
public class MyApplication extends Application {
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * This is null until Application.onCreate has run.
     */
    public static MyApplication getmInstance() {
        return mInstance;
    }
}
