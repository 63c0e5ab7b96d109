/*
 * Decides whether to show the full-screen ad dialog and reports the outcome to a listener supplied
 * by the caller. Both entry points need the shared interstitial and all-apps lists to be non-empty
 * and a design number of "01" or "1". The back-press path also shows the ad only on every second
 * call, counted in the shared DisplayCounter. Once the dialog is shown, the close button or the
 * back key dismisses it and then calls onAdsClose.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

import android.app.Activity;
import android.view.KeyEvent;

import com.veldetra.simulator.pubggg.R;

public class videochat_ShowFullscreenAds {
    final Activity activity;
    final setOnBackPressListener.OnNoRecordFoundListener adsListener;
    String DesignNo;
    /**
     * Default dialog theme, which the four-argument constructor replaces.
     */
    int Theme = R.style.interstitial_theme;

    public videochat_ShowFullscreenAds(Activity activity, setOnBackPressListener.OnNoRecordFoundListener adsListener, String DesignNo) {
        this.activity = activity;
        this.adsListener = adsListener;
        this.DesignNo = DesignNo;
    }

    public videochat_ShowFullscreenAds(Activity activity, setOnBackPressListener.OnNoRecordFoundListener adsListener, String DesignNo, int Theme) {
        this.activity = activity;
        this.adsListener = adsListener;
        this.DesignNo = DesignNo;
        this.Theme = Theme;
    }

    public void onBackPressed() {
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0 && videochat_CommonAdsArray.allDataBens.size() != 0) {
            videochat_CommonAdsArray.DisplayCounter++;
            // DisplayCounter is static and shared with the reward-video helper, so calls from both
            // classes interleave; counting from 0, the first call makes it 1 and only reports a
            // close, and the second makes it 2 and shows the ad.
            if (videochat_CommonAdsArray.DisplayCounter % 2 == 0) {
                /** Design 1 **/
                if (DesignNo.equals("01") || DesignNo.equals("1")) {
                    final videochat_FullscreenAds interstitial = new videochat_FullscreenAds(activity, Theme);
                    interstitial.setCanceledOnTouchOutside(false);
                    interstitial.setAnimationEnable(false);
                    interstitial.setOnCloseListener(() -> {
                        interstitial.dismiss();
                        adsListener.onAdsClose();
                    });
                    interstitial.setOnKeyListener((dialog, keyCode, event) -> {
                        // Acting only on ACTION_UP handles each back press once; returning false
                        // also leaves the event to the dialog's default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            interstitial.dismiss();
                            adsListener.onAdsClose();
                        }
                        return false;
                    });
                    interstitial.show();
                } else {
                    adsListener.onNoRecordFound();
                }
            } else {
                adsListener.onAdsClose();
            }
        } else {
            // Empty lists count as a normal close here, whereas InterstitialAds reports them
            // through onNoRecordFound.
            adsListener.onAdsClose();
        }
    }

    public void InterstitialAds() {
        if (videochat_CommonAdsArray.interstitialDataBens.size() != 0 && videochat_CommonAdsArray.allDataBens.size() != 0) {
            /** Design 1 **/
            if (DesignNo.equals("01") || DesignNo.equals("1")) {
                final videochat_FullscreenAds interstitial = new videochat_FullscreenAds(activity, Theme);
                interstitial.setCanceledOnTouchOutside(false);
                // Unlike the back-press path, this explicit request runs the enter and exit
                // animations.
                interstitial.setAnimationEnable(true);
                interstitial.setOnCloseListener(() -> {
                    interstitial.dismiss();
                    adsListener.onAdsClose();
                });
                interstitial.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitial.dismiss();
                        adsListener.onAdsClose();
                    }
                    return false;
                });
                interstitial.show();
            } else {
                adsListener.onNoRecordFound();
            }
        } else {
            adsListener.onNoRecordFound();
        }
    }
}
