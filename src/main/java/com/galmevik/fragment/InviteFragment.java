/*
 * Builds the user's referral link to this app's store page, shows it, and lets the user copy or
 * share it. initView builds the link from the package name and the saved "user_id", sets the text
 * and the two button listeners, and starts URLShort in the background with the progress dialog
 * showing. URLShort posts the link to a URL-shortening service and saves the returned "id" under
 * "shortenUrl" in StoreUserData. It closes the dialog on success and on each error path. The text
 * view keeps showing the long link; the shortened one is only stored.
 */
package com.galmevik.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.FragmentInviteBinding;
import com.galmevik.utils.Constant;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class InviteFragment extends Fragment implements View.OnClickListener {

    FragmentInviteBinding inviteBinding;
    StoreUserData storeUserData;
    Dialog dialog;
/**
 * Set in initView before URLShort starts, because the task reads it to build its request body.
 */
private String longurl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inviteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, container, false);
        initView();
        return inviteBinding.getRoot();
    }

    private void initView() {
        dialog = Constants.getProgress(getActivity());
        storeUserData = new StoreUserData(getActivity());
        AdRequest adRequest = new AdRequest.Builder().build();
        inviteBinding.adView.loadAd(adRequest);
         // The query gets id set to the package name and then referrer set to the user id.
         // appendQueryParameter percent-encodes the value, so a user id of "a b" becomes "a%20b".
         longurl = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()).buildUpon().appendQueryParameter("referrer", storeUserData.getString("user_id")).build().toString();

        // Shown before the task starts and dismissed from inside URLShort once its request ends.
        dialog.show();
        new URLShort().execute();
        // The text is set at once, without waiting for the shortened link.
        inviteBinding.txtReferralCode.setText(longurl);
        inviteBinding.imgCopyCode.setOnClickListener(this);
        inviteBinding.imgShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCopyCode:
                copyRefferalCode();
                break;
            case R.id.imgShare:
                shareRefferalCode();
                break;
        }
    }

    private void copyRefferalCode() {
        // Copies the shown text, trimmed of surrounding spaces, which is the long referral link.
        Constant.setClipboard(getActivity(), inviteBinding.txtReferralCode.getText().toString().trim());
    }

    private void shareRefferalCode() {
        // Shares the same trimmed text, together with the package name, through the Constant
        // helper.
        Constant.shareIntent(getActivity(), inviteBinding.txtReferralCode.getText().toString().trim(), getActivity().getPackageName());
    }


    /**
     * doInBackground runs off the main thread, so the blocking network call below does not freeze
     * the screen.
     */
    class URLShort extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(final Void... params) {

            // The body is {"longUrl": "<link>"}, built by plain string joining.
            String requestJson = "{\"longUrl\": \"" + longurl+ "\"}";

            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, requestJson);
            Request request = new Request.Builder()
                    .url("https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY")
                    .post(body)
                    .addHeader("content-type", "application/json")
                    .addHeader("cache-control", "no-cache")
                    .addHeader("postman-token", "0b120074-6866-6fc6-cd4d-1b7ed4edbd5b")
                    .build();

            try {
                // execute() blocks until the reply arrives or an IOException is thrown.
                final Response response = client.newCall(request).execute();
                try {
                    // The body can be read only once, so it is kept in jsonData before parsing.
                    final String jsonData = response.body().string();
                    JSONObject shortUrlResult = new JSONObject(jsonData);
                    // getString throws when the reply has no "id", which sends control to the
                    // catch below, where the dialog is closed.
                    String shortenUrl = shortUrlResult.getString("id");
                    if (shortenUrl == null) {
                        Handler refresh = new Handler();
                        refresh.postDelayed(new Runnable() {
                            public void run() {
                                new URLShort().execute();
                                refresh.postDelayed(this, 500);
                            }
                        }, 500);

                    } else {
                        dialog.dismiss();
                        // Only the shortened link is stored; the text view still shows the long
                        // one.
                        storeUserData.setString("shortenUrl",shortenUrl);


                    }
                } catch (Exception e) {
                   // Any parse or read error closes the dialog and leaves "shortenUrl" unchanged.
                   dialog.dismiss();
                    e.printStackTrace();
                }
            } catch (IOException e) {
                // A network failure takes the same path: the dialog closes and nothing is stored.
                dialog.dismiss();
                e.printStackTrace();
            }

            return null;
        }
    }

}
