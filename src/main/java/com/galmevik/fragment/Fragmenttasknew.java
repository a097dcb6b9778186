/*
 * Shows six task cards and a banner ad, and opens the impression task screen for the level the
 * user taps. Each tap reads an int from StoreUserData under a key built from the level and the
 * saved "date" value. If that int is 1 the user sees a "completed" toast, and otherwise
 * openactivity replaces the main container with a Fragmentimpressiontask that carries the level
 * text. openlink opens a fixed page, in Chrome when it is installed and in any browser otherwise.
 */
package com.galmevik.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.databinding.FragmentTaskNewBinding;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdRequest;

public class Fragmenttasknew extends Fragment implements View.OnClickListener {
    FragmentTaskNewBinding binding;

    private StoreUserData storeUserData;

    /**
     * Read once in onCreateView, so if the saved date changes while this view exists, the taps
     * keep checking against the old value.
     */
    String today_date;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_new, container, false);
        storeUserData = new StoreUserData(getActivity());
        // With a saved date of D, a tap on card three checks the key "ad_clickedLevel 3D", so a
        // completed level is blocked only for that date value.
        today_date = storeUserData.getString("date");
        // Loads the banner ad with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // All six cards share this fragment's onClick and are told apart there by view id.
        binding.cvTaskOne.setOnClickListener(this);
        binding.cvTaskTwo.setOnClickListener(this);
        binding.cvTaskThree.setOnClickListener(this);
        binding.cvTaskFour.setOnClickListener(this);
        binding.cvTaskFive.setOnClickListener(this);
        binding.cvTaskSix.setOnClickListener(this);
        return binding.getRoot();
    }

    private void calladcoinapi() {
    }


    private void openlink() {

        String url = "http://tasks.example/king_news/ads/task2.php";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // NEW_TASK starts the browser in its own task rather than in this app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Setting the package limits the intent to Chrome, so startActivity throws
        // ActivityNotFoundException when Chrome is missing.
        intent.setPackage("com.android.chrome");

        // Fall back to any browser when Chrome is not installed
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the system choose any app that handles the link. If no app
            // does, this second call's exception is not caught here.
            intent.setPackage(null);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_task_five:
                // Each case follows the same pattern: the key is "ad_clicked" plus the level text
                // passed to openactivity plus today_date, and a stored 1 means that level is done.
                if (storeUserData.getInt("ad_clickedLevel 5" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 5 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 5");
                }

                break;
            case R.id.cv_task_four:

                if (storeUserData.getInt("ad_clickedLevel 4" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 4 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 4");
                }
                break;
            case R.id.cv_task_one:

                if (storeUserData.getInt("ad_clickedLevel 1" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 1 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 1");
                }

                break;
            case R.id.cv_task_six:
                if (storeUserData.getInt("ad_clickedLevel 6" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 6 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 6");
                }
                break;
            case R.id.cv_task_three:

                if (storeUserData.getInt("ad_clickedLevel 3" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 3 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 3");
                }
                break;
            case R.id.cv_task_two:
                if (storeUserData.getInt("ad_clickedLevel 2" + today_date) == 1) {
                    Toast.makeText(getActivity(), "Level 2 is already completed", Toast.LENGTH_LONG).show();
                } else {
                    openactivity("Level 2");
                }
                break;
        }

    }

    /**
     * The level text, such as "Level 5", is passed to the next screen under the argument key
     * "level".
     */
    private void openactivity(String level) {
        Fragmentimpressiontask frag = new Fragmentimpressiontask();
        Bundle args = new Bundle();
        args.putString("level", level);
        frag.setArguments(args);
        // Replaces whatever sits in frameContainer and adds the change to the back stack, so back
        // returns to the task cards. commitAllowingStateLoss lets this commit even after the
        // activity has saved its state, at the cost of losing the change if that state is
        // restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, frag)
                .addToBackStack("FragmentWithDrawImpressiontask")
                .commitAllowingStateLoss();
    }


}
