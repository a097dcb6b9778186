/*
 * Shows the user's coin balance, two wallet tabs labeled Earning and Withdraw, a banner ad and a
 * button that opens RedeemFragment. The balance comes from callBalanceApi, which runs once when
 * the view is built and again two seconds after each time the fragment becomes visible. A status
 * of "1" stores the returned value under "coin" and shows it in the balance label. The tab bar and
 * the view pager are linked in both directions, so moving either one moves the other.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.adapter.TabPagerAdapter;
import com.galmevik.adapter.TransactionHistoryAdapter;
import com.galmevik.adapter.WalletAdapter;
import com.galmevik.databinding.FragmentWalletBinding;
import com.galmevik.model.Datum;
import com.galmevik.model.TransactionPojo;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.facebook.FacebookSdk;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_balance;

public class WalletFragment extends Fragment {
    FragmentWalletBinding walletBinding;
    TransactionHistoryAdapter transactionHistoryAdapter;
    private static final int REDEEM_FLAG = 1;
    WalletAdapter walletAdapter;
    ArrayList<TransactionPojo> arrayList;
    StoreUserData storeUserData;


    private final String[] mTitles = {
            "Earning",
            "Withdraw"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<Datum> redeemHistoryList;
    HashMap<String, String> stringHashMap = new HashMap<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TabPagerAdapter tabPagerAdapter;
    private Dialog dialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The balance is fetched again, two seconds later, every time the fragment becomes
        // visible, so it refreshes after visits to other pages.
        if (isVisibleToUser) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBalanceApi();
                }
            }, 2000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        walletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        initView();
        return walletBinding.getRoot();
    }

    private void initView() {
        storeUserData = new StoreUserData(getActivity());
        dialog = Constants.getProgress(getActivity());
        AdRequest adRequest = new AdRequest.Builder().build();
        walletBinding.adView.loadAd(adRequest);
        // Two tabs are added here, and their count of 2 is used both to size TabPagerAdapter and
        // as the offscreen page limit, so both pages stay loaded.
        walletBinding.tabLayout.addTab(walletBinding.tabLayout.newTab().setText("Earning"));
        walletBinding.tabLayout.addTab(walletBinding.tabLayout.newTab().setText("Withdraw"));
        walletBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabPagerAdapter = new TabPagerAdapter(FacebookSdk.getApplicationContext(), getChildFragmentManager(),
                walletBinding.tabLayout.getTabCount());
        walletBinding.viewPagerWallet.setOffscreenPageLimit(walletBinding.tabLayout.getTabCount());
        walletBinding.viewPagerWallet.setAdapter(tabPagerAdapter);
        // Syncs the pager to the tab bar: swiping a page selects the matching tab.
        walletBinding.viewPagerWallet.addOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(walletBinding.tabLayout));
        // Syncs the tab bar to the pager: tapping a tab moves the pager to the same position.
        walletBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                walletBinding.viewPagerWallet.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        walletBinding.linRedeemNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Adds RedeemFragment on top of the activity's frameContainer and records it on
                // the back stack, so pressing back returns to the wallet.
                ft.add(R.id.frameContainer, new RedeemFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("RedeemFragment");
                ft.commit();
            }
        });
        // Fetches the balance when the view is first built, independent of the
        // visibility-triggered refresh.
        callBalanceApi();
    }

    public void callBalanceApi() {
        // Sends an empty payload with the stored token under id_get_balance; the decrypted
        // response is parsed as JSON.
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("callBalanceApi()", "called");
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    // optString returns an empty string for missing keys, so only getString("msg")
                    // can throw here, and that JSONException is only logged.
                    if (jsonObject.optString("status").equals("1")) {
                        storeUserData.setString("coin", jsonObject.optString("data"));
                        walletBinding.txtBalance.setText(jsonObject.optString("data"));
                    } else if (getActivity() != null) {
                        Constants.showToast(getActivity(), jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the label keeps its last value.
            @Override
            public void onFailed(String message) {

            }
        }, id_get_balance, "", storeUserData.getString("token"), false);
    }
}
