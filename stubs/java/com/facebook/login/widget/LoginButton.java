// Stand-in for the Facebook SDK (com.facebook.login.widget.LoginButton): the sign-in button the
// layouts hold; a tap signs in through LoginManager (see there for the account settings) and the
// outcome goes to the callback registered here.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed text, and a tap always signs in; the SDK button turns into Log out once signed in.
        setText("Log in with Facebook");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), permissions);
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
