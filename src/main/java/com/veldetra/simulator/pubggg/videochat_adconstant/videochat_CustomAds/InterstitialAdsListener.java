/*
 * Declares the callback that videochat_FullscreenAds calls when its close image is tapped.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

public interface InterstitialAdsListener {

    OnCloseListener mOnCloseListener = null;

    public interface OnCloseListener {

        public void onAdsClose();

    }
}
