/*
 * Single-method callback interface with no arguments, signalling that an interstitial ad has
 * closed.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

public interface onInterstitialAdsClose
{
    void onAdsClose();
}
