// Stand-in for IronSource (com.ironsource.mediationsdk): not served here; a plain replacement that lets the app run.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

// Loads fill with blank ads and report later to the listener set by then; a shown interstitial
// reports opened, shown and then closed, as if the user closed it; after setShowFails(true) it reports the show failed.
public class IronSource {
    static String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean showFails;

    /**
     * Only the key is kept; IronSource starts its SDK here.
     */
    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    // Lets a test make shown interstitials fail to show (they show by default).
    public static void setShowFails(boolean isShowFails) {
        showFails = isShowFails;
    }

    /**
     * This shows even with no ad loaded; IronSource reports show failed then.
     */
    public static void showInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null && showFails) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            } else if (interstitialListener != null) {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdShowSucceeded();
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null) {
                banner.listener.onBannerAdLoaded();
            }
        });
    }
}
