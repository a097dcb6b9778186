/*
 * Fetches the user's team members and lists each one's name, email and user id, with a banner ad
 * above. initViews prepares the store, the dialog, the ad and the list layout, then calls
 * callmonthlyApi. That request goes through AddShow.CallFinalApi with id_get_myteam and the saved
 * token. Its reply is decrypted with Security.decrypt and parsed into MyteamPojo objects, which
 * are shown through a MyteamAdapter. The progress dialog is shown before the request and closed in
 * both callbacks.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.FragmentMonthlyBinding;
import com.galmevik.model.MyteamPojo;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_myteam;

public class MonthlyFragment extends Fragment {
    FragmentMonthlyBinding binding;
    StoreUserData storeUserData;
    /**
     * Rebuilt from scratch on each reply whose status is "1".
     */
    ArrayList<MyteamPojo> arrayList;
    MyteamAdapter myteamAdapter;
    Dialog dialog;
    String coin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly, container, false);
initViews();
        return binding.getRoot();
    }

    private void initViews() {
        storeUserData = new StoreUserData(getActivity());
        // Created before callmonthlyApi, which shows it while the request runs.
        dialog= Constants.getProgress(getActivity());
        coin = storeUserData.getString("coin");
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);
        storeUserData = new StoreUserData(getActivity());
        binding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callmonthlyApi();
    }

    private void callmonthlyApi() {

        // The isShowing check keeps the same dialog from being shown twice.
        if (dialog != null && !dialog.isShowing())
            dialog.show();

        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                try {
                    // The reply is decrypted before parsing, unlike the offer screen, which parses
                    // its reply directly.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    // A missing "status" reads as an empty string, so such a reply is ignored
                    // without an exception.
                    if (jsonObject.optString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        arrayList = new ArrayList<>();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                            MyteamPojo myteamPojo = new MyteamPojo();
                            // Each field falls back to an empty string when its key is missing, so
                            // a partial entry still adds a row.
                            myteamPojo.name = jsonObject1.optString("name");
                            myteamPojo.email = jsonObject1.optString("email");
                            myteamPojo.userid = jsonObject1.optString("user_id");
                            arrayList.add(myteamPojo);
                        }
                        // An empty "data" array leaves any earlier adapter, and its rows, on
                        // screen.
                        if (arrayList.size() != 0) {
                            // The adapter receives this fragment rather than the activity,
                            // together with the parsed list.
                            myteamAdapter = new MyteamAdapter(MonthlyFragment.this, arrayList);
                            binding.recTransactionHistory.setAdapter(myteamAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog was already closed at the top of onLoaded, and this second call is
                // guarded by isShowing, so it does nothing in that case.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();


            }

            @Override
            public void onFailed(String error) {
                Log.e("id_get_transaction", "onFailed()");
                // On failure only the dialog is closed, so the list keeps its earlier contents.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, id_get_myteam, "", storeUserData.getString("token"), false);

    }
}
