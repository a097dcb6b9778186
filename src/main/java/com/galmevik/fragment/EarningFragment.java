/*
 * Fetches the user's transaction history and shows each entry's date, amount and title in a
 * vertical list. The reply from AddShow.CallFinalApi is decrypted with Security.decrypt before it
 * is parsed as JSON, and a non-empty result replaces the list's adapter. A fetch starts from
 * initView when the view is created. Another fetch starts 200 ms after each time the page is
 * reported visible. The progress dialog is shown before each request and closed when the callback
 * arrives.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.adapter.TransactionHistoryAdapter;
import com.galmevik.databinding.FragmentEarningBinding;
import com.galmevik.model.TransactionPojo;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_transaction;

public class EarningFragment extends Fragment {
    FragmentEarningBinding earningBinding;
    TransactionHistoryAdapter earningAdapter;
    StoreUserData storeUserData;
    private Dialog dialog;
    /**
     * Rebuilt on each reply whose status is "1".
     */
    ArrayList<TransactionPojo> arrayList;


    /**
     * Fetches again 200 ms after each time the page becomes visible, if its view is still there.
     * This is in addition to the fetch started from initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps the base Fragment's handling of the visibility flag before scheduling the extra
        // fetch.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A non-null view means onCreateView, and with it initView, has already run,
                    // so dialog and storeUserData exist when callTransactionApi uses them.
                    if (getView() != null)
                        callTransactionApi();
                }
            },200);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        earningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_earning, container, false);
        initView(earningBinding);
        return earningBinding.getRoot();
    }

    private void initView(FragmentEarningBinding earningBinding) {
        // The dialog and the store must exist before callTransactionApi, which shows the one and
        // reads the token from the other.
        dialog = Constants.getProgress(getActivity());
        storeUserData = new StoreUserData(getActivity());
        earningBinding.recTransactionHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callTransactionApi();
    }

    private void callTransactionApi() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                try {
                    // optString returns an empty string when "status" is missing, so such a reply
                    // skips the list without throwing.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    if (jsonObject.optString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        arrayList = new ArrayList<>();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                            TransactionPojo transactionPojo = new TransactionPojo();
                            // Missing fields become empty strings, so one incomplete entry still
                            // adds a row.
                            transactionPojo.created_date = jsonObject1.optString("created_date");
                            transactionPojo.amount = jsonObject1.optString("amount");
                            transactionPojo.title = jsonObject1.optString("title");
                            arrayList.add(transactionPojo);
                        }
                        // When the list is empty the adapter is left as it was, so rows from an
                        // earlier fetch stay on screen.
                        if (arrayList.size() != 0) {
                            // A new adapter is built for each reply rather than updating the old
                            // one.
                            TransactionHistoryAdapter earningAdaptaser = new TransactionHistoryAdapter(arrayList);
                            earningBinding.recTransactionHistory.setAdapter(earningAdaptaser);
                            earningAdaptaser.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(String error) {
                // The error text itself is not logged, only the call name.
                Log.e("id_get_transaction", "onFailed()");
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, id_get_transaction, "", storeUserData.getString("token"), false);

    }



}
