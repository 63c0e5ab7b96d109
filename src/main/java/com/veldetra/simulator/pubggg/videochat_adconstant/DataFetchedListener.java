/*
 * Single-method callback interface with no arguments, signalling that a data fetch has finished.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant;

public interface DataFetchedListener {
    public void onDataFetched();
}
