/*
 * Declares a nested two-method callback for an ad closing and a no-record case.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds;

public interface setOnBackPressListener {
    interface OnNoRecordFoundListener {

        public void onAdsClose();

        public void onNoRecordFound();

    }
}
