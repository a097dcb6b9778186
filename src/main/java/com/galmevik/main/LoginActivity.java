/*
 * onCreate sends a user who already holds a stored token straight to MainActivity. Otherwise it
 * shows the login button, which FacebookUtils wires up. Facebook results reach FacebookUtils
 * through onActivityResult, and FacebookUtils reports back through the FaceBookListener methods.
 * Once the user's details arrive, onUserInfo builds one parameter string that callLoginApi uses,
 * and that callSignupApi reuses when login does not succeed. storeUser saves the token that later
 * requests send. Every successful path ends in openMainActivity, which also closes this screen.
 */
package com.galmevik.main;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.galmevik.R;
import com.galmevik.databinding.ActivityLoginBinding;
import com.galmevik.utils.Constants;
import com.galmevik.utils.FacebookUtils;
import com.galmevik.utils.StoreUserData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_adrefferal;
import static add.Native.com.admodule.Constants.id_login;
import static add.Native.com.admodule.Constants.id_signup;

/**
 * The app's start. Signs in with Facebook, then logs in to the backend, or signs up a new user and
 * sends the stored install referrer "code" to the referrer's team.
 */
public class LoginActivity extends AppCompatActivity implements FacebookUtils.FaceBookListener {
    AppCompatActivity activity;
    /**
     * Public so that code outside this class can reach loginButton.
     */
    public ActivityLoginBinding binding;
    private FacebookUtils facebookUtils;
    private StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        facebookUtils = new FacebookUtils(activity);
        facebookUtils.setFaceBookListener(this);
        // StoreUserData returns "" for an absent key, so a non-empty token means an earlier login
        // or signup succeeded.
        if (!storeUserData.getString("token").isEmpty()) {
            openMainActivity();
            // Returning before setContentView leaves binding null for this instance.
            return;
        }
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        // Must come after setContentView, because the button only exists once the layout is
        // inflated.
        facebookUtils.initViews(binding.loginButton);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, Facebook's login result never reaches FacebookUtils and none of
        // the listener methods fire.
        facebookUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        // The login result only carries an access token; FacebookUtils uses it to fetch the
        // profile, which then arrives in onUserInfo.
        facebookUtils.getUserDetails(loginResult.getAccessToken());
    }

    @Override
    public void onLoginCancel() {
        Constants.showToast(activity, "Login cancelled").show();
    }

    @Override
    public void onLoginError(FacebookException e) {
        Constants.showToast(activity, "Login failed : " + e.getMessage()).show();
    }

    @Override
    public void onUserInfo(JSONObject object) {
        String params = "social_id=" + object.optString("id") + "::name=" + object.optString("name")
                + "::email=" + object.optString("email") + "::gender=" + object.optString("gender");
        callLoginApi(params);
    }

    @Override
    public void onFriendsInfo(JSONArray objects) {
    }

    /**
     * Params go out encrypted with an empty token, because no token is stored before login.
     */
    private void callLoginApi(final String params) {
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // Any status other than "1", including a missing one, falls through to signup
                    // with the same params.
                    if (jsonObject.optString("status").equals("1")) {
                        storeUser(jsonObject.getJSONObject("data"));
                        openMainActivity();
                    } else {
                        callSignupApi(params);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed leaves the user on the login screen with no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                // Network or server failures show the error text as a toast, and the user can tap
                // the button again.
                Constants.showToast(activity, error).show();
            }
        }, id_login, Security.encrypt(params), "", true);
    }

    private void callSignupApi(String params) {
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    if (jsonObject.optString("status").equals("1")) {
                        storeUser(jsonObject.getJSONObject("data"));
                        // An absent install referrer "code" reads as "", so the user goes straight
                        // to the main screen.
                        if (storeUserData.getString("code").isEmpty()) {
                            openMainActivity();
                        } else {
                            // storeUser has already run, so the token read inside callRefferalApi
                            // is the one this signup just returned.
                            callRefferalApi(storeUserData.getString("code"));
                        }
                    } else {
                        // A rejected signup shows the backend's "msg" and stays on this screen.
                        Constants.showToast(activity, jsonObject.optString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Constants.showToast(activity, error).show();
            }
        }, id_signup, Security.encrypt(params), "", true);
    }

    /**
     * The reply is not read: success and failure both open the main screen, so a referral that
     * fails never blocks entry.
     */
    private void callRefferalApi(String code) {
        new AddShow().CallFinalApi(activity, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                openMainActivity();
            }

            @Override
            public void onFailed(String error) {
                openMainActivity();
            }
        }, id_adrefferal, Security.encrypt("code=" + code), storeUserData.getString("token"), false);
    }

    /**
     * A missing field is stored as "", and with an empty token the next launch shows the login
     * screen again.
     */
    private void storeUser(JSONObject data) {
        storeUserData.setString("token", data.optString("token"));
        storeUserData.setString("user_id", data.optString("user_id"));
        storeUserData.setString("name", data.optString("name"));
        storeUserData.setString("email", data.optString("email"));
    }

    private void openMainActivity() {
        startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
