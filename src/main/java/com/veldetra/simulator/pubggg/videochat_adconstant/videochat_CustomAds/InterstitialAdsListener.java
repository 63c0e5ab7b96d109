package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

public interface InterstitialAdsListener {

    OnCloseListener mOnPositiveListener = null;

    public interface OnCloseListener {

        public void onAdsClose();

    }
}
