// Stand-in for Facebook Audience Network (com.facebook.ads): not served here; a plain replacement that lets the app run.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    static final List<String> testDevices = new ArrayList<>();
    static boolean noFill;

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }

    // Lets a test make interstitial, native and banner loads fail with no fill (they fill by default).
    public static void setNoFill(boolean isNoFill) {
        noFill = isNoFill;
    }

    // Reports a finished load to the listener, if any: no fill after setNoFill(true), else loaded.
    static void reportLoad(AdListener listener, Ad ad) {
        if (listener != null && noFill) {
            listener.onError(ad, new AdError());
        } else if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }
}
