package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.databinding.FragmentImpressionTaskBinding;
import com.galmevik.utils.Constant;
import com.galmevik.utils.StoreUserData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_add_coin;

public class Fragmentimpressiontask extends Fragment implements View.OnClickListener {
    FragmentImpressionTaskBinding binding;
    private LinearLayout layoutAdView;
    private AdView adView, adView1;
    private InterstitialAd interstitialAd;
    private ProgressDialog progressDialog;
    private StoreUserData storeUserData;
    private String impression_count;
    private String ad_clicked;
    private String timer_check="timerCheck";
    private CountDownTimer ad_closed_timer,ad_left_timer;
    private boolean ad_closed_boolean;
    String level_name;
    private int adCounter;
    String today_date;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    boolean check_timer = true;
    int impressions=0;
    int app_count;
    boolean didAdLeft;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_impression_task,container,false);
        storeUserData=new StoreUserData(getActivity());
        binding.adView.loadAd(new AdRequest.Builder().build());
        today_date= storeUserData.getString("date");

        level_name=getArguments().getString("level");
        binding.txtLevel.setText(""+level_name);

        app_count=getInstalledAppsCount();


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              getActivity().getSupportFragmentManager().popBackStack();
          }
      });


        impression_count = "impression_count"+level_name+today_date;
        ad_clicked = "ad_clicked"+level_name+today_date;

        dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.login_dialog_layout, null);
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);


        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.fullScreenAd));


        binding.imgDOne.setOnClickListener(this::onClick);
        binding.imgDTwo.setOnClickListener(this::onClick);
        binding.imgDThree.setOnClickListener(this::onClick);
        binding.imgDFour.setOnClickListener(this::onClick);
        binding.imgDFive.setOnClickListener(this::onClick);
        binding.imgDSix.setOnClickListener(this::onClick);
        binding.imgDSeven.setOnClickListener(this::onClick);
        binding.imgDEight.setOnClickListener(this::onClick);
        binding.imgDNine.setOnClickListener(this::onClick);
        binding.imgDTen.setOnClickListener(this::onClick);
        binding.imgDEleven.setOnClickListener(this::onClick);
        binding.imgDTweleve.setOnClickListener(this::onClick);
        binding.imgDThirteen.setOnClickListener(this::onClick);
        binding.imgDFourteen.setOnClickListener(this::onClick);
        binding.imgDFifteen.setOnClickListener(this::onClick);
        binding.imgDSixteen.setOnClickListener(this::onClick);
        binding.imgDSeventeen.setOnClickListener(this::onClick);
        binding.imgDEighteen.setOnClickListener(this::onClick);
        binding.imgDNinteen.setOnClickListener(this::onClick);
        binding.imgDTwenty.setOnClickListener(this::onClick);
        binding.imgDTwentyone.setOnClickListener(this::onClick);
        binding.imgDTwentytwo.setOnClickListener(this::onClick);
        binding.imgDTwentythree.setOnClickListener(this::onClick);
        binding.imgDTwentyfour.setOnClickListener(this::onClick);
        binding.imgDTwentyfive.setOnClickListener(this::onClick);


        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.img_d_one:
                showFullScreenAd("img_d_one");
                break;
            case R.id.img_d_two:
                showFullScreenAd("img_d_two");
                break;
            case R.id.img_d_three:
                showFullScreenAd("img_d_three");
                break;
            case R.id.img_d_four:
                showFullScreenAd("img_d_four");
                break;
            case R.id.img_d_five:
                showFullScreenAd("img_d_five");
                break;
            case R.id.img_d_six:
                showFullScreenAd("img_d_six");
                break;
            case R.id.img_d_seven:
                showFullScreenAd("img_d_seven");
                break;
            case R.id.img_d_eight:
                showFullScreenAd("img_d_eight");
                break;
            case R.id.img_d_nine:
                showFullScreenAd("img_d_nine");
                break;
            case R.id.img_d_ten:
                showFullScreenAd("img_d_ten");
                break;
            case R.id.img_d_eleven:
                showFullScreenAd("img_d_eleven");
                break;
            case R.id.img_d_tweleve:
                showFullScreenAd("img_d_tweleve");
                break;
            case R.id.img_d_thirteen:
                showFullScreenAd("img_d_thirteen");
                break;
            case R.id.img_d_fourteen:
                showFullScreenAd("img_d_fourteen");
                break;
            case R.id.img_d_fifteen:
                showFullScreenAd("img_d_fifteen");
                break;
            case R.id.img_d_sixteen:
                showFullScreenAd("img_d_sixteen");
                break;
            case R.id.img_d_seventeen:
                showFullScreenAd("img_d_seventeen");
                break;
            case R.id.img_d_eighteen:
                showFullScreenAd("img_d_eighteen");
                break;
            case R.id.img_d_ninteen:
                showFullScreenAd("img_d_ninteen");
                break;
            case R.id.img_d_twenty:
                showFullScreenAd("img_d_twenty");
                break;
            case R.id.img_d_twentyone:
                showFullScreenAd("img_d_twentyone");
                break;
            case R.id.img_d_twentytwo:
                showFullScreenAd("img_d_twentytwo");
                break;
            case R.id.img_d_twentythree:
                showFullScreenAd("img_d_twentythree");
                break;
            case R.id.img_d_twentyfour:
                showFullScreenAd("img_d_twentyfour");
                break;
            case R.id.img_d_twentyfive:
                if(storeUserData.getBoolean("img_d_one"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_two"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_three"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_four"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_five"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_six"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_seven"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_eight"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_nine"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_ten"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_eleven"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_tweleve"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_thirteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_fourteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_fifteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_sixteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_seventeen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_eighteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_ninteen"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_twenty"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_twentyone"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_twentytwo"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_twentythree"+level_name+today_date)&&
                        storeUserData.getBoolean("img_d_twentyfour"+level_name+today_date)){
                    showFullScreenAd("img_d_twentyfive");
                }else{
                    Toast.makeText(getActivity(),"Please first crack all apple", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    private void calladcoinapi(String title) {
        String message= "title="+title+"::amount=5::hax=1";
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if (getActivity() == null)
                    return;
                try {
                    JSONObject jsonObject=new JSONObject(Security.decrypt(response));
                    if (jsonObject.getString("status").equals("1")){
                        Constant.showToast(getActivity(),jsonObject.getString("msg")).show();
                    }else{
                        Constant.showMaterialdialog(getActivity(),"Failure",jsonObject.getString("msg")).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String response) {
                if (getActivity() != null)
                    Constant.showMaterialdialog(getActivity(),"Failure",response).show();
            }
        },id_add_coin,Security.encrypt(message),new StoreUserData(getActivity()).getString("token"),false);
    }

    public void onResume() {
        super.onResume();

        if (level_name.equals("Level 5") || level_name.equals("Level 6")) {
            if (storeUserData.getInt(impression_count)== 24) {
                if(app_count+1==getInstalledAppsCount()) {
                    calladcoinapi("Install Bonus");
                    updateAdCounter();
                    binding.imgDTwentyfive.setVisibility(View.GONE);
                    binding.imgBTwentyfive.setVisibility(View.VISIBLE);
                    int ads_clicked1 = storeUserData.getInt(ad_clicked);
                    ads_clicked1++;
                    storeUserData.setInt(ad_clicked, ads_clicked1);
                    storeUserData.setBoolean("img_d_twentyfive"+level_name+today_date,true);
                }
            }
        }
        if(storeUserData.getBoolean("img_d_one"+level_name+today_date)){
            binding.imgDOne.setVisibility(View.GONE);
            binding.imgBOne.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_two"+level_name+today_date)){
            binding.imgDTwo.setVisibility(View.GONE);
            binding.imgBTwo.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_three"+level_name+today_date)){
            binding.imgDThree.setVisibility(View.GONE);
            binding.imgBThree.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_four"+level_name+today_date)){
            binding.imgDFour.setVisibility(View.GONE);
            binding.imgBFour.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_five"+level_name+today_date)){
            binding.imgDFive.setVisibility(View.GONE);
            binding.imgBFive.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_six"+level_name+today_date)){
            binding.imgDSix.setVisibility(View.GONE);
            binding.imgBSix.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_seven"+level_name+today_date)){
            binding.imgDSeven.setVisibility(View.GONE);
            binding.imgBSeven.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_eight"+level_name+today_date)){
            binding.imgDEight.setVisibility(View.GONE);
            binding.imgBEight.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_nine"+level_name+today_date)){
            binding.imgDNine.setVisibility(View.GONE);
            binding.imgBNine.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_ten"+level_name+today_date)){
            binding.imgDTen.setVisibility(View.GONE);
            binding.imgBTen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_eleven"+level_name+today_date)){
            binding.imgDEleven.setVisibility(View.GONE);
            binding.imgBEleven.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_tweleve"+level_name+today_date)){
            binding.imgDTweleve.setVisibility(View.GONE);
            binding.imgBTweleve.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_thirteen"+level_name+today_date)){
            binding.imgDThirteen.setVisibility(View.GONE);
            binding.imgBThirteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_fourteen"+level_name+today_date)){
            binding.imgDFourteen.setVisibility(View.GONE);
            binding.imgBFourteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_fifteen"+level_name+today_date)){
            binding.imgDFifteen.setVisibility(View.GONE);
            binding.imgBFifteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_sixteen"+level_name+today_date)){
            binding.imgDSixteen.setVisibility(View.GONE);
            binding.imgBSixteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_seventeen"+level_name+today_date)){
            binding.imgDSeventeen.setVisibility(View.GONE);
            binding.imgBSeventeen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_eighteen"+level_name+today_date)){
            binding.imgDEighteen.setVisibility(View.GONE);
            binding.imgBEighteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_ninteen"+level_name+today_date)){
            binding.imgDNinteen.setVisibility(View.GONE);
            binding.imgBNinteen.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_twenty"+level_name+today_date)){
            binding.imgDTwenty.setVisibility(View.GONE);
            binding.imgBTwenty.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_twentyone"+level_name+today_date)){
            binding.imgDTwentyone.setVisibility(View.GONE);
            binding.imgBTwentyone.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_twentytwo"+level_name+today_date)){
            binding.imgDTwentytwo.setVisibility(View.GONE);
            binding.imgBTwentytwo.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_twentythree"+level_name+today_date)){
            binding.imgDTwentythree.setVisibility(View.GONE);
            binding.imgBTwentythree.setVisibility(View.VISIBLE);
        }
        if(storeUserData.getBoolean("img_d_twentyfour"+level_name+today_date)){
            binding.imgDTwentyfour.setVisibility(View.GONE);
            binding.imgBTwentyfour.setVisibility(View.VISIBLE);
        }

        if(storeUserData.getBoolean("img_d_twentyfive"+level_name+today_date)){
            binding.imgDTwentyfive.setVisibility(View.GONE);
            binding.imgBTwentyfive.setVisibility(View.VISIBLE);
        }

    }

    private void showFullScreenAd(String tile) {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }



        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                calldonetask(tile);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                if(alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                if (i == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                    if(alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    Toast.makeText(getActivity(),"Try again",Toast.LENGTH_SHORT).show();
                }
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                int ads_count_task = storeUserData.getInt(impression_count);
                if (!level_name.equals("Level 5") && !level_name.equals("Level 6")) {
                    if (ads_count_task == 24) {

                        if(!didAdLeft){
                            didAdLeft = true;
                            check_timer = false;
                            ad_left_timer=new CountDownTimer(15000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                    Log.d("Time **** : ",""+millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    check_timer = true;
                                    storeUserData.setBoolean(timer_check,true);
                                    Toast.makeText(getActivity(), "15 सेकंड पूरा हो गया है", Toast.LENGTH_SHORT).show();
                                    calladcoinapi("Task Bonus");
                                    updateAdCounter();

                                    int ads_clicked = storeUserData.getInt(ad_clicked);
                                    ads_clicked++;
                                    storeUserData.setInt(ad_clicked, ads_clicked);
                                }
                            };
                            ad_left_timer.start();

                        }

                    }
                }


            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {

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

    private void calldonetask(String tile) {

        if (tile.equals("img_d_one")){
            binding.imgDOne.setVisibility(View.GONE);
            binding.imgBOne.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_one"+level_name+today_date,true);
        }else if (tile.equals("img_d_two")){
            binding.imgDTwo.setVisibility(View.GONE);
            binding.imgBTwo.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_two"+level_name+today_date,true);
        }else if (tile.equals("img_d_three")){
            binding.imgDThree.setVisibility(View.GONE);
            binding.imgBThree.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_three"+level_name+today_date,true);
        }else if (tile.equals("img_d_four")){
            binding.imgDFour.setVisibility(View.GONE);
            binding.imgBFour.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_four"+level_name+today_date,true);
        }else if (tile.equals("img_d_five")){
            binding.imgDFive.setVisibility(View.GONE);
            binding.imgBFive.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_five"+level_name+today_date,true);
        }else if (tile.equals("img_d_six")){
            binding.imgDSix.setVisibility(View.GONE);
            binding.imgBSix.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_six"+level_name+today_date,true);
        }else if (tile.equals("img_d_seven")){
            binding.imgDSeven.setVisibility(View.GONE);
            binding.imgBSeven.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_seven"+level_name+today_date,true);
        }else if (tile.equals("img_d_eight")){
            binding.imgDEight.setVisibility(View.GONE);
            binding.imgBEight.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_eight"+level_name+today_date,true);
        }else if (tile.equals("img_d_nine")){
            binding.imgDNine.setVisibility(View.GONE);
            binding.imgBNine.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_nine"+level_name+today_date,true);
        }else if (tile.equals("img_d_ten")){
            binding.imgDTen.setVisibility(View.GONE);
            binding.imgBTen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_ten"+level_name+today_date,true);
        }else if (tile.equals("img_d_eleven")){
            binding.imgDEleven.setVisibility(View.GONE);
            binding.imgBEleven.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_eleven"+level_name+today_date,true);
        }else if (tile.equals("img_d_tweleve")){
            binding.imgDTweleve.setVisibility(View.GONE);
            binding.imgBTweleve.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_tweleve"+level_name+today_date,true);
        }else if (tile.equals("img_d_thirteen")){
            binding.imgDThirteen.setVisibility(View.GONE);
            binding.imgBThirteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_thirteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_fourteen")){
            binding.imgDFourteen.setVisibility(View.GONE);
            binding.imgBFourteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_fourteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_fifteen")){
            binding.imgDFifteen.setVisibility(View.GONE);
            binding.imgBFifteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_fifteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_sixteen")){
            binding.imgDSixteen.setVisibility(View.GONE);
            binding.imgBSixteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_sixteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_seventeen")){
            binding.imgDSeventeen.setVisibility(View.GONE);
            binding.imgBSeventeen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_seventeen"+level_name+today_date,true);
        }else if (tile.equals("img_d_eighteen")){
            binding.imgDEighteen.setVisibility(View.GONE);
            binding.imgBEighteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_eighteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_ninteen")){
            binding.imgDNinteen.setVisibility(View.GONE);
            binding.imgBNinteen.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_ninteen"+level_name+today_date,true);
        }else if (tile.equals("img_d_twenty")){
            binding.imgDTwenty.setVisibility(View.GONE);
            binding.imgBTwenty.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_twenty"+level_name+today_date,true);
        }else if (tile.equals("img_d_twentyone")){
            binding.imgDTwentyone.setVisibility(View.GONE);
            binding.imgBTwentyone.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_twentyone"+level_name+today_date,true);
        }else if (tile.equals("img_d_twentytwo")){
            binding.imgDTwentytwo.setVisibility(View.GONE);
            binding.imgBTwentytwo.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_twentytwo"+level_name+today_date,true);
        }else if (tile.equals("img_d_twentythree")){
            binding.imgDTwentythree.setVisibility(View.GONE);
            binding.imgBTwentythree.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_twentythree"+level_name+today_date,true);
        }else if (tile.equals("img_d_twentyfour")){
            binding.imgDTwentyfour.setVisibility(View.GONE);
            binding.imgBTwentyfour.setVisibility(View.VISIBLE);

            storeUserData.setBoolean("img_d_twentyfour"+level_name+today_date,true);
        }else if (tile.equals("img_d_twentyfive")){
            if (!level_name.equals("Level 5")&&!level_name.equals("Level 6")) {
                binding.imgDTwentyfive.setVisibility(View.GONE);
                binding.imgBTwentyfive.setVisibility(View.VISIBLE);

                storeUserData.setBoolean("img_d_twentyfive" + level_name + today_date, true);
            }

        }

    }

    private void showInterstitial() {

        if (interstitialAd.isLoaded()) {


            if(alertDialog.isShowing())
                alertDialog.dismiss();

            interstitialAd.show();

            int ad_count_task = storeUserData.getInt(impression_count);

            if (ad_count_task < 24) {
                updateAdCounter();
            }
            else {
                if (!level_name.equals("Level 5")&&!level_name.equals("Level 6")) {
                    Toast.makeText(getActivity(), "1 सिक्के कमाने के लिए विज्ञापन पर क्लिक करें और 15 सेकंड के लिए वहां प्रतीक्षा करें", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getActivity(), "1 सिक्के के लिए विज्ञापन पर क्लिक करें और application installed करें.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void updateAdCounter() {
        if(storeUserData.getInt(impression_count)<25){
            impressions= storeUserData.getInt(impression_count);
            impressions++;
            storeUserData.setInt(impression_count,impressions);
        }
    }

    private int getInstalledAppsCount(){
        int count=0;
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> pkgAppsList = getActivity().getPackageManager()
                    .queryIntentActivities(mainIntent, 0);
            count =pkgAppsList.size();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return count ;
    }

    @Override
    public void onDestroy() {
        if (ad_left_timer != null) {
            ad_left_timer.cancel();
        }
        super.onDestroy();
    }
}
