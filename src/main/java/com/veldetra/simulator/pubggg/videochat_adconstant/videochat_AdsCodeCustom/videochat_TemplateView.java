/*
 * Wraps an AdMob native ad in a NativeAdView that shows only its headline text, and puts that view
 * in this frame in place of anything shown before. The style given to setStyles is kept in a
 * field.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// Shows an AdMob native ad in the slot of am_activity_native_ads_temp
public class videochat_TemplateView extends FrameLayout {
    private videochat_NativeTemplateStyle styles;

    public videochat_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(videochat_NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        NativeAdView nativeAdView = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        nativeAdView.addView(headline);
        // Registers the text view as the headline asset before setNativeAd binds the ad to the
        // view.
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means repeated calls show a single ad view instead of stacking them.
        removeAllViews();
        addView(nativeAdView);
    }
}
