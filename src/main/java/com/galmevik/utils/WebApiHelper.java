/*
 * Each instance sends one kind of request and passes the reply body to RedeemFragment.setResponce
 * along with requestNumber, so the fragment can tell which call answered. The stored token goes
 * out as a header, and the progress dialog is dismissed on both success and failure.
 */
package com.galmevik.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.galmevik.fragment.RedeemFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Sends a multipart POST to the backend (base address from the "backend.url" setting) and hands
 * the reply's body to the fragment under the request number.
 */
public class WebApiHelper {
    /**
     * Returned unchanged with the reply, so one fragment can sort out the answers of several
     * helpers.
     */
    private int requestNumber;
    private RedeemFragment fragment;
    private boolean showDialog;

    public WebApiHelper(int requestNumber, RedeemFragment fragment, boolean showDialog) {
        this.requestNumber = requestNumber;
        this.fragment = fragment;
        this.showDialog = showDialog;
    }

    public void callPostApi(Context context, byte[] url, RequestParams params) {
        // The dialog is always created, so both callbacks can dismiss it; it is shown only when
        // showDialog is set.
        final ProgressDialog dialog = new ProgressDialog(context);
        if (showDialog) {
            dialog.setMessage("Please Wait");
            dialog.show();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        // Read at call time, so it sends the latest token, or "" when none is stored.
        client.addHeader("token", new StoreUserData(context).getString("token"));
        // Forces a multipart body even when params holds no files.
        params.setForceMultipartEntityContentType(true);
        client.post(context, System.getProperty("backend.url") + add.Native.com.admodule.AndroidUtils.ap3ply34It(url), params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                dialog.dismiss();
                fragment.setResponce(requestNumber, responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failure only closes the dialog; the fragment gets no setResponce call.
                dialog.dismiss();
            }
        });
    }
}
