// Stand-in for AdMob (com.google.android.gms.ads): not served here; a plain replacement that lets the app run.
package com.google.android.gms.ads;

public class MobileAds {
    static RequestConfiguration requestConfiguration;
    public static boolean noFill;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    // Lets a test make interstitial and banner loads fail with no fill (they fill by default).
    public static void setNoFill(boolean isNoFill) {
        noFill = isNoFill;
    }
}
