/*
 * Stores ad configuration strings in one private SharedPreferences file, with a getter and setter
 * per key. These include unit IDs, type choices, flags and counters. Every instance opens the same
 * file, so a value saved through one instance is seen by any other, including the one AdUtils
 * creates on each load. Getters return a fixed default for a key that was never saved, and setters
 * write a single key and commit it at once. All values, counters included, are kept as Strings, so
 * callers parse numbers and flags themselves.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.content.Context;
import android.content.SharedPreferences;

public class videochat_AdsPrefs {
    /**
     * Name of the shared file used by every instance. Changing it would leave values saved earlier
     * in the old file, where no accessor reads them.
     */
    public static final String ADS_PREFS = "ADS PREFS";
    /**
     * Both fields are public, so other code can read or edit the file directly. The editor is
     * created once per instance and reused by every setter.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * Each String field from here down is a preference key, not a value. Its getter and setter
     * read and write under exactly this text.
     */
    String videochat_BannerAdsType = "BannerAdsType";
    String videochat_NativeAdsType = "NativeAdsType";
    String videochat_NativeBannerAdsType = "NativeBannerAdsType";
    String videochat_InterstitialAdsType = "InterstitialAdsType";
    String videochat_FBShowInterstitialAds = "FBShowInterstitialAds";
    String videochat_AMShowInterstitialAds = "AMShowInterstitialAds";
    String videochat_SPShowInterstitialAds = "SPShowInterstitialAds";
    String videochat_SequenceAdsPriority = "SequenceAdsPriority";
    String videochat_VideoCallAdsCounter = "VideoCallAdsCounter";
    /**
     * Key used by getvideochat_ExitDialogFlag and setvideochat_ExitDialogFlag despite the shorter
     * field name.
     */
    String ExitDialogFlag = "ExitDialogFlag";
    String videochat_NativeAlternetAds = "NativeAlternetAds";

    String videochat_AM_BANNER_ON_HOME = "AM_BANNER_ON_HOME";
    String videochat_AM_INTERTITIAL = "AM_INTERTITIAL";
    String videochat_Splash_AM_INTERTITIAL = "Splash_AM_INTERTITIAL";
    String videochat_AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    String videochat_BG_BANNER_ON_HOME = "BG_BANNER_ON_HOME";
    String videochat_BG_Native_Banner = "BG_Native_Banner";
    String videochat_FB_Native_KEY = "FB_Native_KEY";

    /**
     * The saved key text is ADX1_BANNER, not the field name. Renaming the string would hide banner
     * IDs already stored under it.
     */
    String videochat_ADX1_AM_BANNER_ON_HOME = "ADX1_BANNER";
    String videochat_ADX1_AM_INTERTITIAL = "ADX1_AM_INTERTITIAL";
    String videochat_ADX1_Splash_AM_INTERTITIAL = "ADX1_Splash_INTERTITIAL";
    String videochat_ADX1_AM_NATIVE_BIG_HOME = "ADX1_AM_NATIVE_BIG_HOME";
    /**
     * The keys below are used by the lowercase-named accessors at the top of the class.
     */
    String App_Open_AD_UNIT_ID= "App_Open_AD_UNIT_ID";
    String backpressads= "backpressads";
    String backpressadcounter= "backpressadcounter";
    String amrectangle= "amrectangle";
    String ironsourcekey= "ironsourcekey";
    String customadsflag= "customadsflag";
    String appversionflag= "appversionflag";
    String appversioncountry= "appversioncountry";
    String onesignal= "onesignal";
    String onesignalbg= "onesignalbg";
    String onesignalbg2= "onesignalbg2";
    String onesignalbgflag= "onesignalbgflag";
    String onesignalbgflag2= "onesignalbgflag2";



    /**
     * The context must be non-null. If getSharedPreferences or edit throws, the exception is only
     * printed, both fields stay null, and each later accessor throws NullPointerException.
     */
    public videochat_AdsPrefs(Context context) {
        try {

            // MODE_PRIVATE keeps the file readable only by this app.
            appSharedPref = context.getSharedPreferences(ADS_PREFS, Context.MODE_PRIVATE);
            prefEditor = appSharedPref.edit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the empty string until a value has been saved under this key.
     */
    public String getonesignalbgflag2() {
        return appSharedPref.getString(onesignalbgflag2, "");
    }

    public void setonesignalbgflag2(String onesignalbgflag2) {
        // The parameter shadows the key field, so this. selects the key and the bare name is the
        // value. commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        prefEditor.putString(this.onesignalbgflag2, onesignalbgflag2).commit();
    }
    public String getonesignalbg2() {
        return appSharedPref.getString(onesignalbg2, "");
    }

    public void setonesignalbg2(String onesignalbg2) {
        prefEditor.putString(this.onesignalbg2, onesignalbg2).commit();
    }
    public String getonesignalbgflag() {
        return appSharedPref.getString(onesignalbgflag, "");
    }

    public void setonesignalbgflag(String onesignalbgflag) {
        prefEditor.putString(this.onesignalbgflag, onesignalbgflag).commit();
    }
    /**
     * The background values come in two groups, each with a value key and a flag key, and all
     * default to empty.
     */
    public String getonesignalbg() {
        return appSharedPref.getString(onesignalbg, "");
    }

    public void setonesignalbg(String onesignalbg) {
        prefEditor.putString(this.onesignalbg, onesignalbg).commit();
    }
    public String getonesignal() {
        return appSharedPref.getString(onesignal, "");
    }

    public void setonesignal(String onesignal) {
        prefEditor.putString(this.onesignal, onesignal).commit();
    }
    /**
     * Both version settings default to empty, so callers have to treat empty as "not set".
     */
    public String getappversionflag() {
        return appSharedPref.getString(appversionflag, "");
    }

    public void setappversionflag(String appversionflag) {
        prefEditor.putString(this.appversionflag, appversionflag).commit();
    }

    public String getappversioncountry() {
        return appSharedPref.getString(appversioncountry, "");
    }

    public void setappversioncountry(String appversioncountry) {
        prefEditor.putString(this.appversioncountry, appversioncountry).commit();
    }
    /**
     * customadsflag, backpressadcounter and backpressads default to the text "true" rather than
     * empty. A fresh install therefore reads "true" for them before anything is saved.
     */
    public void setcustomadsflag(String customadsflag) {
        prefEditor.putString(this.customadsflag, customadsflag).commit();
    }
    public String getcustomadsflag() {
        return appSharedPref.getString(customadsflag, "true");
    }
    public String getironsourcekey() {
        return appSharedPref.getString(ironsourcekey, "");
    }

    public void setironsourcekey(String ironsourcekey) {
        prefEditor.putString(this.ironsourcekey, ironsourcekey).commit();
    }
    /**
     * The rectangle and ironsource values are plain strings with an empty default, like most keys
     * here.
     */
    public String getamrectangle() {
        return appSharedPref.getString(amrectangle, "");
    }

    public void setamrectangle(String amrectangle) {
        prefEditor.putString(this.amrectangle, amrectangle).commit();
    }
    public String getbackpressadcounter() {
        return appSharedPref.getString(backpressadcounter, "true");
    }

    public void setbackpressadcounter(String backpressadcounter) {
        prefEditor.putString(this.backpressadcounter, backpressadcounter).commit();
    }
    public String getBackpressads() {
        return appSharedPref.getString(backpressads, "true");
    }

    public void setBackpressads(String backpressads) {
        prefEditor.putString(this.backpressads, backpressads).commit();
    }
    /**
     * Stored under App_Open_AD_UNIT_ID, and empty until set.
     */
    public String getAppOpen() {
        return appSharedPref.getString(App_Open_AD_UNIT_ID, "");
    }

    public void setAppOpen(String App_Open_AD_UNIT_ID) {
        prefEditor.putString(this.App_Open_AD_UNIT_ID, App_Open_AD_UNIT_ID).commit();
    }
    public String getvideochat_NativeAlternetAds() {
        return appSharedPref.getString(videochat_NativeAlternetAds, "");
    }

    public void setvideochat_NativeAlternetAds(String videochat_NativeAlternetAds) {
        prefEditor.putString(this.videochat_NativeAlternetAds, videochat_NativeAlternetAds).commit();
    }

    public String getvideochat_ExitDialogFlag() {
        return appSharedPref.getString(ExitDialogFlag, "");
    }

    public void setvideochat_ExitDialogFlag(String videochat_ExitDialogFlag) {
        prefEditor.putString(this.ExitDialogFlag, videochat_ExitDialogFlag).commit();
    }

    /**
     * The default is the text "5", not a number. A caller parsing it gets 5 on a fresh install,
     * while a non-numeric saved value would fail to parse.
     */
    public String getVideochat_VideoCallAdsCounter() {
        return appSharedPref.getString(videochat_VideoCallAdsCounter, "5");
    }

    public void setVideochat_VideoCallAdsCounter(String videochat_VideoCallAdsCounter) {
        prefEditor.putString(this.videochat_VideoCallAdsCounter, videochat_VideoCallAdsCounter).commit();
    }

    /**
     * Unit IDs for the separate placements follow, each empty by default.
     */
    public String getVideochat_AM_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_AM_BANNER_ON_HOME, "");
    }

    public void setVideochat_AM_BANNER_ON_HOME(String videochat_AM_BANNER_ON_HOME) {
        prefEditor.putString(this.videochat_AM_BANNER_ON_HOME, videochat_AM_BANNER_ON_HOME).commit();
    }

    public String getVideochat_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_AM_INTERTITIAL, "");
    }

    public void setVideochat_AM_INTERTITIAL(String videochat_AM_INTERTITIAL) {
        prefEditor.putString(this.videochat_AM_INTERTITIAL, videochat_AM_INTERTITIAL).commit();
    }
    /**
     * AdUtils.loadAdMobAd reads this as its interstitial unit ID. Saving an empty value stops that
     * loader from requesting ads.
     */
    public String getVideochat_Splash_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_Splash_AM_INTERTITIAL, "");
    }

    public void setVideochat_Splash_AM_INTERTITIAL(String videochat_Splash_AM_INTERTITIAL) {
        prefEditor.putString(this.videochat_Splash_AM_INTERTITIAL, videochat_Splash_AM_INTERTITIAL).commit();
    }

    public String getVideochat_AM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(videochat_AM_NATIVE_BIG_HOME, "");
    }

    public void setVideochat_AM_NATIVE_BIG_HOME(String videochat_AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.videochat_AM_NATIVE_BIG_HOME, videochat_AM_NATIVE_BIG_HOME).commit();
    }

    public String getVideochat_BG_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_BG_BANNER_ON_HOME, "");
    }

    public void setVideochat_BG_BANNER_ON_HOME(String videochat_BG_BANNER_ON_HOME) {
        prefEditor.putString(this.videochat_BG_BANNER_ON_HOME, videochat_BG_BANNER_ON_HOME).commit();
    }

    /**
     * Stored under FB_Native_KEY, while the accessor names drop the _KEY suffix.
     */
    public String getVideochat_FB_Native() {
        return appSharedPref.getString(videochat_FB_Native_KEY, "");
    }

    public void setVideochat_FB_Native(String videochat_FB_Native_KEY) {
        prefEditor.putString(this.videochat_FB_Native_KEY, videochat_FB_Native_KEY).commit();
    }

    public String getVideochat_BG_Native_Banner() {
        return appSharedPref.getString(videochat_BG_Native_Banner, "");
    }

    public void setVideochat_BG_Native_Banner(String videochat_BG_Native_Banner) {
        prefEditor.putString(this.videochat_BG_Native_Banner, videochat_BG_Native_Banner).commit();
    }

    /**
     * videochat_AllAdsKeyPlace compares this value with "Your choice", ignoring case, to pick a
     * full-screen class. The empty default picks the other class.
     */
    public String getVideochat_InterstitialAdsType() {
        return appSharedPref.getString(videochat_InterstitialAdsType, "");
    }

    public void setVideochat_InterstitialAdsType(String videochat_InterstitialAdsType) {
        prefEditor.putString(this.videochat_InterstitialAdsType, videochat_InterstitialAdsType).commit();
    }

    /**
     * Free-form text; nothing in this class checks its format.
     */
    public String getVideochat_SequenceAdsPriority() {
        return appSharedPref.getString(videochat_SequenceAdsPriority, "");
    }

    public void setVideochat_SequenceAdsPriority(String videochat_SequenceAdsPriority) {
        prefEditor.putString(this.videochat_SequenceAdsPriority, videochat_SequenceAdsPriority).commit();
    }

    public String getVideochat_NativeBannerAdsType() {
        return appSharedPref.getString(videochat_NativeBannerAdsType, "");
    }

    public void setVideochat_NativeBannerAdsType(String videochat_NativeBannerAdsType) {
        prefEditor.putString(this.videochat_NativeBannerAdsType, videochat_NativeBannerAdsType).commit();
    }

    /**
     * The show settings for the three interstitial sources are each stored as text and empty by
     * default.
     */
    public String getVideochat_FBShowInterstitialAds() {
        return appSharedPref.getString(videochat_FBShowInterstitialAds, "");
    }

    public void setVideochat_FBShowInterstitialAds(String videochat_FBShowInterstitialAds) {
        prefEditor.putString(this.videochat_FBShowInterstitialAds, videochat_FBShowInterstitialAds).commit();
    }

    public String getVideochat_AMShowInterstitialAds() {
        return appSharedPref.getString(videochat_AMShowInterstitialAds, "");
    }

    public void setVideochat_AMShowInterstitialAds(String videochat_AMShowInterstitialAds) {
        prefEditor.putString(this.videochat_AMShowInterstitialAds, videochat_AMShowInterstitialAds).commit();
    }

    public String getVideochat_SPShowInterstitialAds() {
        return appSharedPref.getString(videochat_SPShowInterstitialAds, "");
    }

    public void setVideochat_SPShowInterstitialAds(String videochat_SPShowInterstitialAds) {
        prefEditor.putString(this.videochat_SPShowInterstitialAds, videochat_SPShowInterstitialAds).commit();
    }

    /**
     * Banner and native type choices follow, each empty until saved.
     */
    public String getVideochat_BannerAdsType() {
        return appSharedPref.getString(videochat_BannerAdsType, "");
    }

    public void setVideochat_BannerAdsType(String videochat_BannerAdsType) {
        prefEditor.putString(this.videochat_BannerAdsType, videochat_BannerAdsType).commit();
    }

    public String getVideochat_NativeAdsType() {
        return appSharedPref.getString(videochat_NativeAdsType, "");
    }

    public void setVideochat_NativeAdsType(String videochat_NativeAdsType) {
        prefEditor.putString(this.videochat_NativeAdsType, videochat_NativeAdsType).commit();
    }

    /**
     * The ADX1 accessors keep IDs separate from the plain AdMob keys. The banner one reads the
     * ADX1_BANNER key noted at its field.
     */
    public String getVideochat_ADX1_AM_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_ADX1_AM_BANNER_ON_HOME, "");
    }

    public void setVideochat_ADX1_AM_BANNER_ON_HOME(String videochat_ADX1_AM_BANNER_ON_HOME) {
        prefEditor.putString(this.videochat_ADX1_AM_BANNER_ON_HOME, videochat_ADX1_AM_BANNER_ON_HOME).commit();
    }

    public String getVideochat_ADX1_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_ADX1_AM_INTERTITIAL, "");
    }

    public void setVideochat_ADX1_AM_INTERTITIAL(String videochat_ADX1_AM_INTERTITIAL) {
        prefEditor.putString(this.videochat_ADX1_AM_INTERTITIAL, videochat_ADX1_AM_INTERTITIAL).commit();
    }
    /**
     * The key text is ADX1_Splash_INTERTITIAL, without the AM part that the field name carries.
     */
    public String getVideochat_ADX1_Splash_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_ADX1_Splash_AM_INTERTITIAL, "");
    }

    public void setVideochat_ADX1_Splash_AM_INTERTITIAL(String videochat_ADX1_Splash_AM_INTERTITIAL) {
        prefEditor.putString(this.videochat_ADX1_Splash_AM_INTERTITIAL, videochat_ADX1_Splash_AM_INTERTITIAL).commit();
    }

    public String getVideochat_ADX1_AM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(videochat_ADX1_AM_NATIVE_BIG_HOME, "");
    }

    /**
     * Like every setter here, this commits immediately, so a run of setters causes one synchronous
     * write each.
     */
    public void setVideochat_ADX1_AM_NATIVE_BIG_HOME(String videochat_ADX1_AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.videochat_ADX1_AM_NATIVE_BIG_HOME, videochat_ADX1_AM_NATIVE_BIG_HOME).commit();
    }

}
