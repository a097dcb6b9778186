/*
 * Wraps the Facebook SDK login flow and passes each outcome to one FaceBookListener. The
 * constructor starts the SDK through the application singleton, activates event logging and writes
 * the signing key hashes to the log. Either initViews overload creates a fresh CallbackManager,
 * registers callbacks that forward success, cancel and error to the listener, then restarts the
 * token and profile trackers. The host must set the listener before results arrive and route
 * activity results through onActivityResult after initViews. getUserDetails sends a profile
 * request and a friends request as one batch and logs out once the batch completes.
 */
package com.galmevik.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;

import com.galmevik.main.MyApplication;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookUtils {

    private static final String TAG = FacebookUtils.class.getSimpleName();
    /**
     * Read only by getHashKey to look up this app's signatures; the SDK setup uses the application
     * instance from MyApplication instead.
     */
    Context context;
    private CallbackManager callbackManager;
    private AccessToken accessToken;
    private ProfileTracker profileTracker;
    private AccessTokenTracker accessTokenTracker;
    private Profile profile;

    public FaceBookListener faceBookListener;

    public void setFaceBookListener(FaceBookListener faceBookListener) {
        this.faceBookListener = faceBookListener;
    }

    public FacebookUtils(Context context) {
        // Assigned before getHashKey runs, because that method reads it to find the package.
        this.context = context;
        FacebookSdk.sdkInitialize(MyApplication.getmInstance().getApplicationContext());
        AppEventsLogger.activateApp(MyApplication.getmInstance());
        getHashKey();
    }

    public void initViews(LoginButton loginButton) {
        // A new CallbackManager on each call means results reach only the callbacks from the
        // latest initViews; onActivityResult forwards into this one.
        callbackManager = CallbackManager.Factory.create();
        loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                faceBookListener.onLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                faceBookListener.onLoginCancel();
            }

            @Override
            public void onError(FacebookException error) {
                faceBookListener.onLoginError(error);
            }
        });
        startFacebookTracking();
    }

    public void initViews(AppCompatActivity appCompatActivity, Fragment fragment) {
        callbackManager = CallbackManager.Factory.create();
        // The activity wins when both are given, and the fragment is used only when the activity
        // is null. Login starts here, before the callback below is registered; the result still
        // reaches it because it arrives later through onActivityResult.
        if (appCompatActivity != null) {
            LoginManager.getInstance().logInWithReadPermissions(appCompatActivity, Arrays.asList("public_profile", "email"));
        } else {
            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
        }
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                faceBookListener.onLoginSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                faceBookListener.onLoginCancel();
            }

            @Override
            public void onError(FacebookException error) {
                faceBookListener.onLoginError(error);
            }
        });
        startFacebookTracking();
    }

    /**
     * Logs one Base64 SHA digest per signing signature; a missing package or algorithm is caught
     * and ignored, so either exception leaves the constructor running.
     */
    private void getHashKey() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest for each signature keeps the hashes from running together when the
                // app has several signatures.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    public void getUserDetails(AccessToken accessToken) {
        GraphRequest request_user;
        GraphRequest request_friends;
        Bundle parameters;
        request_user = GraphRequest.newMeRequest(accessToken
                , new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                faceBookListener.onUserInfo(object);
            }
        });

        parameters = new Bundle();
        // The profile fields requested; the listener receives the response object as delivered,
        // with no checks here.
        parameters.putString("fields", "id,name,email,gender");
        request_user.setParameters(parameters);

        request_friends = GraphRequest.newMyFriendsRequest(accessToken, new GraphRequest.GraphJSONArrayCallback() {
            @Override
            public void onCompleted(JSONArray objects, GraphResponse response) {
                faceBookListener.onFriendsInfo(objects);
            }
        });

        parameters = new Bundle();
        parameters.putString("fields", "uid");
        request_friends.setParameters(parameters);

        // Both requests go out as one batch; each keeps its own callback, and the batch callback
        // runs once the whole batch completes.
        GraphRequestBatch graphRequests = new GraphRequestBatch(request_user, request_friends);
        graphRequests.addCallback(new GraphRequestBatch.Callback() {
            @Override
            public void onBatchCompleted(GraphRequestBatch graphRequests) {
                // Clears the SDK's current login after the batch, so each detail fetch ends with
                // the user signed out and the next login starts over.
                LoginManager.getInstance().logOut();
            }
        });
        graphRequests.executeAsync();
    }

    /**
     * Must be called from the host's activity result handler so the SDK can deliver the login
     * result; callbackManager is null until initViews runs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call stops and replaces both trackers, so the stop methods reach the only live pair.
     * Call this (via initViews) before either stop method.
     */
    public void startFacebookTracking() {
        if (accessTokenTracker != null) accessTokenTracker.stopTracking();
        if (profileTracker != null) profileTracker.stopTracking();
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // Token values are not written to the log, only whether they are present
                Log.d(TAG, "onCurrentAccessTokenChanged : " + (oldAccessToken == null ? "" : "[token]") + "\n" + (currentAccessToken == null ? "" : "[token]"));
            }
        };
        // A snapshot of the token current when tracking starts; the tracker above logs later
        // changes but does not update this field.
        accessToken = AccessToken.getCurrentAccessToken();
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                Log.d(TAG, "onCurrentProfileChanged : " + (oldProfile == null ? "" : oldProfile.toString()) + " : " + (currentProfile == null ? "" : currentProfile.toString()));
            }
        };
    }

    public void stopTrackingAccessToken() {
        accessTokenTracker.stopTracking();
    }

    public void stopTrackingProfile() {
        profileTracker.stopTracking();
    }

    /**
     * Implemented by the screen that owns this helper: login outcomes come through initViews, user
     * and friend data through getUserDetails.
     */
    public interface FaceBookListener {
        void onLoginSuccess(LoginResult loginResult);

        void onLoginCancel();

        void onLoginError(FacebookException e);

        void onUserInfo(JSONObject object);

        void onFriendsInfo(JSONArray objects);
    }
}
