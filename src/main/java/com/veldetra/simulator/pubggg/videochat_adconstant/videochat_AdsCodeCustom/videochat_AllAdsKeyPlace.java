/*
 * Routes each full-screen ad request to one of two classes by reading the interstitial type
 * preference on every call. The value "Your choice", compared ignoring case, goes to
 * videochat_AllFullscreenPriority. Any other value, including the empty default, goes to
 * videochat_AllFullscreenAd. Loading first registers test device IDs with AdMob. The public static
 * counters and arrays last for the whole process and are shared by every caller.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;

public class videochat_AllAdsKeyPlace {
    /**
     * These are static, so counts persist across activities until the process ends or some code
     * assigns them.
     */
    public static int AdsCounter = 0, backpressadCount = 0;
    public static int NativeAddLoaded = 0;
    public static int AlterNateNative = 0;
    public static int VideoCallScreelClick = 0;
    public static int amcounter = 0;



    public static int fbnativearraycount = 0;
    public static int fbfullarraycount = 0;
    public static String[] strFBNative = {""};
    public static String[] strFBFullscreen = {""};
    public static final String TestDeviceFB = "";
    public static final String TestDeviceID = "E770BA56E94A8BF8ABC45D6453342809";
    public static int fakeCount = 0;
    public static void LoadInterstitialAds(Context activity) {
        videochat_AdsPrefs ads_prefs = new videochat_AdsPrefs(activity);
        // setRequestConfiguration applies to every later AdMob request in the process and is
        // re-applied on each load.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D","B3AF6AC3E4AD28AA64E991F4E7158487")).build());
        if (ads_prefs.getVideochat_InterstitialAdsType().equalsIgnoreCase("Your choice")){
            // Loading is a static call on both classes, while the show methods below create a new
            // instance each time.
            videochat_AllFullscreenPriority.LoadInterstitialAd(activity,"Fail");
        }else {
            videochat_AllFullscreenAd.LoadInterstitialAd(activity,"Fail");
        }
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        videochat_AdsPrefs ads_prefs = new videochat_AdsPrefs(activity);
        if (ads_prefs.getVideochat_InterstitialAdsType().equalsIgnoreCase("Your choice")){
            new videochat_AllFullscreenPriority().ShowAdsOnCreate(activity);
        }else {
            new videochat_AllFullscreenAd().ShowAdsOnCreate(activity);
        }
    }

    /**
     * The target activity class and placement name are passed unchanged to the chosen class.
     */
    public static void ShowInterstitialAdsOnclick(Activity activity, Class activityClass,String adsplacename) {
        videochat_AdsPrefs ads_prefs = new videochat_AdsPrefs(activity);
        if (ads_prefs.getVideochat_InterstitialAdsType().equalsIgnoreCase("Your choice")){
            new videochat_AllFullscreenPriority().ChangeActivityWithAds(activity,activityClass,adsplacename);
        }else {
            new videochat_AllFullscreenAd().ChangeActivityWithAds(activity,activityClass,adsplacename);
        }
    }
    /**
     * Makes the same choice as the click path, but uses the overload that takes no target class.
     */
    public static void ShowInterstitialAdsOnbackpress(Activity activity,String adsplacename) {
        videochat_AdsPrefs ads_prefs = new videochat_AdsPrefs(activity);
        if (ads_prefs.getVideochat_InterstitialAdsType().equalsIgnoreCase("Your choice")){
            new videochat_AllFullscreenPriority().ChangeActivityWithAds(activity,adsplacename);
        }else {
            new videochat_AllFullscreenAd().ChangeActivityWithAds(activity,adsplacename);
        }
    }
}
