/*
 * Shows a team list fetched for the token held in StoreUserData. When the view is created,
 * initViews reads the stored values, loads a banner ad and starts callMyteamApi. The reply goes
 * through Security.decrypt and is then parsed as JSON. Each entry in its data array becomes a
 * MyteamPojo, and a non-empty list is given to MyteamAdapter on the RecyclerView. A progress
 * dialog opens before the request, and each callback closes it.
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
import com.galmevik.databinding.FragmentMyTeamBinding;
import com.galmevik.model.MyteamPojo;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_myteam;

public class MyteamFragment extends Fragment {
    FragmentMyTeamBinding binding;
    StoreUserData storeUserData;
    ArrayList<MyteamPojo> arrayList;
    Dialog dialog;
    MyteamAdapter myteamAdapter;
    /**
     * Holds the stored "coin" value, read once in initViews.
     */
    String coin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_team, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * StoreUserData and the dialog must exist before callMyteamApi runs, since it shows the dialog
     * and reads the token. The layout manager is set before any adapter arrives.
     */
    private void initViews() {
        storeUserData = new StoreUserData(getActivity());
        dialog = Constants.getProgress(getActivity());
        coin=storeUserData.getString("coin");
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);
        storeUserData = new StoreUserData(getActivity());
        binding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callMyteamApi();
    }


    private void callMyteamApi(){
        // Shows the dialog only if it is not already up, so a repeated call does not stack a
        // second show.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                try {


                    // The reply is decrypted before parsing, so non-JSON plaintext throws a
                    // JSONException. That exception is caught below, and the list is left as it
                    // was.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // optString returns "" for a missing status, so any reply whose status is not
                    // "1" is ignored without touching the list.
                    if(jsonObject.optString("status").equals("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // A new list is built for each reply, so entries from an earlier call are
                        // never appended to.
                        arrayList = new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            MyteamPojo member = new MyteamPojo();
                            // Missing fields come back as "", so an entry that lacks name, email
                            // or user_id is still added with blanks.
                            member.name=jsonObject1.optString("name");
                            member.email=jsonObject1.optString("email");
                            member.userid=jsonObject1.optString("user_id");
                            arrayList.add(member);

                        }

                        // With an empty data array no adapter is set, and the RecyclerView keeps
                        // whatever it showed before, with no message.
                        if(arrayList.size() !=0){
                            myteamAdapter = new MyteamAdapter(MyteamFragment.this, arrayList);
                            binding.recTransactionHistory.setAdapter(myteamAdapter);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }


            }

            @Override
            public void onFailed(String result) {
                // On failure the code only logs and closes the dialog; the list on screen is
                // unchanged.
                Log.e("id_get_transaction", "onFailed()");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, id_get_myteam, "", storeUserData.getString("token"), false);


    }

}
