/*
 * Shows notifications fetched for the token held in StoreUserData. onCreateView creates
 * StoreUserData, and initView then sets up the RecyclerView, loads a banner ad and calls
 * callNotificationApi. The reply string is parsed directly as JSON. Each data entry's text and
 * created_date become a NotificationPojo, and a non-empty list goes to NotificationAdapter. An
 * empty list shows a short toast instead. The progress dialog opens before the request and is
 * closed on success, on a parse error and on failure.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.adapter.NotificationAdapter;
import com.galmevik.databinding.FragmentNotificationBinding;
import com.galmevik.model.NotificationPojo;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_notification;

public class NotificationFragment extends Fragment {
    FragmentNotificationBinding binding;
    private ArrayList<NotificationPojo> notificationArrylist;
    private NotificationAdapter notificationAdapter;
    StoreUserData storeUserData;
    Dialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // Created before initView because callNotificationApi reads the token from it.
        storeUserData=new StoreUserData(getActivity());
        initView();
        return binding.getRoot();

    }

    private void initView() {
        binding.recNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialog = Constants.getProgress(getActivity());
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        callNotificationApi();


    }

    private void callNotificationApi(){
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                // Logs the raw reply before any parsing.
                Log.e("NotificationApi",result);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // The reply is parsed as-is. A body that is not a JSON object throws
                    // JSONException, which skips the list update.
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing status reads as "", so only an explicit "1" fills the list.
                    if(jsonObject.optString("status").equals("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Rebuilt on each reply, so results from earlier calls do not accumulate.
                        notificationArrylist = new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            NotificationPojo notification = new NotificationPojo();
                            // The notification's "text" is stored in the name field, and
                            // created_date goes into date as an unparsed string.
                            notification.name=jsonObject1.optString("text");
                            notification.date=jsonObject1.optString("created_date");
                            notificationArrylist.add(notification);

                        }

                        if(notificationArrylist.size() !=0){
                            notificationAdapter = new NotificationAdapter(getActivity(),notificationArrylist);
                            binding.recNotification.setAdapter(notificationAdapter);
                        }else {
                            Toast.makeText(getActivity(),"No Notification Right now",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs after both normal parsing and a JSONException. The isShowing check
                    // makes this harmless after the dismiss above.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }


            }

            @Override
            public void onFailed(String result) {
                // On failure the code logs the message and closes the dialog; no toast is shown.
                Log.e("Notification", "onFailed() => " + result);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        },id_get_notification,"",storeUserData.getString("token"),false);
    }


}
