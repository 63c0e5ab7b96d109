/*
 * Single-method callback interface for ad failure; it passes no error details.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant;

public interface AdFailedListener {
    public void onAdFailed();
}
