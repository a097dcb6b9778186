/*
 * Hosts the main home screen of a coin-earning app: it binds activity_main, loads a banner ad, and
 * wires tiles, header icons and a side drawer so each opens a fragment in frameContainer, a dialog
 * or another app. Every server call goes through AddShow.CallFinalApi with a request id, a
 * parameter string, a token and a flag, and answers on an ErrorListner callback. Balance, ad id,
 * notifications and date are requested once during initView; coin awards are posted after a
 * rewarded video or from the subscribe dialog. Most responses pass through Security.decrypt before
 * JSON parsing, and results land in StoreUserData or in bound views. One shared ProgressDialog
 * covers the calls that show progress, and DrawerAdapter renders the drawer grid and maps each row
 * position to a navigation action.
 */
package com.galmevik.main;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.adapter.NotificationAdapter;
import com.galmevik.databinding.ActivityMainBinding;
import com.galmevik.fragment.EarnFragment;
import com.galmevik.fragment.Fragmenttasknew;
import com.galmevik.fragment.InviteFragment;
import com.galmevik.fragment.MonthlyFragment;
import com.galmevik.fragment.MyteamFragment;
import com.galmevik.fragment.NotificationFragment;
import com.galmevik.fragment.PaytmFragment;
import com.galmevik.fragment.RedeemFragment;
import com.galmevik.fragment.SpinFragment;
import com.galmevik.fragment.TodayTaskFragment;
import com.galmevik.fragment.WalletFragment;
import com.galmevik.model.DrawerDataContainer;
import com.galmevik.model.NotificationPojo;
import com.galmevik.utils.AndroidUtils;
import com.galmevik.utils.ColorGenerator;
import com.galmevik.utils.Constant;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.galmevik.utils.TextDrawable;
import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_add_coin;
import static add.Native.com.admodule.Constants.id_date;
import static add.Native.com.admodule.Constants.id_get_adId;
import static add.Native.com.admodule.Constants.id_get_balance;
import static add.Native.com.admodule.Constants.id_get_notification;

