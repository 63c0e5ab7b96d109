/*
 * A start screen with two image buttons: one opens _nine_FFiteammenu and the other opens
 * _eight_FFGuide. Both go through the same static click counter that the other screens use. A tap
 * opens an interstitial carrying the target class when the counter is a multiple of the stored
 * setting, and starts the target directly otherwise. onCreate must run Declaration before
 * Intialization, because the listeners are attached to the fields that Declaration assigns.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class _seven_FFToolstart extends FFToolBaseActivity {

    /**
     * Both button fields stay null until Declaration runs.
     */
    ImageView btn_playnow;
    ImageView btnHowTouse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Drawable backgroundDrawable = this.getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_main_all_list);


        // A native-ad failure is only logged, and the button setup below still runs.
        try {

            new videochat_GeneralAds().ShowNativeAlternetAdd(_seven_FFToolstart.this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));

        }
            catch (Exception e){
                e.printStackTrace();
            }
        // The order matters: calling Intialization first would dereference null button fields.
        Declaration();
        Intialization();
    }

    private void Declaration() {
        btn_playnow = findViewById(R.id.skintool_start);
        btnHowTouse = findViewById(R.id.guide_start);
    }

    private void Intialization() {
        btn_playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The static counter is shared with the menu and entry screens. With a setting
                    // of "4", if three taps already happened elsewhere, this tap is the fourth and
                    // shows the interstitial.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    // A non-numeric or zero setting throws. It is caught below, so the tap opens
                    // nothing.
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        videochat_AllAdsKeyPlace.LoadInterstitialAds(_seven_FFToolstart.this);
                        videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_seven_FFToolstart.this, _nine_FFiteammenu.class, "false");
                    } else {
                        startActivity(new Intent(_seven_FFToolstart.this, _nine_FFiteammenu.class));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // The guide button uses the same counter, so taps on either button move the ad schedule
        // forward.
        btnHowTouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        videochat_AllAdsKeyPlace.LoadInterstitialAds(_seven_FFToolstart.this);
                        videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_seven_FFToolstart.this, _eight_FFGuide.class, "false");
                    } else {
                        startActivity(new Intent(_seven_FFToolstart.this, _eight_FFGuide.class));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same back-press rule as the menu screen: the counter always increments, and an interstitial
     * appears only when the flag reads "true" and the count is a multiple of the stored back
     * counter.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            if ((new videochat_AdsPrefs(getApplicationContext()).getBackpressads()).equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_seven_FFToolstart.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_seven_FFToolstart.this, "true");
            } else {
                finish();
            }
        }catch (Exception e){
            // On any error the screen finishes, so back still leaves it.
            finish();
            e.printStackTrace();
        }
    }
}
