/*
 * Lists six character outfit images and opens the shared detail screen with "from" set to "PRO
 * DRESS" and a per-character key. Unlike the neighbouring menus, it also listens for the detail
 * screen's result. A RESULT_OK coming back under request code 10 is passed up to this screen's own
 * caller, and then this screen closes, so the selection travels back two levels. Back presses use
 * the shared static counter to choose between an interstitial ad and finishing.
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

public class _ten_menu_FFToolProDressActivity extends FFToolBaseActivity implements View.OnClickListener {

    ImageView iv_jai, iv_k, iv_luqueta, iv_maro, iv_shiiruo, iv_xayne;
    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window=getWindow();
        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_pro_dress);

        // A missing ad container or any failure inside the ad helper is caught and logged, so the
        // outfit listeners are still set up.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Declaration();
    }

    private void Declaration() {

        iv_jai = findViewById(R.id.iv_jai);
        iv_k = findViewById(R.id.iv_k);
        iv_luqueta = findViewById(R.id.iv_luqueta);
        iv_maro = findViewById(R.id.iv_maro);
        iv_shiiruo = findViewById(R.id.iv_shiiruo);
        iv_xayne = findViewById(R.id.iv_xayne);

        back = findViewById(R.id.back);
        // The back view reuses onBackPressed, so it takes part in the interstitial counting
        // exactly like the system key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_jai.setOnClickListener(this);
        iv_k.setOnClickListener(this);
        iv_luqueta.setOnClickListener(this);
        iv_maro.setOnClickListener(this);
        iv_shiiruo.setOnClickListener(this);
        iv_xayne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The key passed for each view is what the detail screen reads as "name". Taps on any
        // other view fall through without starting anything.
        if (v.getId() == R.id.iv_jai) {
            IntenActivity("jai");
        } else if (v.getId() == R.id.iv_k) {
            IntenActivity("k");
        } else if (v.getId() == R.id.iv_luqueta) {
            IntenActivity("luqueto");
        } else if (v.getId() == R.id.iv_maro) {
            IntenActivity("maro");
        } else if (v.getId() == R.id.iv_shiiruo) {
            IntenActivity("shiiruo");
        } else if (v.getId() == R.id.iv_xayne) {
            IntenActivity("xayne");
        }
    }

    private void IntenActivity(String name) {

        Intent intent = new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from", "PRO DRESS").
                putExtra("name", name);
        // Code 10 is the value that onActivityResult checks below. Changing it here without
        // changing it there would stop results from being forwarded.
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK under code 10 is forwarded. For example, a canceled return
        // (RESULT_CANCELED) leaves this screen open and sets no result.
        if (requestCode==10 && resultCode==RESULT_OK)
        {
            // The same Intent is passed on as received, so whatever extras the detail screen put
            // in it reach this screen's caller.
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // Both settings are read from a new prefs object on each press. The setting string
            // must parse as a non-zero integer, or the catch below finishes the screen.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(this, "true");
            }
            else
            {
                finish();
            }
        } catch (Exception e) {
            // Finishing here keeps the back key working even when the ad settings are missing or
            // malformed.
            finish();
            e.printStackTrace();
        }
    }
}
