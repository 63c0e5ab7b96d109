// Stand-in for Facebook Audience Network (com.facebook.ads): not served here; a plain replacement that lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Every load fills with a blank ad (none after AdSettings.setNoFill(true)); a shown ad reports displayed and then dismissed, as if the user closed it.
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !AdSettings.noFill;
            AdSettings.reportLoad(listener, this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
