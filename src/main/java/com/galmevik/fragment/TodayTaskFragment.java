/*
 * Runs a daily timed addition quiz and keeps the day's counts in StoreUserData under keys ending
 * in a date the server supplies. Answers are graded only after a full-screen interstitial closes
 * or fails to load. initView reads the stored date, requests a fresh one through callDateApi,
 * loads a banner and the day's counts, and draws the first question unless the day's impression
 * counter has reached 150. Each question runs an 11-second timer; a card tap only records the
 * choice, and when the timer ends showFullScreenAd loads an ad whose close or failure calls
 * clickBtn1, clickBtn2 or onFinishedCounter. The impression counter rises as ads are shown, and at
 * 30, 60, 90, 120 and 150 callAddCoinApi submits the day's correct count and, on success, resets
 * both counts.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.databinding.FragmentToadyTaskBinding;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_add_coin;
import static add.Native.com.admodule.Constants.id_date;

/**
 * Implements View.OnClickListener itself so both answer cards share one dispatch in onClick; the
 * quiz state lives in fields reused across questions and ad callbacks.
 */
public class TodayTaskFragment extends Fragment implements View.OnClickListener {
    /**
     * Binding for fragment_toady_task, set in onCreateView and used by every method that touches
     * the views.
     */
    FragmentToadyTaskBinding bindingTodayTask;
    /**
     * value1 and value2 are the operands of the current question, trueValueForAnswer is their sum
     * and valueForRandomAnswer is the other number shown; setQuizView redraws all of them for each
     * question.
     */
    int value1, value2, trueValueForAnswer, valueForRandomAnswer;
    /**
     * randomNo feeds generateDifferentRandom, and random3 decides which card shows the true sum.
     */
    Random randomNo = new Random(), randomNo2 = new Random(), random3 = new Random();
    /**
     * Copies of the day's stored counts, read in initView and after the date reply; later updates
     * go straight to StoreUserData.
     */
    int correctAnswer, wrongAnswer;
    private int impressions = 0;
    /**
     * task, impression_count and ad_clicked hold storage key names that setDayKeys builds from the
     * date, so each date gets its own set of counters.
     */
    String task;
    StoreUserData storeUserData;
    Dialog dialog;
    /**
     * Count of successful bonus claims, persisted under "reamin_task" and raised by one in
     * callAddCoinApi when the reply has status "1".
     */
    int reamin_task = 0;
    private InterstitialAd interstitialAd;
    private String impression_count, ad_clicked;
    /**
     * Holds the previous result of generateDifferentRandom and starts at 0, so two draws in a row
     * never return the same number.
     */
    private int lastRandomNumber;
    /**
     * Holds the card the user picked for the current question: "onClickBtn1", "onClickbtn2", or
     * "onfinished" when none was picked. The question timer reads it when it ends.
     */
    String btnClickIdentify = "onfinished";
    private String TAG_AD = "ADMOB_FULL_SCREEN";
    /**
     * nextInt(UPPER_BOUND - 1) draws 0 to 997 and 998 replaces a repeat, so operands span 0 to
     * 998.
     */
    private int UPPER_BOUND = 999;
    /**
     * Per-question countdown. onPause sets it to null, and onResume treats null as the signal to
     * start a new question.
     */
    private CountDownTimer remainCountDownTimer = null;
    /**
     * Set true when a question timer starts and false in onFinishedCounter.
     */
    private boolean isDisabled;
    /**
     * 20-second timer started when the user leaves the app through the interstitial while the
     * count sits one below a milestone. When it finishes it adds the one impression that
     * showInterstitial skips.
     */
    private CountDownTimer ad_left_timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view.
        bindingTodayTask = DataBindingUtil.inflate(inflater, R.layout.fragment_toady_task, container, false);
        initView();
        return bindingTodayTask.getRoot();
    }

    /**
     * True from the start of grading in clickBtn1 or clickBtn2 until OK is pressed on the result
     * dialog.
     */
    boolean isClickedOnBtnorNot;

    /**
     * Order matters here. storeUserData must exist before callDateApi and the key setup. The
     * interstitial and ad_left_timer must exist before a question timer can end and load an ad.
     */
    private void initView() {
        // Blocking progress dialog, kept up until the date reply arrives or a question is drawn.
        dialog = Constants.getProgress(getActivity());
        dialog.setCancelable(false);
        dialog.show();
        storeUserData = new StoreUserData(getActivity());
        // The date request is asynchronous, so the lines below first run with the date stored on
        // an earlier run; onLoaded later rebuilds the keys for the server date.
        callDateApi();
        setDayKeys(storeUserData.getString("date"));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bindingTodayTask.adView.loadAd(adRequest);

        // The banner callbacks change no quiz state; each one forwards to the base AdListener.
        bindingTodayTask.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                int imp_count = storeUserData.getInt(impression_count);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

        // Counts are stored under "correctAnswer " or "wrongAnswer " followed by the date, so a
        // new date switches to new keys.
        correctAnswer = storeUserData.getInt("correctAnswer " + storeUserData.getString("date"));
        wrongAnswer = storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"));
        // A zero count is written back so the key exists. A non-zero count is shown on screen; for
        // zero the layout's own text stays.
        if (correctAnswer == 0) {
            storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), 0);
        } else {
            bindingTodayTask.txtRightAnswerTotal.setText(correctAnswer + "");

        }
        if (wrongAnswer == 0) {
            storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), 0);
        } else {
            bindingTodayTask.txtWrongAnswerTotal.setText(wrongAnswer + "");
        }

        interstitialAd = new InterstitialAd(getActivity());
        // A stored ad unit id shorter than 10 characters is treated as unset, and the id from
        // resources is used instead.
        if (storeUserData.getString("adId").length() < 10) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.fullScreenAd));
        } else {
            interstitialAd.setAdUnitId(storeUserData.getString("adId"));
        }

        //click listener
        bindingTodayTask.cardTxt1.setOnClickListener(this);
        bindingTodayTask.cardTxt2.setOnClickListener(this);

        reamin_task = storeUserData.getInt("reamin_task");
        // 150 is the daily impression cap. At or above it no question is drawn, and the dialog's
        // button pops this fragment off the back stack.
        if (storeUserData.getInt(impression_count) < 150) {
            //task
            setQuizView();
        } else {
            new LovelyStandardDialog(getActivity())
                    .setTopColorRes(R.color.colorPrimary)
                    .setTopTitle("Quiz is Complete...")
                    .setCancelable(false)
                    .setTopTitleColor(R.color.white)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setMessage("Today Quiz is over, Please come tomorrow..")
                    .setNeutralButton("Ok", null)
                    .setOnButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    })
                    .show();
        }

        // The ticks only log the seconds left. onFinish counts one impression, but only if the
        // fragment is still attached.
        ad_left_timer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("Left Time **** : ", "" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if ((getActivity() != null)) {
                    updatecounter();
                }
            }
        };
    }

    /** The day's counter keys, built from the given date. */
    private void setDayKeys(String date) {
        // Each key is a fixed prefix with the date appended and no separator, so a date d gives
        // tast_impressiond, taskd and task_clickedd; a changed date therefore reads a fresh set of
        // counters.
        impression_count = "tast_impression" + date;
        task = "task" + date;
        ad_clicked = "task_clicked" + date;
    }

    /**
     * Fetches the server date through AddShow with request id id_date and no body or token. On
     * failure it retries every 5 seconds for as long as the fragment stays added, and exceptions
     * thrown while starting the call are swallowed.
     */
    private void callDateApi() {
        try {

            // The guard avoids calling show on a dialog that is already visible, since initView
            // shows it just before this call.
            if (dialog != null && !dialog.isShowing()) {
                dialog.setCancelable(false);
                dialog.show();
            }

            AddShow addShow = new AddShow();
            addShow.CallFinalApi(getActivity(), new ErrorListner() {
                @Override
                public void onLoaded(String res) {
                    dialog.dismiss();
                    // The reply string itself is the date. It is stored under "date" so every
                    // later key lookup uses it.
                    storeUserData.setString("date", res);
                    setDayKeys(res);

                    correctAnswer = storeUserData.getInt("correctAnswer " + storeUserData.getString("date"));
                    wrongAnswer = storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"));
                    if (correctAnswer == 0) {
                        storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), 0);
                    }
                    if (wrongAnswer == 0) {
                        storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), 0);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    dialog.dismiss();
                    // The retry is posted to a Handler on the current thread, and the isAdded
                    // check ends the loop once the fragment is gone.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded())
                                callDateApi();
                        }
                    }, 5000);
                }
            }, id_date, "", "", false);
        } catch (Exception e) {

        }
    }

    /**
     * Returns a value in 0..998 that differs from the previous return. Example: last 5, draw 5
     * gives 998. A last value of 998 cannot repeat because draws stop at 997. On the first call,
     * with lastRandomNumber 0, a draw of 0 becomes 998.
     */
    int generateDifferentRandom() {
        int num = randomNo.nextInt(UPPER_BOUND - 1);
        if (num == lastRandomNumber) {
            num = UPPER_BOUND - 1;
        }
        lastRandomNumber = num;
        return num;
    }

    //set the quiz view
    private void setQuizView() {
        // Resetting to "onfinished" clears the previous card choice, so the new timer's end does
        // not grade a stale pick.
        btnClickIdentify = "onfinished";

        bindingTodayTask.cardTxt1.setBackgroundColor(getResources().getColor(R.color.white));
        bindingTodayTask.cardTxt2.setBackgroundColor(getResources().getColor(R.color.white));
        bindingTodayTask.cardTxt1.setEnabled(true);
        bindingTodayTask.cardTxt2.setEnabled(true);

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Each draw differs from the one just before it, so value2 differs from value1. Example:
        // 412 and 87 show "412 + 87" with the sum 499.
        value1 = generateDifferentRandom();
        value2 = generateDifferentRandom();
        valueForRandomAnswer = generateDifferentRandom();
        trueValueForAnswer = value1 + value2;
        String question = value1 + " + " + value2;
        bindingTodayTask.txtQuestion.setText(question);
        // nextInt may be negative, but % 2 gives 0 for every even value of either sign. So even
        // draws put the true sum on the first card and odd draws put it on the second.
        if (random3.nextInt() % 2 == 0) {
            bindingTodayTask.bxtAnswer1.setText("" + trueValueForAnswer);
            bindingTodayTask.bxtAnswer2.setText("" + valueForRandomAnswer);
        } else {
            bindingTodayTask.bxtAnswer1.setText("" + valueForRandomAnswer);
            bindingTodayTask.bxtAnswer2.setText("" + trueValueForAnswer);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // 11000 ms gives ticks counting down from 10 seconds. The "onfinished" argument makes the
        // timer request an ad even when no card is tapped.
        setRemainCountTimer(11000, "onfinished");
        bindingTodayTask.arcProgress.setProgress(0);
    }

    /**
     * Runs the per-question countdown of time ms and, when it finishes, requests an interstitial
     * tagged with the card choice; showfullad is consulted only when no card was picked.
     */
    private void setRemainCountTimer(long time, String showfullad) {
        // The UI reset is posted to the view so it runs on the main thread after any pending
        // layout work.
        bindingTodayTask.tvHomeClaimFreeBitcoin.post(new Runnable() {
            @Override
            public void run() {
                isDisabled = true;
                bindingTodayTask.tvHomeClaimFreeBitcoin.setText("00:10");
                bindingTodayTask.arcProgress.setProgress(0);
            }
        });

        // Cancelling the earlier timer keeps two timers from both reaching onFinish and loading
        // two ads.
        if (remainCountDownTimer != null) {
            remainCountDownTimer.cancel();
        }

        remainCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long milisecond) {
                // Worked example: 7400 ms left gives sec 7, remsec 7 and remmin 0, so the text
                // shows "00:07" and the progress 100 - 70 = 30. At 10 s the arc shows 0 and at 0 s
                // it shows 100. The hour and day values are computed but not displayed.
                long sec = milisecond / 1000;
                long remsec = sec % 60;
                long remmin = sec / 60 % 60;
                long remhrs = sec / 3600 % 24;
                long reminmsbannerday = sec / 86400 % 30;
                bindingTodayTask.tvHomeClaimFreeBitcoin.post(new Runnable() {
                    @Override
                    public void run() {
                        bindingTodayTask.tvHomeClaimFreeBitcoin.setText(String.format("%02d:%02d", remmin, remsec));
                        bindingTodayTask.arcProgress.setProgress((int) (100 - (remsec * 10)));
                        System.out.println("progress=" + (100 - (remsec * 10)));
                    }
                });
            }

            @Override
            public void onFinish() {
                // A recorded card choice wins over showfullad, so the ad callback later grades
                // that card. With no choice, the question ends unanswered through
                // onFinishedCounter.
                if (btnClickIdentify.equals("onClickbtn2")) {
                    showFullScreenAd("onClickbtn2");
                } else if (btnClickIdentify.equals("onClickBtn1")) {
                    showFullScreenAd("onClickBtn1");
                } else if (showfullad.equals("onfinished")) {
                    showFullScreenAd("onfinished");
                }
            }
        };
        remainCountDownTimer.start();
    }

    @Override
    public void onClick(View view) {
        // Only the two answer cards are registered with this listener.
        switch (view.getId()) {
            case R.id.cardTxt1:
                onClickBtn1();
                break;
            case R.id.cardTxt2:
                onClickbtn2();
                break;
        }
    }

    /**
     * A tap records the choice, greys the card and disables both cards so the choice cannot
     * change. Grading waits for the timer to end and the interstitial to close or fail.
     */
    private void onClickbtn2() {
        btnClickIdentify = "onClickbtn2";
        bindingTodayTask.cardTxt2.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        bindingTodayTask.cardTxt1.setEnabled(false);
        bindingTodayTask.cardTxt2.setEnabled(false);
    }

    /**
     * Grades the second card after the interstitial closes or fails. The card text, trimmed, is
     * compared with the decimal string of value1 + value2.
     */
    private void clickBtn2() {
        isClickedOnBtnorNot = true;
        bindingTodayTask.bxtAnswer1.setClickable(false);
        trueValueForAnswer = value1 + value2;
        // Cancels any running timer so its onFinish cannot request another ad while the result
        // dialog is up.
        if (remainCountDownTimer != null) {
            remainCountDownTimer.cancel();
        }
        if (bindingTodayTask.bxtAnswer2.getText().toString().trim().equals(Integer.toString(trueValueForAnswer))) {
            new LovelyStandardDialog(getActivity())
                    .setTopColorRes(R.color.colorPrimary)
                    .setTopTitle("Correct")
                    .setTopTitleColor(R.color.white)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setMessage("The Answers is Correct ")
                    .setPositiveButton("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The day's correct count stops rising at 30: a stored 30 is left
                            // unchanged. The zero branch writes 1, which equals 0 + 1, so both
                            // branches add one. Example: 29 becomes 30, and 30 then stays 30.
                            if (storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) != 30) {
                                if (storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) == 0) {
                                    storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), 1);
                                } else {
                                    storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) + 1);
                                }
                            }
                            bindingTodayTask.txtRightAnswerTotal.setText(String.valueOf(storeUserData.getInt("correctAnswer " + storeUserData.getString("date"))));
                            bindingTodayTask.txtWrongAnswerTotal.setText(String.valueOf(storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"))));
                            isClickedOnBtnorNot = false;
                            // Pressing OK draws the next question and starts its timer.
                            setQuizView();
                        }
                    })
                    .show();
        } else {
            new LovelyStandardDialog(getActivity())
                    .setTopColorRes(R.color.colorPrimary)
                    .setTopTitle("Wrong..!!")
                    .setTopTitleColor(R.color.white)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setMessage("The Answers is Wrong ")
                    .setNeutralButton("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The wrong count has no upper limit; as above, both branches add one.
                            if (storeUserData.getInt("wrongAnswer " + storeUserData.getString("date")) == 0) {
                                storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), 1);
                            } else {
                                storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), storeUserData.getInt("wrongAnswer " + storeUserData.getString("date")) + 1);
                            }
                            bindingTodayTask.txtRightAnswerTotal.setText(String.valueOf(storeUserData.getInt("correctAnswer " + storeUserData.getString("date"))));
                            bindingTodayTask.txtWrongAnswerTotal.setText(String.valueOf(storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"))));
                            isClickedOnBtnorNot = false;
                            setQuizView();
                        }
                    })
                    .show();
        }
        bindingTodayTask.arcProgress.setProgress(0);
    }

    /**
     * Same as onClickbtn2, but for the first card.
     */
    private void onClickBtn1() {
        btnClickIdentify = "onClickBtn1";
        bindingTodayTask.cardTxt1.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        bindingTodayTask.cardTxt1.setEnabled(false);
        bindingTodayTask.cardTxt2.setEnabled(false);
    }

    /**
     * Mirror of clickBtn2 that checks the first card's text.
     */
    private void clickBtn1() {
        isClickedOnBtnorNot = true;
        bindingTodayTask.bxtAnswer2.setClickable(false);
        trueValueForAnswer = value1 + value2;
        if (remainCountDownTimer != null) {
            remainCountDownTimer.cancel();
        }
        if (bindingTodayTask.bxtAnswer1.getText().toString().trim().equals(Integer.toString(trueValueForAnswer))) {
            new LovelyStandardDialog(getActivity())
                    .setTopColorRes(R.color.colorPrimary)
                    .setTopTitle("Correct")
                    .setTopTitleColor(R.color.white)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setMessage("The Answers is Correct ")
                    .setPositiveButton("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) != 30) {
                                if (storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) == 0) {
                                    storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), 1);
                                } else {
                                    storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) + 1);
                                }
                            }
                            bindingTodayTask.txtRightAnswerTotal.setText(String.valueOf(storeUserData.getInt("correctAnswer " + storeUserData.getString("date"))));
                            bindingTodayTask.txtWrongAnswerTotal.setText(String.valueOf(storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"))));
                            isClickedOnBtnorNot = false;
                            setQuizView();
                        }
                    })
                    .show();
        } else {
            new LovelyStandardDialog(getActivity())
                    .setTopColorRes(R.color.colorPrimary)
                    .setTopTitle("Wrong..!!")
                    .setTopTitleColor(R.color.white)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setMessage("The Answers is Wrong ")
                    .setNeutralButton("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In this branch the next question is drawn before the wrong count is
                            // updated and the totals redrawn; in the other result dialogs it is
                            // drawn after.
                            setQuizView();
                            if (storeUserData.getInt("wrongAnswer " + storeUserData.getString("date")) == 0) {
                                storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), 1);
                            } else {
                                storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), storeUserData.getInt("wrongAnswer " + storeUserData.getString("date")) + 1);
                            }
                            bindingTodayTask.txtRightAnswerTotal.setText(String.valueOf(storeUserData.getInt("correctAnswer " + storeUserData.getString("date"))));
                            bindingTodayTask.txtWrongAnswerTotal.setText(String.valueOf(storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"))));
                            isClickedOnBtnorNot = false;
                        }
                    })
                    .show();
        }
        bindingTodayTask.arcProgress.setProgress(0);
    }

    /**
     * Claims the quiz bonus by sending the day's correct count as the amount. The input is
     * encrypted with Security.encrypt and sent with the stored token under request id id_add_coin;
     * the reply is decrypted and parsed as JSON.
     */
    public void callAddCoinApi() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // Example: a correct count of 12 builds "title=Quiz Bonus::amount=12::hax=1", with fields
        // separated by "::".
        String input = "title=Quiz Bonus::amount=" + storeUserData.getInt("correctAnswer " + storeUserData.getString("date")) + "::hax=" + 1;
        AddShow addShow = new AddShow();
        addShow.CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String res) {
                //filter data
                try {
                    JSONObject jsonObject = new JSONObject(Security.decrypt(res));
                    System.out.println("response=" + jsonObject.toString());
                    // On status "1" the claim counter rises and both day counts reset to 0, so
                    // counting toward the next milestone starts from zero.
                    if (jsonObject.getString("status").equals("1")) {
                        reamin_task = reamin_task + 1;
                        storeUserData.setInt("reamin_task", reamin_task);
                        storeUserData.setInt("wrongAnswer " + storeUserData.getString("date"), 0);
                        storeUserData.setInt("correctAnswer " + storeUserData.getString("date"), 0);
                        bindingTodayTask.txtRightAnswerTotal.setText(String.valueOf(storeUserData.getInt("correctAnswer " + storeUserData.getString("date"))));
                        bindingTodayTask.txtWrongAnswerTotal.setText(String.valueOf(storeUserData.getInt("wrongAnswer " + storeUserData.getString("date"))));
                    }
                    //show the reply and update home, if the user is still there
                    if (getActivity() != null) {
                        Constants.showToast(getActivity(), jsonObject.optString("msg")).show();
                        ((MainActivity) getActivity()).callBalanceApi();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON leaves the counts untouched, and the dialog
                    // is still dismissed below.
                    e.printStackTrace();
                }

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
        }, id_add_coin, Security.encrypt(input), storeUserData.getString("token"), false);
    }

    /**
     * Shows a progress dialog and loads an interstitial, which onAdLoaded then shows. Closing the
     * ad, or a failed load, runs the grading step named by clickIdentify ("onClickBtn1",
     * "onClickbtn2" or "onfinished"). So every question's result passes through this listener.
     */
    private void showFullScreenAd(String clickIdentify) {
        // Overwrites the dialog field, so later dismiss calls act on this new dialog.
        dialog = Constants.getProgress(getActivity());
        dialog.setCancelable(false);
        dialog.show();

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // The listener is set right after loadAd; the load completes later, and its callbacks then
        // arrive.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.e(TAG_AD, "onAdClosed()");
                // Reads the count and writes the same value back, so it is unchanged here.
                // Increments happen in showInterstitial and when ad_left_timer finishes.
                int imp_count = storeUserData.getInt(impression_count);
                Log.d("imp_count", "onAdClosed: " + imp_count);
                storeUserData.setInt(impression_count, imp_count);

                if (clickIdentify.equals("onClickBtn1")) {
                    clickBtn1();
                } else if (clickIdentify.equals("onClickbtn2")) {
                    clickBtn2();
                } else if (clickIdentify.equals("onfinished")) {
                    onFinishedCounter();
                }
                int impressioncount = storeUserData.getInt(impression_count);
                // Milestone check. Example: the count reaches 30 only through ad_left_timer from
                // 29. When the ad closes, callAddCoinApi submits the correct count and
                // updatecounter moves the count to 31, so the next close does not claim the bonus
                // again.
                if ((impressioncount == 30) || (impressioncount == 60) || (impressioncount == 90) || (impressioncount == 120) || (impressioncount == 150)) {
                    //add coin api
                    callAddCoinApi();
                    updatecounter();
                }

                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG_AD, "onAdFailedToLoad()" + i);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                int imp_count = storeUserData.getInt(impression_count);
                storeUserData.setInt(impression_count, imp_count);
                // A failed load still grades the answer, so the quiz moves on without an ad.
                if (clickIdentify.equals("onClickBtn1")) {
                    clickBtn1();
                } else if (clickIdentify.equals("onClickbtn2")) {
                    clickBtn2();
                } else if (clickIdentify.equals("onfinished")) {
                    onFinishedCounter();
                }
                // Only internal and network errors get a toast; other error codes pass without a
                // message.
                if (i == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                } else if (i == AdRequest.ERROR_CODE_NETWORK_ERROR) {
                    Toast.makeText(getActivity(), "Not Connected To Internet ", Toast.LENGTH_SHORT).show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("imp_count", "onAdLeftApplication()");
                int correct_answer = storeUserData.getInt("correctAnswer " + storeUserData.getString("date"));
                int impressioncount = storeUserData.getInt(impression_count);
                // At 29, 59, 89, 119 or 149, showInterstitial does not count the impression.
                // Leaving the app through the ad at those counts starts ad_left_timer, which adds
                // the impression 20 seconds later.
                if ((impressioncount == 29) || (impressioncount == 59) || (impressioncount == 89) || (impressioncount == 119) || (impressioncount == 149)) {
                    try {
                        // The timer is started on the UI thread. If getActivity() returns null
                        // here, the exception is logged and no timer starts.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ad_left_timer.start();
                            }
                        });
                    } catch (Exception e) {
                        Log.d("TestError", "Error : " + e.getMessage() + " : " + e.getLocalizedMessage() + " : ");
                        e.printStackTrace();
                    }
                }
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showInterstitial();
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    //set count timer on finished
    private void onFinishedCounter() {
        // Posted to the view so it runs after pending UI work. The getActivity check skips the
        // restart if the fragment was detached in the meantime.
        bindingTodayTask.tvHomeClaimFreeBitcoin.post(new Runnable() {
            @Override
            public void run() {
                if ((getActivity() != null)) {
                    //setQuizView
                    isDisabled = false;
                    // Starts the next question after an unanswered one. setQuizView already sets
                    // the text and progress through setRemainCountTimer's post, and the two lines
                    // below set the same values again.
                    setQuizView();

                    bindingTodayTask.tvHomeClaimFreeBitcoin.setText("00:10");
                    bindingTodayTask.arcProgress.setProgress(0);
                }
            }
        });
    }

    /**
     * Adds one to the day's impression count only while it is below 150, so this method never
     * raises it past 150. Example: 149 becomes 150, and further calls leave it at 150.
     */
    private void updatecounter() {
        if (storeUserData.getInt(impression_count) < 150) {
            impressions = storeUserData.getInt(impression_count);
            impressions++;
            storeUserData.setInt(impression_count, impressions);
            Log.d("imp_count", "updatecounter: " + impressions);
        }
    }

    @Override
    public void onPause() {
        // Setting the timer to null makes onResume draw a fresh question. The unanswered question
        // is dropped without grading or an ad.
        if (remainCountDownTimer != null) {
            remainCountDownTimer.cancel();
            remainCountDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onCreateView the timer is already running, so the first resume draws nothing. Only
        // a resume that follows onPause starts a new question.
        if (remainCountDownTimer == null && storeUserData.getInt(impression_count) < 150) {
            assert false;
            setQuizView();
        }
    }

    /**
     * Shows the loaded interstitial and counts the impression, except at 29, 59, 89, 119 and 149,
     * where the count waits for ad_left_timer.
     */
    private void showInterstitial() {
        Log.e(TAG_AD, "showInterstitial()");
        if (interstitialAd.isLoaded()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            interstitialAd.show();

            int correctAnswer = storeUserData.getInt("correctAnswer " + storeUserData.getString("date"));
            int currentcount = storeUserData.getInt(impression_count);

            // Example: a count of 28 becomes 29 after this ad, and the next ad at 29 leaves it at
            // 29. Reaching the milestone 30 therefore needs the user to leave the app through that
            // ad.
            if ((currentcount == 29) || (currentcount == 59) || (currentcount == 89) || (currentcount == 119) || (currentcount == 149)) {

            } else {
                updatecounter();
            }
        }
    }
}
