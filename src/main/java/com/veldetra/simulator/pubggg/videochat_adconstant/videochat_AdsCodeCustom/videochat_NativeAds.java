/*
 * Starts loading a Facebook Audience Network native ad as soon as the dialog is constructed,
 * picking the placement ID from the shared rotating index in videochat_AllAdsKeyPlace. The load
 * outcome reaches the caller only through OnAdsListener, so setOnAdsListener has to be called
 * before the load finishes. onCreate renders whatever ad the static nativeAd holds, and that field
 * is set only by a successful load. The close icon only notifies OnCloseListener; this class never
 * dismisses itself.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog.LibAnimationLoader;

// The Facebook native ad shown as a full-screen dialog (the interstitial of the FB native slot)
public class videochat_NativeAds extends Dialog {
    /**
     * Static, so every instance of this dialog shares the latest filled ad, and each later fill
     * replaces it.
     */
    public static NativeAd nativeAd;
    private OnAdsListener mOnAdsListener;
    private OnCloseListener mOnCloseListener;
    private boolean mIsShowAnim;

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }

    public interface OnCloseListener {
        void onCloseAdsListener();
    }

    public videochat_NativeAds(Context mContext, int themeResId) {
        super(mContext, themeResId);
        // Wraps the shared index back to 0 once it passes the last ID; with 3 IDs, index 3 becomes
        // 0, so loads go 0, 1, 2, 0.
        if (videochat_AllAdsKeyPlace.fbnativearraycount > videochat_AllAdsKeyPlace.strFBNative.length - 1) {
            videochat_AllAdsKeyPlace.fbnativearraycount = 0;
        }
        final NativeAd loading = new NativeAd(mContext, videochat_AllAdsKeyPlace.strFBNative[videochat_AllAdsKeyPlace.fbnativearraycount]);
        loading.loadAd(loading.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (mOnAdsListener != null) {
                    mOnAdsListener.onAddErrorListener();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The index advances only after a fill, so a failed load tries the same placement
                // ID again next time.
                videochat_AllAdsKeyPlace.fbnativearraycount++;
                // Publishes the ad for onCreate to render and sets the shared NativeAddLoaded flag
                // to 1.
                nativeAd = loading;
                videochat_AllAdsKeyPlace.NativeAddLoaded = 1;
                if (mOnAdsListener != null) {
                    mOnAdsListener.onAddLoadedListener();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout view = new FrameLayout(getContext());
        view.addView(NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_300));
        ImageView ImgClose = new ImageView(getContext());
        ImgClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Only notifies the listener; the dialog stays open unless that listener dismisses it.
        ImgClose.setOnClickListener(v -> {
            if (mOnCloseListener != null) {
                mOnCloseListener.onCloseAdsListener();
            }
        });
        // FrameLayout gravity END with no vertical part places the close icon in the top end
        // corner, over the ad.
        view.addView(ImgClose, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        setContentView(view);
        // Makes the window match the parent in both directions, so the ad view fills the screen
        // rather than wrapping.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Plays the 300 ms fade and scale-in each time the dialog starts, but only if
        // setAnimationEnable(true) was called first.
        if (mIsShowAnim) {
            findViewById(android.R.id.content).startAnimation(LibAnimationLoader.getInAnimation(getContext()));
        }
    }

    public void setAnimationEnable(boolean isAnimationEnable) {
        mIsShowAnim = isAnimationEnable;
    }

    public void setOnAdsListener(OnAdsListener onAdsListener) {
        mOnAdsListener = onAdsListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }
}
