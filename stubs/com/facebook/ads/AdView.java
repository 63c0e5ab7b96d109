// Stand-in for Facebook Audience Network (com.facebook.ads): not served here; a plain replacement that lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

// A blank banner view; its load fills (not after AdSettings.setNoFill(true)) and reports later.
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdSettings.reportLoad(config.listener, this);
        });
    }
}
