// Stand-in for the Facebook SDK (com.facebook.login.LoginManager): signs in the stand-in account
// named by system properties instead of Facebook's app or web dialog. A sign-in answers on the
// main looper the callback registered by then, reading the settings at that moment:
//   facebook.account.cancel=true  the user cancels: onCancel()
//   facebook.account.id=<id>      that account signs in: a new current AccessToken (a fresh random
//                                 token, user id <id>, granted the permissions asked for),
//                                 onSuccess(LoginResult)
//   neither                       onError(FacebookException)
// The account's name, email and gender are read by GraphRequest (facebook.account.name, .email,
// .gender). logOut clears the current AccessToken.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The manager is ignored and the last registration wins for every sign-in; the SDK ties
        // the callback to that CallbackManager.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(final Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String id = System.getProperty("facebook.account.id", "");
                // Cancel wins over a set account id.
                if (Boolean.getBoolean("facebook.account.cancel")) {
                    callback.onCancel();
                } else if (id.isEmpty()) {
                    callback.onError(new FacebookException("No Facebook account is set (system property facebook.account.id)"));
                } else {
                    AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), id, permissions);
                    AccessToken.setCurrentAccessToken(accessToken);
                    callback.onSuccess(new LoginResult(accessToken));
                }
            }
        });
    }
}
