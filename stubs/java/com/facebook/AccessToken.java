// Stand-in for the Facebook SDK (com.facebook.AccessToken): the signed-in account's token, user
// id and granted permissions. setCurrentAccessToken (sign-in, log out) tells the live
// AccessTokenTrackers.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {

    private static AccessToken currentAccessToken;
    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = new HashSet<>(permissions);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken oldAccessToken = currentAccessToken;
        currentAccessToken = accessToken;
        // Trackers are called at once, even with an unchanged token; the Facebook SDK tells them
        // by broadcast and only on a change.
        for (AccessTokenTracker tracker : new ArrayList<>(AccessTokenTracker.TRACKERS))
            tracker.onCurrentAccessTokenChanged(oldAccessToken, accessToken);
    }
}
