// Stand-in for AdMob (com.google.android.gms.ads): not served here; a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

// A blank banner view; its load fills (not after MobileAds.setNoFill(true)) and reports to the listener set by then.
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here; AdMob requires one before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && MobileAds.noFill) {
                listener.onAdFailedToLoad(new LoadAdError());
            } else if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
