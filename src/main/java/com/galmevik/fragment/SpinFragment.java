/*
 * Runs a spin wheel that awards 0 to 5 coins, limited by a stored spin count and a one-minute
 * cooldown, with banner, interstitial and rewarded-video ads around it. A tap on the spin button
 * or the arrow spends one stored spin, picks a random value and passes it to spinNow. spinNow
 * plays a preset rotation and then a decelerating one whose end angle depends on that value; when
 * it ends, showLoginAlert shows the result. Confirming the result stores the current time under
 * "timerMilliSpin", starts the cooldown timer and shows an interstitial; the ADD TO WALLET button
 * also sends the coins to the server through AddCoin. With no spins left, a dialog offers a
 * rewarded video, and a reward flag kept in storage adds three spins once the video closes.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.galmevik.R;
import com.galmevik.databinding.FragmentSpinBinding;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.Constant;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_add_coin;

public class SpinFragment extends Fragment {

    private FragmentSpinBinding fragmentSpinBinding;
    /**
     * One shared dialog reference: each dialog's button handler cancels whatever dialog is stored
     * here, so every new dialog must be assigned to it before it is shown.
     */
    private AlertDialog alertDialog;
    private InterstitialAd interstitialAd;
    /**
     * Stays null until startTimer first runs, which is why onDestroy wraps cancel in a try block.
     */
    private CountDownTimer countDownTimer;
    /**
     * Cooldown length of 60,000 ms, meaning one minute between confirmed spins.
     */
    private final long INTERVAL = 1000 * 60;
    private StoreUserData storeUserData;
    public RewardedVideoAd mAd;
    /**
     * The six values equal their own indexes; each one is both the wheel position passed to
     * spinNow and the number of coins it awards.
     */
    int[] spinvalue = new int[]{0,1,2,3,4,5};
    /**
     * Debounce flag that blocks a second spin for one second after a tap, so a double tap spends
     * only one spin.
     */
    private boolean isClicked=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView loads ads into it and
        // attaches the click listener.
        fragmentSpinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spin, container, false);
        initView();
        // Starts an interstitial that shows as soon as it loads, so one appears each time this
        // view is created.
        loadInterstitial();
        return fragmentSpinBinding.getRoot();
    }

    private void initView() {
        mAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        storeUserData = new StoreUserData(getActivity());
        // Gives three free spins on the first run only; the flag keeps later launches from
        // resetting the count.
        if (!storeUserData.getBoolean(Constants.FIRST_TIME_SPIN)){
            storeUserData.setBoolean(Constants.FIRST_TIME_SPIN,true);
            storeUserData.setInt(Constants.SPIN_COUNT,3);
        }

        int count=storeUserData.getInt(Constants.SPIN_COUNT);
        ((MainActivity) getActivity()).binding.txtSpinCount.setText(count+" Spin");
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.fullScreenAd));
        fragmentSpinBinding.spinBannerTop.loadAd(new AdRequest.Builder().addTestDevice("EB18459E00F6C04F84EE86B2A2DFEBCF").build());
        fragmentSpinBinding.spinBannerBottom.loadAd(new AdRequest.Builder().addTestDevice("EB18459E00F6C04F84EE86B2A2DFEBCF").build());

        fragmentSpinBinding.btnSpin.setOnClickListener(listner);
        fragmentSpinBinding.spinArrow.setOnClickListener(listner);

        long adtime = 0;
        // An empty stored string means no spin has been confirmed yet, so adtime stays 0 and no
        // cooldown is restored.
        if (!new StoreUserData(getActivity()).getString("timerMilliSpin").isEmpty()) {
            adtime = Long.parseLong(new StoreUserData(getActivity()).getString("timerMilliSpin"));
        }
        if (adtime != 0) {
            long countDownTime = INTERVAL;
            long diff = System.currentTimeMillis() - adtime;
            // Restores a cooldown that is still running. Example: a spin confirmed 20,000 ms ago
            // gives diff 20000, so the timer runs for 60000 - 20000 = 40000 ms. When a full minute
            // has passed, no timer starts and the buttons stay enabled.
            if (diff < countDownTime) {
                long realtime = countDownTime - diff;
                startTimer(realtime);
            }
        }
    }

    View.OnClickListener listner=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int count=storeUserData.getInt(Constants.SPIN_COUNT);
            // The spin count is read from storage on every tap rather than cached, so spins
            // granted by the reward dialog take effect at once.
            if (count>0) {
                if (!isClicked) {
                    count=count-1;
                    storeUserData.setInt(Constants.SPIN_COUNT,count);
                    // The count is read back from storage so the label shows the value that was
                    // actually persisted.
                    int c=storeUserData.getInt(Constants.SPIN_COUNT);
                    ((MainActivity) getActivity()).binding.txtSpinCount.setText(c + " Spin");
                    isClicked=true;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked=false;
                        }
                    }, 1000);
                    // nextInt returns 0 to length - 1, so each of the six values is equally likely
                    // to be chosen.
                    int spinIndex = new Random().nextInt(spinvalue.length);
                    if (spinIndex == spinvalue.length) {
                        spinNow(spinvalue[spinIndex - 1]);
                    } else {
                        spinNow(spinvalue[spinIndex]);
                    }
                }
            }else{
                // With no spins left, no spin happens; the user is offered a rewarded video
                // instead.
                setAlertDialog();
            }
        }
    };

    /**
     * The dialog cannot be dismissed by touching outside it or pressing back, so only its two
     * buttons close it.
     */
    public void setAlertDialog(){
        AlertDialog.Builder dialog= new AlertDialog.Builder(getActivity());
        dialog.setMessage("To earn free spin please see full video");
        dialog.setPositiveButton("Watch Video", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.cancel();
                watchVideo();
            }
        });
        dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.cancel();
            }
        });
        alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The progress dialog stays up until the video fails to load, pays out a reward, leaves the
     * app or is closed. Every one of those callbacks dismisses it only if it is still showing.
     */
    private void watchVideo(){
        ProgressDialog progressDialog=new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        mAd.loadAd(getResources().getString(R.string.full_screen_rewardVideo_ad),
                new AdRequest.Builder().addTestDevice("8C20BC9C8F44A1E5DB57546ADEB51DEE").build());

        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d("call","onRewardedVideoAdLoaded");
                // The video is shown as soon as it loads, with no further tap from the user.
                mAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.d("call","onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.d("call","onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.d("call","onRewardedVideoAdClosed");
                // Spins are granted only if onRewarded has stored the flag, so a video closed
                // before its reward shows no dialog and adds nothing.
                if (storeUserData.getBoolean(Constants.VIDEO_REWARDED)) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("Congratulation");
                    dialog.setMessage("Now, have rewarded 3 more spin");
                    dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            alertDialog.cancel();
                            int count_spin=storeUserData.getInt(Constants.SPIN_COUNT);
                            // Adds three spins to the stored count, for example 0 becomes 3, and
                            // then clears the flag so the same reward cannot be counted twice.
                            count_spin=count_spin+3;
                            storeUserData.setInt(Constants.SPIN_COUNT,count_spin);
                            storeUserData.setBoolean(Constants.VIDEO_REWARDED,false);
                            ((MainActivity) getActivity()).binding.txtSpinCount.setText(storeUserData.getInt(Constants.SPIN_COUNT)+" Spin");
                        }
                    });
                    alertDialog = dialog.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.d("call","onRewarded");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The reward is kept as a stored flag rather than applied here;
                // onRewardedVideoAdClosed reads it and turns it into spins.
                storeUserData.setBoolean(Constants.VIDEO_REWARDED,true);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.d("call","onRewardedVideoAdLeftApplication");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.d("call","onRewardedVideoAdFailedToLoad");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setMessage("Failed to load video");
                dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.cancel();
                    }
                });
                alertDialog = dialog.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });


    }
    /**
     * Builds its own local interstitial and progress dialog on each call, and shows the ad the
     * moment it loads. A failed load only closes the progress dialog. It is called when the view
     * is created and again after each result dialog is confirmed or dismissed.
     */
    private void loadInterstitial() {
        ProgressDialog progressDialog=new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getActivity().getResources().getString(R.string.fullScreenAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                super.onAdFailedToLoad(i);
            }
        });

    }
    private void spinNow(int randomInt) {
        //Create rotation with random Int
        int diviedBy = 45 * 8;
        // 360 / 8 gives 45 degrees per wheel segment, and diviedBy is one full turn of 360.
        int split = 360 / 8;
        // Rotates about the view's center to 360 - value * 45 degrees. Example: value 2 stops at
        // 360 - 90 = 270 degrees, while value 0 makes a full 360-degree turn.
        RotateAnimation rotate = new RotateAnimation(0, 360 - (randomInt * split), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Higher values spin a shorter arc in less time. Example: value 2 lasts (360 - 90) + 1000
        // = 1270 ms, and value 0 lasts 1360 ms.
        rotate.setDuration((diviedBy - (randomInt * split)) + 1000);
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation, so the landing position stays
        // visible.
        rotate.setFillAfter(true);
        fragmentSpinBinding.spinView.setDrawingCacheEnabled(true);
        // The preset spinrotate animation plays first, and its end listener starts the
        // value-specific rotation, so the two always run in sequence.
        RotateAnimation spinRotation = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.spinrotate);
        spinRotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fragmentSpinBinding.spinView.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int coins = 0;
                // Maps each wheel value to the same number of coins; the value 0 leads to the
                // no-win dialog.
                switch (randomInt) {
                    case 0:
                        coins = 0;
                        break;
                    case 1:
                        coins = 1;
                        break;
                    case 2:
                        coins = 2;
                        break;
                    case 3:
                        coins = 3;
                        break;
                    case 4:
                        coins = 4;
                        break;
                    case 5:
                        coins = 5;
                        break;
                }
                showLoginAlert(coins);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fragmentSpinBinding.spinView.startAnimation(spinRotation);
    }

    /**
     * A zero result shows a no-win dialog whose OK button starts the cooldown. Any other result
     * offers two choices: CANCEL only loads an interstitial, starting no cooldown and adding no
     * coins, while ADD TO WALLET starts the cooldown and sends the coins.
     */
    private void showLoginAlert(int coins) {

        if (coins == 0) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle("Sorry");
            dialog.setMessage("Bad luck.\n Please try again latter.");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    alertDialog.cancel();
                    // Stored as a decimal string of epoch milliseconds, which initView reads back
                    // with Long.parseLong to restore the cooldown.
                    new StoreUserData(getActivity()).setString("timerMilliSpin", "" + System.currentTimeMillis());
                    startTimer(INTERVAL);
                    loadInterstitial();
                }
            });

            alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle("Congratulation");
            dialog.setMessage("you win " + coins + " coins.");
            dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    alertDialog.cancel();
                    loadInterstitial();
                }
            });
            dialog.setPositiveButton("ADD TO WALLET", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.cancel();
                    new StoreUserData(getActivity()).setString("timerMilliSpin", "" + System.currentTimeMillis());
                    startTimer(INTERVAL);
                    loadInterstitial();
                    AddCoin(coins);
                }
            });
            alertDialog = dialog.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    private void startTimer(long milli) {

        // Ticks every 1000 ms. Each tick shows the whole seconds left on the spin button (39,500
        // ms shows 39) and disables both spin controls. onFinish enables them again and puts back
        // the "Spin Now" label.
        countDownTimer = new CountDownTimer(milli, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("onTick", "onTick :- " + millisUntilFinished);
                fragmentSpinBinding.btnSpin.setText("" + (millisUntilFinished / 1000));
                fragmentSpinBinding.spinArrow.setEnabled(false);
                fragmentSpinBinding.spinArrow.setClickable(false);
                fragmentSpinBinding.btnSpin.setEnabled(false);
                fragmentSpinBinding.btnSpin.setClickable(false);
            }

            @Override
            public void onFinish() {
                fragmentSpinBinding.spinArrow.setEnabled(true);
                fragmentSpinBinding.spinArrow.setClickable(true);
                fragmentSpinBinding.btnSpin.setEnabled(true);
                fragmentSpinBinding.btnSpin.setClickable(true);
                fragmentSpinBinding.btnSpin.setText("Spin Now");
            }
        }.start();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Throws NullPointerException when no timer was ever started; the catch only logs it.
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Detaches the rewarded-video listener so its callbacks no longer reach this fragment's
        // dialogs and storage.
        mAd.setRewardedVideoAdListener(null);
        ((MainActivity) getActivity()).binding.txtSpinCount.setVisibility(View.GONE);
    }


    /**
     * Builds a "::"-separated list of key=value fields, encrypts it with Security.encrypt and
     * sends it with the stored token under id_add_coin. The response is decrypted and parsed as
     * JSON: a status of "1" shows its msg as a toast, and anything else shows msg in a failure
     * dialog.
     */
    public void AddCoin(int coin) {

        String payload = "title=Spin Bonus" + "::" + "amount=" + coin + "::" + "hax=" + "1";
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                // The response can arrive after the fragment has been detached, so it returns
                // early when there is no activity to show UI in.
                if (getActivity() == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    if (jsonObject.getString("status").equals("1")) {
                        Constant.showToast(getActivity(), jsonObject.getString("msg")).show();
                    } else {
                        Constant.showMaterialdialog(getActivity(), "Failure", jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON, or that lacks status or msg, is only
                    // logged and the user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                if (getActivity() != null)
                    Constant.showMaterialdialog(getActivity(), "Failure", message).show();
            }
        }, id_add_coin, Security.encrypt(payload), new StoreUserData(getActivity()).getString("token"), false);

    }
}
