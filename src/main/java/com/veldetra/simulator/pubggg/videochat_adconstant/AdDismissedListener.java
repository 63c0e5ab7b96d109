/*
 * Single-method callback interface, called with no arguments once an ad is dismissed.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant;

public interface AdDismissedListener {
    public void onAdDismissed();
}
