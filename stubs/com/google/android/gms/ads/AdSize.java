// Stand-in for AdMob (com.google.android.gms.ads): not served here; a plain replacement that lets the app run.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
