/*
 * Loads the signed-in user's redeem history from the backend and shows it as a vertical list.
 * onCreateView inflates the binding and calls initView, which creates the progress dialog and
 * StoreUserData before making the first request. setUserVisibleHint asks again 200 ms after the
 * tab becomes visible, but only once a view exists. Each successful reply rebuilds arrayList from
 * the "data" array and installs a fresh adapter on the list.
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
import com.galmevik.adapter.Withdraw_History_adapter;
import com.galmevik.databinding.FragmentWithdrawBinding;
import com.galmevik.model.Datum;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_redeem_history;

/**
 * Redeem history tab. The response is decrypted with Security.decrypt before it is parsed.
 */
public class WithdrawFragment extends Fragment {
    /**
     * Kept as a field so the asynchronous reply can still reach recWithdrawHistory after
     * onCreateView has returned.
     */
    FragmentWithdrawBinding withdrawBinding;
    StoreUserData storeUserData;
    /**
     * Created in initView; both callbacks check it for null before showing or dismissing it.
     */
    private Dialog dialog;
    /**
     * Replaced with a new list on each successful reply, so rows from an earlier reply are never
     * appended to.
     */
    ArrayList<Datum> arrayList;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a request; hiding the tab does nothing.
        if (isVisibleToUser){
            // The Handler binds to the calling thread's looper, so the view check below runs 200
            // ms later, not now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Before onCreateView has run, storeUserData is still null and the request
                    // would fail, so the call is skipped until a view exists.
                    if (getView() != null)
                        callRedeemHistoryApi();
                }
            },200);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        withdrawBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false);
        initView(withdrawBinding);
        return withdrawBinding.getRoot();
    }

    /**
     * Order matters: callRedeemHistoryApi reads both dialog and storeUserData, so they are set
     * before it runs.
     */
    private void initView(FragmentWithdrawBinding withdrawBinding) {
        dialog = Constants.getProgress(getActivity());
        storeUserData = new StoreUserData(getActivity());
        withdrawBinding.recWithdrawHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        callRedeemHistoryApi();
    }

    private void callRedeemHistoryApi() {
        // The check avoids showing the dialog twice when the creation call and the visibility call
        // overlap.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be parsed.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    // optString returns "" for a missing status, so a reply without one is treated
                    // like any non-"1" status and the screen stays unchanged.
                    if (jsonObject.optString("status").equals("1")) {
                        // getJSONArray throws when "data" is missing or is not an array; the catch
                        // below then leaves the list as it was.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        arrayList = new ArrayList<>();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                            Datum datum = new Datum();
                            // optString turns each missing field into "", so every row gets
                            // non-null strings.
                            datum.coins = jsonObject1.optString("coins");
                            datum.updatedDate = jsonObject1.optString("updated_date");
                            datum.email = jsonObject1.optString("email");
                            datum.status = jsonObject1.optString("status");
                            arrayList.add(datum);
                        }
                        // With an empty "data" array, whatever adapter was set earlier stays on
                        // screen.
                        if (arrayList.size() != 0) {
                            Withdraw_History_adapter withdrawAdapter = new Withdraw_History_adapter(getActivity(), arrayList);
                            withdrawBinding.recWithdrawHistory.setAdapter(withdrawAdapter);
                            withdrawAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; no message reaches the user.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailed(String error) {
                // A failure only logs and closes the dialog; the list keeps its previous rows.
                Log.e("id_get_redeem_history", "onFailed()");
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        }, id_get_redeem_history, "", storeUserData.getString("token"), false);

    }



}
