// Stand-in for the Facebook SDK (com.facebook.AccessToken): the signed-in account's token and
// user id. setCurrentAccessToken (sign-in, log out) tells the live AccessTokenTrackers.
package com.facebook;

import java.util.ArrayList;

public final class AccessToken {

    private static AccessToken currentAccessToken;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken oldAccessToken = currentAccessToken;
        currentAccessToken = accessToken;
        for (AccessTokenTracker tracker : new ArrayList<>(AccessTokenTracker.TRACKERS))
            tracker.onCurrentAccessTokenChanged(oldAccessToken, accessToken);
    }
}
