/*
 * Lists four vehicle images and opens the shared detail screen with "from" set to "VEHICLES" and a
 * per-vehicle key. onCreate makes the system bars transparent over a gradient background, inflates
 * the layout and tries a native ad, catching any failure, before Declaration attaches listeners.
 * Every tap on a vehicle goes through onClick to IntenActivity. Back presses use the static
 * counter shared with the other menu screens to decide whether an interstitial is shown before
 * leaving.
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

public class _ten_menu_FFToolVehicleInfoDataActivity extends FFToolBaseActivity implements View.OnClickListener {

    ImageView iv_ambhiblam, iv_mcar, iv_moto, iv_sportcar;
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window=getWindow();
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.gradient_theme);
        // Without this flag the window would not draw the system bar backgrounds, and the
        // transparent colours set on the next lines would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_vehicle);

        try {
            // Needs the layout from setContentView to find both containers. Ad errors are logged
            // and do not stop Declaration.
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Declaration();
    }

    private void Declaration() {

        iv_ambhiblam = findViewById(R.id.iv_ambhiblam);
        iv_mcar = findViewById(R.id.iv_mcar);
        iv_moto = findViewById(R.id.iv_moto);
        iv_sportcar = findViewById(R.id.iv_sportcar);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_ambhiblam.setOnClickListener(this);
        iv_mcar.setOnClickListener(this);
        iv_moto.setOnClickListener(this);
        iv_sportcar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The key strings sent, such as "sportname" for the sports car, are what the detail screen
        // receives. The same key is also sent from the trending menu.
        if (v.getId() == R.id.iv_ambhiblam) {
            IntenActivity("amphiblam");
        } else if (v.getId() == R.id.iv_mcar) {
            IntenActivity("mcar");
        } else if (v.getId() == R.id.iv_moto) {
            IntenActivity("moto");
        } else if (v.getId() == R.id.iv_sportcar) {
            IntenActivity("sportname");
        }
    }

    private void IntenActivity(String name) {

        Intent intent = new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "VEHICLES").
                putExtra("name", name);
        // Request code 10 is used for this launch, but this class has no onActivityResult
        // override.
        startActivityForResult(intent, 10);
    }

    @Override
    public void onBackPressed() {

        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // The count is incremented before the check, so the first press is count 1. With an
            // interval of "1", every press takes the ad path.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(this, "true");
            }
            else
            {
                finish();
            }
        } catch (Exception e) {
            // Parsing or prefs failures fall back to finishing the screen, after the exception is
            // logged.
            finish();
            e.printStackTrace();
        }
    }
}
