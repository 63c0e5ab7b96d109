/*
 * Shows the rank step over a gradient running behind transparent system bars, with a native ad
 * slot. Next opens _nine_FFiteammenu, through an interstitial on every N-th click of the shared
 * click counter, and does not close this screen. Back counts presses and, when prefs enable
 * back-press ads, shows an interstitial on every N-th press, otherwise finishing.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class _fourteen_yourrank extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable backgroundDrawable;
        backgroundDrawable=getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);


        setContentView(R.layout._14_yourrank);
        try {
            videochat_GeneralAds videochat_generalAds = new videochat_GeneralAds();
            videochat_generalAds.ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void next(View view) {
        try {
            // This is the same static counter the other screens' Next buttons use, so the ad
            // cadence spans the whole flow.
            videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;

            // every N-th click shows an interstitial before moving on
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_fourteen_yourrank.this);
                // Navigation is left to the ad code, which receives the menu class and "false".
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_fourteen_yourrank.this, _nine_FFiteammenu.class, "false");

            } else {
                Intent intent = new Intent(_fourteen_yourrank.this, _nine_FFiteammenu.class);
                // Unlike the tips step, this screen is not finished, so Back from the menu returns
                // here.
                startActivity(intent);
            }


        } catch (Exception e) {
            // A non-numeric or "0" counter pref throws in the check above, so the click only logs.
            e.printStackTrace();
        }


    }

    public void back(View view) {
        // The layout's back button shares the system Back path and its ad counting.
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // Any value other than "true" in any letter case, including empty, closes the screen
            // at once.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true")) {

                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                    videochat_AllAdsKeyPlace.LoadInterstitialAds(_fourteen_yourrank.this);
                    // Finish is not called in this branch; closing is left to the ad code.
                    videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_fourteen_yourrank.this, "true");
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }
}
