/*
 * A menu screen that draws a gradient behind transparent status and navigation bars, shows a
 * native ad in the layout's placeholder, and sends each menu tap to one of six destination
 * screens. Every tap handler increments the static click counter in videochat_AllAdsKeyPlace. When
 * that counter is a multiple of the stored counter setting, the handler loads and shows an
 * interstitial and passes it the destination class; otherwise it starts the destination directly.
 * Back presses use a separate static counter and a stored on/off flag to choose between an
 * interstitial and finishing. The counters are static and also used by the other screens here, so
 * taps elsewhere shift when ads appear on this menu.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class _nine_FFiteammenu extends FFToolBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is styled before setContentView. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the bar colours to apply, and the transparent bars let the gradient window
        // background show through.
        Window window = this.getWindow();
        Drawable backgroundDrawable = this.getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);
        setContentView(R.layout.ff_skin_tool);


        // Any failure while showing the native ad is only logged, so the menu still works without
        // the ad.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(_nine_FFiteammenu.this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can act as a click handler. The counter is incremented before the check,
     * so the Nth tap counts as N.
     */
    public void pro_dress(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            // With a stored counter of "3", taps 3, 6 and 9 go through the interstitial and the
            // others open the screen directly. A non-numeric value makes parseInt throw, and "0"
            // makes the modulo throw. Both are caught below, so that tap opens nothing but still
            // advances the counter.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                // In this branch no startActivity is called here. Reaching the destination depends
                // on the ad helper, which receives the target class.
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolProDressActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolProDressActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same counter-gated routing as pro_dress, targeting the emotes screen.
     */
    public void rare_emotes(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolEmoActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolEmoActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same counter-gated routing, targeting the gun screen.
     */
    public void gunskin(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolGunActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolGunActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same counter-gated routing, targeting the trending screen.
     */
    public void trending(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolTrendingActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolTrendingActivity.class));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same counter-gated routing, targeting the map screen.
     */
    public void maps(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolMapActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolMapActivity.class));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same counter-gated routing, targeting the vehicle info screen.
     */
    public void vehical(View view) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_nine_FFiteammenu.this, _ten_menu_FFToolVehicleInfoDataActivity.class, "false");
            } else {
                startActivity(new Intent(_nine_FFiteammenu.this, _ten_menu_FFToolVehicleInfoDataActivity.class));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back counter advances on every press, even when back-press ads are turned off.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            // Because && short-circuits, the counter setting is parsed only when the flag reads
            // "true" in any letter case. With a counter of "2", every second press shows an
            // interstitial and the other presses finish the screen.
            if ((new videochat_AdsPrefs(getApplicationContext()).getBackpressads()).equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_nine_FFiteammenu.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_nine_FFiteammenu.this, "true");
            } else {
                finish();
            }
        } catch (Exception e) {
            // If reading or parsing the settings fails, the screen still closes, so back never
            // becomes a dead key.
            finish();
            e.printStackTrace();
        }
    }
}
