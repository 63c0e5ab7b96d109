/*
 * Shows four featured items drawn from different categories and opens the shared detail screen for
 * each. Three of them go through nextclik with a category and a key: a pro dress, a vehicle and a
 * map. The emote image instead starts the detail screen with a raw video resource id under the
 * "video" extra and no "name". onCreate prepares the window, layout and native ad before
 * Declaration wires the listeners. Back handling is the same counted interstitial logic shared
 * with the other menu screens.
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

public class _ten_menu_FFToolTrendingActivity extends FFToolBaseActivity implements View.OnClickListener {

    ImageView iv_jai,ic_im_rich,iv_sportcar,iv_oldhampton;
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
        setContentView(R.layout.ff_trending);

        // Comes after setContentView so the ad containers exist. Failures are swallowed so the
        // menu stays usable.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Declaration();
    }

    private void Declaration() {

        iv_jai=findViewById(R.id.iv_jai);
        ic_im_rich=findViewById(R.id.ic_im_rich);
        iv_sportcar=findViewById(R.id.iv_sportcar);
        iv_oldhampton=findViewById(R.id.iv_oldhampton);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_jai.setOnClickListener(this);
        ic_im_rich.setOnClickListener(this);
        iv_sportcar.setOnClickListener(this);
        iv_oldhampton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each image maps to a "from" category and a key that the detail screen also receives from
        // the dedicated category menus, for example "MAP" with "oldhampton".
        if (v.getId()==R.id.iv_jai)
        {
            nextclik("PRO DRESS","jai");
        }
        else if (v.getId()==R.id.ic_im_rich)
        {
            // Launched with startActivity, not for a result, and it carries an int resource id
            // instead of a "name" string.
            startActivity(new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from","RARE EMOTES").
                    putExtra("video",R.raw.vid_im_rich));
        }
        else if (v.getId()==R.id.iv_sportcar)
        {
            nextclik("VEHICLES","sportname");
        }
        else if (v.getId()==R.id.iv_oldhampton)
        {
            nextclik("MAP","oldhampton");
        }
        else
        {
            nextclik("MAP","oldhampton");
        }
    }

    public void nextclik(String from,String name)
    {
        // Public helper that starts the detail screen for a result under request code 10, passing
        // "from" and "name" exactly as given.
        startActivityForResult(new Intent(this, _eleven_FFToolDetailScreenActivity.class).putExtra("from",from).putExtra("name",name),10);

    }

    @Override
    public void onBackPressed() {

        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // With a counter setting of "2", every second press on any screen sharing the static
            // count takes the ad path. On that path this method does not call finish itself.
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(this, "true");
            }
            else
            {
                finish();
            }
        } catch (Exception e) {
            // Covers a missing or non-numeric counter setting and a zero divisor, so back always
            // closes the screen in those cases.
            finish();
            e.printStackTrace();
        }
    }
}
