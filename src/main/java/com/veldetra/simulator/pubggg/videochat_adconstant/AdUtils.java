/*
 * Loads an AdMob interstitial and shows it on request, through one lazily created shared instance.
 * The unit ID comes from the splash interstitial key in the ad preferences. loadAdMobAd keeps the
 * loaded ad in a field, and showAdMobAd reads that field. Showing ends with a new load and a call
 * to the caller's dismissed listener, whether the ad closed, failed to show or was never loaded.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant;

import android.app.Activity;

import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdUtils {

    public static AdUtils adUtils;
    /**
     * Holds the last ad delivered by a load, or null after a failed load. Only load results
     * replace it, so after an ad is shown it still points at that ad until the next load finishes.
     */
    private InterstitialAd adMobInterstitialAd;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdUtils getInstance() {
        return (adUtils != null) ? adUtils : (adUtils = new AdUtils());
    }

    public InterstitialAd getAdMobInterstitialInstance() {
        return adMobInterstitialAd;
    }

    public void loadAdMobAd(Activity activity, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        try {

            // A fresh prefs object is enough here because every instance reads the same preference
            // file. If the stored ID is null or empty, no request is made and neither callback
            // fires, so a caller must not wait on it.
            String interstitial_id = new videochat_AdsPrefs(activity).getVideochat_Splash_AM_INTERTITIAL();
            if (interstitial_id != null && !interstitial_id.isEmpty()) {
                InterstitialAd.load(activity, interstitial_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        try {
                            // The ad is stored before the caller is notified. It stays available
                            // even if the notification throws, which happens with the null
                            // callback that showAdMobAd passes.
                            adMobInterstitialAd = interstitialAd;
                            interstitialAdLoadCallback.onAdLoaded(interstitialAd);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            adMobInterstitialAd = null;
                            interstitialAdLoadCallback.onAdFailedToLoad(loadAdError);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }

        } catch (Exception ignored) {
            // Reached if reading the preference or starting the request throws. Any previously
            // loaded ad is cleared.
            adMobInterstitialAd = null;
        }
    }

    public void showAdMobAd(Activity activity, final AdDismissedListener adDismissedListener) {
        try {
            if (getAdMobInterstitialInstance() != null) {
                // The callback is attached before show() so that dismissal and show failure both
                // reach the listener.
                getAdMobInterstitialInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            // Starts loading the next ad before control returns to the caller.
                            loadAdMobAd(activity, null);
                            adDismissedListener.onAdDismissed();
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        try {
                            loadAdMobAd(activity, null);
                            adDismissedListener.onAdDismissed();
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });

                getAdMobInterstitialInstance().show(activity);

            } else {
                // With no ad loaded, a load is started and the caller continues at once, as if an
                // ad had been dismissed.
                loadAdMobAd(activity, null);
                adDismissedListener.onAdDismissed();
            }
        } catch (Exception ignored) {
        }
    }


}
