// Stand-in for Facebook Audience Network (com.facebook.ads): not served here; a plain replacement that lets the app run.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