/**
 * Acts as the click listener for the views registered in initView that route to onClick; every
 * other view gets its own anonymous listener.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Same object as this, kept so callbacks can pass the activity. It is set first in onCreate,
     * so the null check in callBalanceApi passes once onCreate has run.
     */
    AppCompatActivity activity;
    /**
     * Shared progress spinner. Callbacks dismiss it only when it is showing, so extra dismiss
     * calls from several callbacks do nothing harmful.
     */
    ProgressDialog dialog;
    /**
     * Generated binding for activity_main, holding every view used here. It is assigned in
     * onCreate before initView, which reads views from it.
     */
    public ActivityMainBinding binding;
    private ActionBarDrawerToggle toggle;
    boolean isDrawerOpen;
    /**
     * Created in initView and driven again from onStart. onStart always runs after onCreate, so
     * the field is set by then.
     */
    private EasyRatingDialog easyRatingDialog;
    private DrawerAdapter drawerAdapter;
    /**
     * Holds nine entries, indices 0 to 8. Position 0 is rendered as the header, so entry 0's title
     * and image are never bound; entries 1 to 8 match the click branches in DrawerAdapter.
     */
    private ArrayList<DrawerDataContainer> drawerdatalist;
    private NotificationAdapter notificationAdapter;
    /**
     * Rewarded video instance obtained in initView; watchVideo loads it and attaches its listener.
     */
    public RewardedVideoAd mAd;
    private StoreUserData storeUserData;
    /**
     * Replaced with a new list on each successful notification response.
     */
    private ArrayList<NotificationPojo> notificationArrylist;
    /**
     * These four fields are rebuilt every time the subscribe tile is tapped, so they always point
     * at the most recent dialog and its views.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    private Button btn_ok,btn_cancel;
    EditText editAmount,editNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // Inflates activity_main and makes it the content view. This must come before loadAd and
        // initView, because both read views through binding.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        // Requests a banner for adView using a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        initView();
    }

    /**
     * Builds all UI state and starts the startup network calls. The progress dialog is created
     * first because callNotificationApi shows it and several callbacks dismiss it. recNotification
     * gets its layout manager before the notification request, so the callback only has to attach
     * an adapter.
     */
    private void initView() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        mAd = MobileAds.getRewardedVideoAdInstance(this);

        // The overrides only forward to super, so the toggle behaves like the stock one. Adding it
        // as a drawer listener keeps its state in step with the drawer.
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toggle with the drawer's current state. Turning the indicator off
        // afterwards leaves imgNavMenu as the control that opens the drawer.
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(false);
        easyRatingDialog = new EasyRatingDialog(activity);
        // Balance and ad id are requested before the drawer list exists. Their callbacks touch
        // only storeUserData and txtBalance, never the list.
        callBalanceApi();
        callAdId();
        drawerdatalist = new ArrayList<>();
        drawerdatalist.add(new DrawerDataContainer(0, "Home", R.drawable.home));
        drawerdatalist.add(new DrawerDataContainer(1, "Home", R.drawable.home));
        drawerdatalist.add(new DrawerDataContainer(2, "Notification", R.drawable.ic_notification));
        drawerdatalist.add(new DrawerDataContainer(3, "Invite friends", R.drawable.ic_invite));
        drawerdatalist.add(new DrawerDataContainer(4, "Wallet", R.drawable.ic_wallet));
        drawerdatalist.add(new DrawerDataContainer(5, "Redeem", R.drawable.ic_redeem));
        drawerdatalist.add(new DrawerDataContainer(6, "Rate us", R.drawable.ic_rateus));
        drawerdatalist.add(new DrawerDataContainer(7, "Contact us", R.drawable.ic_contact));
        drawerdatalist.add(new DrawerDataContainer(8, "Log out", R.drawable.ic_logout));


        // Uses three columns. Position 0 spans all three, so the header fills the first row, and
        // every other item takes one cell. With nine entries this gives the header, then rows of
        // 3, 3 and 2 items.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0 ? 3 : 1);
            }
        });
        binding.recDrawer.setLayoutManager(gridLayoutManager);
        drawerAdapter = new DrawerAdapter(drawerdatalist);
        binding.recDrawer.setAdapter(drawerAdapter);

        // These views route to onClick below. Apart from imgNavMenu, each of those cases hides
        // txtSpinCount before acting.
        binding.imgNavMenu.setOnClickListener(this);
        binding.imgTodayTask.setOnClickListener(this);
        binding.linInvite.setOnClickListener(this);
        binding.linWallet.setOnClickListener(this);
        binding.linMyTeam.setOnClickListener(this);
        binding.linRateUs.setOnClickListener(this);
        binding.linNotification.setOnClickListener(this);
        binding.linRedeem.setOnClickListener(this);
        binding.linViewMore.setOnClickListener(this);
        // Unlike the onClick cases, this tile makes txtSpinCount visible. Tapping one of the other
        // tiles hides it again.
        binding.linspin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtSpinCount.setVisibility(View.VISIBLE);
                // The transaction uses add, not replace, so the new fragment sits over whatever
                // frameContainer already shows, and addToBackStack lets Back remove it.
                // commitAllowingStateLoss does not throw the IllegalStateException that commit
                // throws after state is saved. The cost is that the transaction is lost if the
                // activity is later restored.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new SpinFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("SpinFragment");
                ft.commitAllowingStateLoss();

            }
        });

        binding.lintask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same add-and-push pattern as the spin tile, under its own back-stack
                // name.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new Fragmenttasknew());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("Fragment Task");
                ft.commitAllowingStateLoss();
            }
        });

        binding.imgLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same team fragment as the linMyTeam tile, but commits with
                // commitAllowingStateLoss where openMyTeamFragment uses commit.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new MyteamFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("MyTeam Fragment");
                ft.commitAllowingStateLoss();
            }
        });


        binding.linmonthlyearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new MonthlyFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("MonthlyFragment");
                ft.commitAllowingStateLoss();
            }
        });

        binding.linearnextra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new EarnFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("EarnFragment");
                ft.commitAllowingStateLoss();
            }
        });

        binding.linsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflates payment_dialog into a fresh AlertDialog on every tap, then wires its
                // two buttons.
                dialogBuilder = new AlertDialog.Builder(MainActivity.this);
                View dialogView = getLayoutInflater().inflate(R.layout.payment_dialog,null);
                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                // Because the dialog is not cancelable, Back and outside touches leave it open;
                // btn_cancel is the button that dismisses it.
                alertDialog.setCancelable(false);
                btn_ok = dialogView.findViewById(R.id.btn_ok);
                editAmount = dialogView.findViewById(R.id.editAmount);
                editNumber = dialogView.findViewById(R.id.editNumber);
                btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the channel page in whichever app handles ACTION_VIEW for that
                        // URI. It then posts the subscription bonus straight away through
                        // calladdcoin; this handler does not dismiss the dialog.
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?disable_polymer=true"));
                        startActivity(in);
                        calladdcoin();
                    }
                });
                alertDialog.show();
            }
        });


        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InviteFragment, as the linInvite tile does through openInviteFragment.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameContainer, new InviteFragment());
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                ft.addToBackStack("InviteFragment");
                ft.commitAllowingStateLoss();
            }
        });

        binding.recNotification.setLayoutManager(new LinearLayoutManager(this));
        // Notification and date requests are the last startup calls. The notification request
        // keeps the progress dialog up until its callback runs.
        callNotificationApi();
        callDateApi();
    }

    private void calladdcoin() {
        // Builds key=value pairs joined by '::'. Concatenating the double 0.5 gives
        // "title=Subscribe Bonus::amount=0.5::hax=1". The string is encrypted and sent under
        // id_add_coin with the stored token.
        String params = "title=Subscribe Bonus" + "::amount=" + 0.5 + "::hax=1";
        new AddShow().CallFinalApi(this, new ErrorListner() {

            @Override
            public void onLoaded(String result) {
                try {
                    // The response is decrypted before parsing. Status "1" and any other status
                    // both show the server's msg as a toast; optString gives an empty message when
                    // msg is absent. A missing status makes getString throw, which the catch only
                    // logs.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    System.out.println("response=" + jsonObject.toString());
                    if (jsonObject.getString("status").equals("1")) {
                        Constants.showToast(MainActivity.this, jsonObject.optString("msg")).show();
                    } else {
                        Constants.showToast(MainActivity.this, jsonObject.optString("msg")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dismisses the shared spinner if another call left it showing; this method never
                // shows it itself.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailed(String error) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, id_add_coin, Security.encrypt(params), storeUserData.getString("token"), false);
    }


    private void callNotificationApi() {
        // Shows the spinner, then requests id_get_notification with empty params and the stored
        // token. Unlike the balance and coin calls, this response is parsed as plain JSON without
        // Security.decrypt.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new AddShow().CallFinalApi(this, new ErrorListner() {

            @Override
            public void onLoaded(String result) {
                Log.e("NotificationApi", result);

                // Dismissed here and again in finally; the isShowing check makes the second
                // dismiss a no-op.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status "1" is handled. Any other status leaves the list and adapter as
                    // they were. A missing data array makes getJSONArray throw a JSONException,
                    // which is caught.
                    if (jsonObject.optString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        notificationArrylist = new ArrayList<>();
                        // Each element becomes one NotificationPojo, with text mapped to name and
                        // created_date mapped to date; optString turns missing fields into empty
                        // strings. A data array of two objects yields two entries in server order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            NotificationPojo notificationPojo = new NotificationPojo();
                            notificationPojo.name = jsonObject2.optString("text");
                            notificationPojo.date = jsonObject2.optString("created_date");
                            notificationArrylist.add(notificationPojo);
                        }
                        // An adapter is attached only when at least one item arrived. An empty
                        // array shows a toast and leaves recNotification unchanged.
                        if (notificationArrylist.size() != 0) {
                             notificationAdapter = new NotificationAdapter(MainActivity.this, notificationArrylist);
                             binding.recNotification.setAdapter(notificationAdapter);
                        }else {
                            Toast.makeText(MainActivity.this, "No Notification Right now", Toast.LENGTH_SHORT).show();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("Notification", "onFailed() => " + error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, id_get_notification, "", storeUserData.getString("token"), false);
    }


    private void callDateApi() {
        try {
            // Requests id_date with no params and no token. The raw response is stored under
            // "date" with no parsing or decrypting. Failures are ignored, and any exception thrown
            // while issuing the call is swallowed.
            new AddShow().CallFinalApi(this, new ErrorListner() {
                @Override
                public void onLoaded(String result) {
                    storeUserData.setString("date", result);
                }

                @Override
                public void onFailed(String error) {
                }
            }, id_date, "", "", false);
        } catch (Exception e) {

        }

    }


    private void loadRewardedVideoAd() {
        // Loads the rewarded unit named in resources with a default request; the outcome arrives
        // on whatever listener mAd holds at that moment.
        mAd.loadAd(getResources().getString(R.string.full_screen_rewardVideo_ad),
                new AdRequest.Builder().build());
    }


    /**
     * Loads a rewarded video, shows the spinner while waiting, and installs a listener that shows
     * the ad once it has loaded. When the reward fires, the listener credits one coin. A load is
     * issued both before and after the listener is set, so the second load reports to this
     * listener.
     */
    private void watchVideo() {
        loadRewardedVideoAd();
        if (dialog != null && !dialog.isShowing()) {
            // Made cancelable so the wait can be backed out of. This also changes the shared
            // dialog for every later call, because nothing here sets it back.
            dialog.setCancelable(true);
            dialog.show();
        }

        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.show();
                }
                // Shows the ad as soon as loading completes.
                mAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // Dismisses the spinner once the ad is on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Credits exactly one coin for each reward callback.
                AddCoin(1);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Whatever the error code, the result is the same: the spinner is dismissed and a
                // generic toast is shown.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(MainActivity.this, "Failed to load Video Ad", Toast.LENGTH_SHORT).show();
            }
        });
        loadRewardedVideoAd();
    }

    public void AddCoin(final int coin) {
        // For coin = 1 the plaintext is "title=Watch Video Bonus::amount=1::hax=1". It is
        // encrypted and sent under id_add_coin with a token read through a new StoreUserData
        // instance.
        String params = "title=Watch Video Bonus" + "::amount=" + coin + "::hax=1";
        new AddShow().CallFinalApi(this, new ErrorListner() {

            @Override
            public void onLoaded(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                    // Uses getString, so a response without status or msg throws a JSONException
                    // that is only logged. Success shows a toast; any other status shows a
                    // "Failure" dialog built by Constant rather than Constants.
                    if (jsonObject.getString("status").equals("1")) {
                        Constant.showToast(MainActivity.this, jsonObject.getString("msg")).show();

                    } else {
                        Constant.showMaterialdialog(MainActivity.this, "Failure", jsonObject.getString("msg")).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures end here with no message and no spinner change.
            @Override
            public void onFailed(String error) {
            }
        }, id_add_coin, Security.encrypt(params), new StoreUserData(this).getString("token"), false);
    }


    private void callAdId() {

        // Sends the package name as the parameter under id_get_adId, with an empty token.
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                try {
                    // A response longer than 10 characters is decoded and stored as adId; one of
                    // 10 characters or fewer sets adId to an empty string. If decoding throws, the
                    // catch runs before setString, so the previous adId stays.
                    if (result.length() > 10) {
                        storeUserData.setString("adId", AndroidUtils.decodeString(result));
                    } else {
                        storeUserData.setString("adId", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("onFailed", error);
            }
        }, id_get_adId, getPackageName(), "", false);
    }


    public void callBalanceApi() {
        // Skipped when activity is null, which can only happen before onCreate assigns it.
        if (activity != null) {
            new AddShow().CallFinalApi(activity, new ErrorListner() {
                @Override
                public void onLoaded(String result) {
                    Log.e("callBalanceApi()", "called");
                    try {
                        JSONObject jsonObject = new JSONObject(Security.decrypt(result));
                        if (jsonObject.optString("status").equals("1")) {
                            // The balance is saved under "coin" and then read back for txtBalance,
                            // so the text shows exactly what was stored, as the raw string the
                            // server sent.
                            storeUserData.setString("coin", jsonObject.optString("data"));
                            binding.txtBalance.setText(storeUserData.getString("coin"));
                        } else {
                            // getString throws when msg is absent; the catch logs it and no toast
                            // appears.
                            Constants.showToast(activity, jsonObject.getString("msg")).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // On failure the stored coin value and txtBalance keep their previous contents.
                @Override
                public void onFailed(String error) {


                }
            }, id_get_balance, "", storeUserData.getString("token"), false);
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id. linViewMore only hides txtSpinCount, and ids without a case fall
        // to default and are ignored.
        switch (v.getId()) {

            case R.id.imgNavMenu:
                openDrawer();
                break;

            case R.id.imgTodayTask:
                binding.txtSpinCount.setVisibility(View.GONE);
                openTodayTaskFragment();
                break;

            case R.id.linInvite:
                binding.txtSpinCount.setVisibility(View.GONE);
                openInviteFragment();
                break;

            case R.id.linMyTeam:
                binding.txtSpinCount.setVisibility(View.GONE);
                openMyTeamFragment();
                break;

            case R.id.linRateUs:
                binding.txtSpinCount.setVisibility(View.GONE);
                openRateusDialog();
                break;

            case R.id.linRedeem:
                binding.txtSpinCount.setVisibility(View.GONE);
                openRedeemFragment();
                break;

            case R.id.linViewMore:
                binding.txtSpinCount.setVisibility(View.GONE);
                break;

            case R.id.linWallet:
                binding.txtSpinCount.setVisibility(View.GONE);
                openPaytmFragment();
                break;

            case R.id.lin_notification:
                binding.txtSpinCount.setVisibility(View.GONE);
                openNotificationFragment();
                break;

            default:
                break;

        }
    }

    /**
     * Uses commit, which throws IllegalStateException if it runs after the activity's state is
     * saved; the tile listeners in initView use commitAllowingStateLoss instead.
     */
    private void openMyTeamFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new MyteamFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("MyTeamFragment");
        ft.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards the activity's start to the rating dialog before the start counter is updated.
        easyRatingDialog.onStart();
        Log.d("TestData", "Data : " + storeUserData.getInt(Constants.SHOW_RATTING));
        // Counts activity starts under SHOW_RATTING and forces the rating dialog when the count
        // reaches exactly 3. For example, a stored 2 becomes 3, matches, is reset to 0 and the
        // dialog shows; the next two starts store 1 and 2.
        int count = storeUserData.getInt(Constants.SHOW_RATTING);
        count++;
        storeUserData.setInt(Constants.SHOW_RATTING, count);

        if (storeUserData.getInt(Constants.SHOW_RATTING) == 3) {
            storeUserData.setInt(Constants.SHOW_RATTING, 0);
            easyRatingDialog.showAnyway();
        }
    }


    /**
     * Reached from the linWallet tile. It opens PaytmFragment, while the drawer's Wallet row opens
     * WalletFragment through openWalletFragment.
     */
    private void openPaytmFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new PaytmFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("TodayTaskFragment");
        ft.commit();
    }

    /**
     * Called only from the drawer's Wallet row, after the back stack has been cleared.
     */
    private void openWalletFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new WalletFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("WalletFragment");
        ft.commit();
    }

    private void openInviteFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new InviteFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("TodayTaskFragment");
        ft.commit();
    }

    private void openDrawer() {
        // GravityCompat.END resolves to the right edge in left-to-right layouts and to the left
        // edge in right-to-left ones.
        binding.drawerLayout.openDrawer(GravityCompat.END);
    }

    public void openTodayTaskFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new TodayTaskFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("TodayTaskFragment");
        ft.commit();
    }

    private void openContactusDialog() {
        // Reached from drawer position 7. Unlike the fragment rows, it leaves the back stack
        // untouched.
        AndroidUtils.emailIntent(MainActivity.this);
    }

    private void openRateusDialog() {
        // Shows the dialog at once, then installs a trigger whose shouldShow always returns false
        // for any later condition check.
        easyRatingDialog.showAnyway();
        easyRatingDialog.setConditionTrigger(new EasyRatingDialog.ConditionTrigger() {
            @Override
            public boolean shouldShow() {
                return false;
            }
        });
    }



    /**
     * Reached from the linRedeem tile and from drawer position 5.
     */
    private void openRedeemFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new RedeemFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("RedeemFragment");
        ft.commit();
    }

    /**
     * Reached from the lin_notification case in onClick and from drawer position 2.
     */
    private void openNotificationFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameContainer, new NotificationFragment());
        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
        ft.addToBackStack("NotificationFragment");
        ft.commit();
    }

    /**
     * Renders drawerdatalist in the drawer grid. Position 0 is a header with the stored name, the
     * stored email and an initial badge; every later position is an icon-and-title row whose click
     * runs the action for that position. As an inner class it uses the activity's storeUserData,
     * binding and fragment helpers.
     */
    public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int tabPos;
        ArrayList<DrawerDataContainer> drawerdatalist;
        String notification = "";

        public DrawerAdapter(ArrayList<DrawerDataContainer> drawerdatalist) {
            this.drawerdatalist = drawerdatalist;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // getItemViewType returns the position itself for rows, so viewType 0 means the header
            // and any value from 1 to 8 means a row. Because each row position has its own type,
            // row holders are never reused across positions.
            if (viewType == 0) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_main, parent, false);
                holder = new ViewHeader(v);

            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nav_drawer, parent, false);
                holder = new ViewHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder dataholder, final int position) {
            DrawerDataContainer data = drawerdatalist.get(position);
            // Entry 0 is fetched for the header position but not used there. The header's text
            // comes from StoreUserData.
            if (dataholder instanceof ViewHeader) {
                ((ViewHeader) dataholder).txtDrawerUserName.setText(storeUserData.getString("name"));
                ((ViewHeader) dataholder).txt_useremail_drawer.setText(storeUserData.getString("email"));
                // The badge letter is taken from the name TextView just filled. For a name
                // starting with "k", the badge shows "K" on a Material color picked at random on
                // each bind, with corner radius 350. An empty name makes substring throw; the
                // catch leaves the image unset.
                try {
                    ColorGenerator generator = ColorGenerator.MATERIAL;
                    int color = generator.getRandomColor();

                    String firstLatter = ((ViewHeader) dataholder).txtDrawerUserName.getText().toString().substring(0, 1).toUpperCase();
                    TextDrawable drawable = TextDrawable.builder()
                            .buildRoundRect(firstLatter, color, 350);
                    ((ViewHeader) dataholder).img_drawer_user_image.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ViewHeader) dataholder).rel_header_drawer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.drawerLayout.closeDrawers();
                    }
                });
            } else {
                ((ViewHolder) dataholder).ivdraweritem.setImageResource(data.getDrawerimg());
                ((ViewHolder) dataholder).tvdrawertitle.setText(data.getDrawertitle());
                ((ViewHolder) dataholder).rel_drawer_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry count is read once, before any pop. Each popBackStack call
                        // queues removal of the top entry, so count calls clear the whole stack.
                        // The fragment added next is queued after those pops.
                        int count = getSupportFragmentManager().getBackStackEntryCount();
                        // Position 0 binds as a ViewHeader and never gets this listener, so in
                        // practice every row passes this check.
                        if (position >= 1) {

                            // Home only clears the stack and closes the drawer, returning to the
                            // tiles underneath.
                            if (position == 1) {
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                                binding.drawerLayout.closeDrawers();
                            } else if (position == 2) {
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                                openNotificationFragment();
                            } else if (position == 3) {
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                                openInviteFragment();
                            } else if (position == 4) {
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                                openWalletFragment();
                            } else if (position == 5) {
                                if (count > 0) {
                                    for (int i = 0; i < count; i++) {
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                                openRedeemFragment();
                            } else if (position == 6) {
                                openRateusDialog();
                            } else if (position == 7) {
                                openContactusDialog();
                            } else if (position == 8) {
                                // Clears stored user data, opens LoginActivity and finishes this
                                // activity, so Back from the login screen does not return here.
                                storeUserData.clearData(MainActivity.this);
                                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(i);
                                finish();
                            }
                            // Runs after every branch, including Home, which has already closed
                            // the drawer.
                            binding.drawerLayout.closeDrawers();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns nine for the list built in initView, header included.
            return drawerdatalist.size();
        }

        // View type 0 is the header; every other row uses its position.
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return position;
        }

        /**
         * Row holder. Its views are looked up once at creation and then rebound in
         * onBindViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View view;
            public ImageView ivdraweritem;
            public TextView tvdrawertitle;
            RelativeLayout rel_drawer_item;

            public ViewHolder(View v) {
                super(v);
                rel_drawer_item = v.findViewById(R.id.rel_drawer_item);
                ivdraweritem = v.findViewById(R.id.ivdraweritem);
                tvdrawertitle = v.findViewById(R.id.tvdrawertitle);
            }
        }

        /**
         * Header holder for position 0, holding the name, email, badge image and the container
         * that closes the drawer when tapped.
         */
        private class ViewHeader extends RecyclerView.ViewHolder {
            RelativeLayout rel_header_drawer;
            TextView txtDrawerUserName, txt_useremail_drawer;
            ImageView img_drawer_user_image;

            public ViewHeader(View v) {
                super(v);
                rel_header_drawer = v.findViewById(R.id.rel_header_drawer);
                txtDrawerUserName = v.findViewById(R.id.txt_drawer_user_name);
                img_drawer_user_image = v.findViewById(R.id.img_drawer_user_image);
                txt_useremail_drawer = v.findViewById(R.id.txt_useremail_drawer);
            }
        }
    }
}
