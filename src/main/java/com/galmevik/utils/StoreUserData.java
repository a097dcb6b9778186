/*
 * Each instance opens the same private file by name, so a value written through one instance is
 * read by a new instance created anywhere else.
 */
package com.galmevik.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, kept in one SharedPreferences file. An absent key reads as "", 0 or
 * false.
 */
public class StoreUserData {
    private static final String PREF_NAME = "StoreUserData";
    private SharedPreferences preferences;

    public StoreUserData(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk later, so a getString
        // right after sees the new value, but no success or failure is reported.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key, including "token", so LoginActivity shows the login screen on its next
     * start.
     */
    public void clearData(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
