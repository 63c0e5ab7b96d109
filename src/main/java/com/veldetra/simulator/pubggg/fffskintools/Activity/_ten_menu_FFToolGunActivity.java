/*
 * Shows six weapon images and opens the shared detail screen for whichever is tapped, tagged with
 * category "GUN SKIN" and a per-weapon key. onCreate styles the window, inflates the layout, tries
 * to fill a native ad slot, and then lets Declaration wire the listeners. Back presses from the
 * system key and from the on-screen back view both end in onBackPressed. It uses a static counter,
 * shared with the other menu screens, to choose between showing an interstitial ad and simply
 * finishing.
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

public class _ten_menu_FFToolGunActivity extends FFToolBaseActivity implements View.OnClickListener {

    ImageView iv_aug,iv_m1887,iv_mag7,iv_mp5,iv_parafal,iv_vvs;
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window=getWindow();
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.gradient_theme);
        // This flag is needed for the status and navigation bar colours set next to take effect;
        // with both bars transparent, the gradient window background shows behind them.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_gun);

        try {
            // Must follow setContentView, because both ad containers are looked up in the inflated
            // layout. Any exception from the ad code is only logged, so Declaration still runs.
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Declaration();
    }

    private void Declaration() {

        iv_aug=findViewById(R.id.iv_aug);
        iv_m1887=findViewById(R.id.iv_m1887);
        iv_mag7=findViewById(R.id.iv_mag7);
        iv_mp5=findViewById(R.id.iv_mp5);
        iv_parafal=findViewById(R.id.iv_parafal);
        iv_vvs=findViewById(R.id.iv_vvs);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_aug.setOnClickListener(this);
        iv_m1887.setOnClickListener(this);
        iv_mag7.setOnClickListener(this);
        iv_mp5.setOnClickListener(this);
        iv_parafal.setOnClickListener(this);
        iv_vvs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Matches the tapped view by id. Each branch passes a fixed key string that reaches the
        // detail screen unchanged as its "name" extra.
        if (v.getId()==R.id.iv_aug)
        {
            IntenActivity("aug");
        }
        else if (v.getId()==R.id.iv_m1887)
        {
            IntenActivity("m1887");
        }
        else if (v.getId()==R.id.iv_mag7)
        {
            IntenActivity("mag7");
        }
        else if (v.getId()==R.id.iv_mp5)
        {
            IntenActivity("mp5");
        }
        else if (v.getId()==R.id.iv_parafal)
        {
            IntenActivity("parafal");
        }
        else if (v.getId()==R.id.iv_vvs)
        {
            IntenActivity("vss");
        }
    }

    private void IntenActivity(String name) {

        // Request code 10 identifies this launch if a result comes back; this class declares no
        // onActivityResult of its own.
        Intent intent=new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from","GUN SKIN").
                putExtra("name",name);
        startActivityForResult(intent,10);
    }
    @Override
    public void onBackPressed() {

        try {
            // The counter is a static field on the ads class, so presses on every screen that
            // increments it add up together.
            videochat_AllAdsKeyPlace.backpressadCount++;
            // For example, with a counter setting of "3", presses 1 and 2 finish the screen and
            // press 3 (3 % 3 == 0) takes the ad path, which does not call finish here.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(this, "true");
            }
            else
            {
                finish();
            }
        } catch (Exception e) {
            // Reached when the counter setting is not numeric (NumberFormatException) or is "0"
            // (ArithmeticException from the modulo), so the screen still closes.
            finish();
            e.printStackTrace();
        }
    }
}
