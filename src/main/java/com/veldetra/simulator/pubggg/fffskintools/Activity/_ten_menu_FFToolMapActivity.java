/*
 * Lists four map images and opens the shared detail screen for the tapped one, with "from" set to
 * "MAP" and "name" set to a map key. Setup runs in a fixed order: window styling, layout
 * inflation, a native ad attempt whose failures are only logged, and then listener wiring. Leaving
 * the screen goes through the same counted back-press logic as the other menu screens, so the
 * on-screen back view and the system back key advance one shared counter.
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

public class _ten_menu_FFToolMapActivity extends FFToolBaseActivity implements View.OnClickListener {

    ImageView iv_bayfront,iv_councilhall,iv_oldhampton,iv_santa_catarina;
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

        // Everything below this line that calls findViewById depends on this layout being inflated
        // first; before it, those lookups would return null.
        setContentView(R.layout.ff_map);

        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Declaration();
    }

    private void Declaration() {

        iv_bayfront=findViewById(R.id.iv_bayfront);
        iv_councilhall=findViewById(R.id.iv_councilhall);
        iv_oldhampton=findViewById(R.id.iv_oldhampton);
        iv_santa_catarina=findViewById(R.id.iv_santa_catarina);

        back = findViewById(R.id.back);
        // Routing the back view through onBackPressed makes it count toward the interstitial
        // cadence, rather than closing the screen directly.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_bayfront.setOnClickListener(this);
        iv_councilhall.setOnClickListener(this);
        iv_oldhampton.setOnClickListener(this);
        iv_santa_catarina.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The keys sent are fixed strings, not the view ids. A tap on any view without a matching
        // branch does nothing.
        if (v.getId()==R.id.iv_bayfront)
        {
            IntentActivity("bayfront");
        }
        else if (v.getId()==R.id.iv_councilhall)
        {
            IntentActivity("council");
        }
        else if (v.getId()==R.id.iv_oldhampton)
        {
            IntentActivity("oldhampton");
        }
        else if (v.getId()==R.id.iv_santa_catarina)
        {
            IntentActivity("santa");
        }
    }

    private void IntentActivity(String name) {

        Intent intent=new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from","MAP").
                putExtra("name",name);
        // Started for a result with request code 10, but this class does not override
        // onActivityResult.
        startActivityForResult(intent,10);
    }
    @Override
    public void onBackPressed() {

        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // The ad path is taken only when the back-press setting equals "true" ignoring case
            // and the shared count is an exact multiple of the parsed interval. Otherwise the
            // screen just finishes.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(this, "true");
            }
            else
            {
                finish();
            }
        } catch (Exception e) {
            // Any failure while reading or parsing the ad settings still closes the screen, and
            // the exception is only logged.
            finish();
            e.printStackTrace();
        }
    }
}
