// Stand-in for AdMob (com.google.android.gms.ads): not served here; a plain replacement that lets the app run.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
