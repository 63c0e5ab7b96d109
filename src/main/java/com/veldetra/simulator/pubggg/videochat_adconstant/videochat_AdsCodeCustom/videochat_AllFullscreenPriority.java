/*
 * Loads and shows full-screen interstitial ads from whichever network the stored priority setting
 * names ("FB", "AM", "FB Native", "ironsource", or the custom ads), then calls a caller-supplied
 * listener when the ad closes or when nothing can be shown. Everything is held in static fields:
 * the context, the loaded ad objects, FinishTag, and the two flags that mark a started load
 * (FBCreateLoadedFlag) and a request still in flight (FBCreateRequestFlag). LoadInterstitialAd has
 * to run before ShowInterstitialAd, because the FB, AM, FB Native and custom show branches do
 * nothing unless FBCreateLoadedFlag is set. The ad-closed callbacks call LoadInterstitialAd again
 * to preload the next ad, then run adsListener1, unless FinishTag is "Fail". ChangeActivityWithAds
 * and ShowAdsOnCreate wrap this flow for activity navigation and skip the ad while a request is
 * still pending.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.setOnBackPressListener;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_ShowFullscreenAds;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_ShowRewardvideoAds;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class videochat_AllFullscreenPriority {

    /**
     * Context from the most recent LoadInterstitialAd or ShowInterstitialAd call. It is read later
     * by the async callbacks and cast to Activity in several paths, so it must be an Activity
     * there.
     */
    private static Context mContext;
    /**
     * Replaced by every FB load. ShowInterstitialAd checks isAdLoaded on it before showing.
     */
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * Set by either AdMob load callback when an ad arrives, and cleared only when the ADX fallback
     * fails to load.
     */
    private static InterstitialAd AMInterstitial;
    /**
     * Listener for the current show cycle, stored by ShowInterstitialAd. The dismiss and close
     * callbacks fire it, so it is null until the first show.
     */
    private static onInterstitialAdsClose adsListener1;
    static videochat_AdsPrefs adsPrefs;

    /**
     * True once LoadInterstitialAd has started a load, or has chosen no network; each show branch
     * clears it as it uses the ad. While it is true, further LoadInterstitialAd calls for FB, AM
     * and FB Native start nothing new. The ironsource path never sets it.
     */
    public static boolean FBCreateLoadedFlag = false;
    /**
     * True from the start of a request until its load callback reports success or error. Both
     * outcomes reset it, so it means "pending" and not "loaded". ChangeActivityWithAds and
     * ShowAdsOnCreate skip the ad while it is true.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Carried from load to show. The value "Fail" makes every close handler skip both the reload
     * and adsListener1.
     */
    private static String FinishTag = "";
    /**
     * When true, the show branches fall back to OurThemeAd after the network ads; onNoRecordFound
     * resets it to false.
     */
    public static boolean CustomFlag = false;


    /**
     * Reads the priority string and starts at most one load for that network. Example: with
     * priority "am" (compared case-insensitively) and FBCreateLoadedFlag false, it stores
     * FinishTag1, sets both flags true, and calls loadAdMobinterstitial. A second call before a
     * show finds the flag set, so it changes nothing and keeps the first FinishTag.
     */
    public static void LoadInterstitialAd(Context mContext, String FinishTag1) {
        videochat_AllFullscreenPriority.mContext = mContext;

        // The Facebook SDK is configured on every call. The cast to Activity means mContext must
        // be an Activity, or a ClassCastException is thrown here.
        FacebookSdk.setApplicationId(mContext.getString(R.string.facebook_app_id));
        AppEventsLogger.activateApp(((Activity) mContext).getApplication());

        AdSettings.addTestDevice("");
        videochat_AdsPrefs adsPref = new videochat_AdsPrefs(videochat_AllFullscreenPriority.mContext);

        if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("FB")) {

            if (!FBCreateLoadedFlag) {
                FinishTag = FinishTag1;
                FBCreateLoadedFlag = true;
                FBCreateRequestFlag = true;
                loadFBInterstitialAd_FB();
            }

        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("AM")) {

            // Same guard as the FB branch, so a repeated call before a show does not issue a
            // second AdMob request.
            if (!FBCreateLoadedFlag) {
                Log.e("AM_REQ_TAG", "ST - 00");
                FinishTag = FinishTag1;
                FBCreateLoadedFlag = true;
                FBCreateRequestFlag = true;
                loadAdMobinterstitial();
            }
        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("FB Native")) {

            if (!FBCreateLoadedFlag) {
                Log.e("AM_REQ_TAG", "ST - 00");
                FinishTag = FinishTag1;
                FBCreateLoadedFlag = true;
                FBCreateRequestFlag = true;
                LoadNativeInterstitialAd2();
            }

        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("ironsource")) {

            // This branch sets neither flag, so every call starts a new init and load, and the
            // show side does not depend on FBCreateLoadedFlag for ironsource.
            if (!FBCreateLoadedFlag) {
                Log.e("xxx", "---------------> ironsource loading");
                FinishTag = FinishTag1;
                loadironsourceads((Activity) mContext);
            }

        } else {
            // Any other priority, including CUSTOM and CUSTOMVIDEO, loads nothing. It still marks
            // the cycle as loaded so the show side proceeds, and leaves the request flag false so
            // the ad is not skipped as pending.
            FinishTag = FinishTag1;
            FBCreateLoadedFlag = true;
            FBCreateRequestFlag = false;
        }
    }

    /**
     * Initialises the SDK with the key from prefs and requests an interstitial. The listener that
     * shows it is installed later by ShowInterstitialAd.
     */
    private static void loadironsourceads(Activity activity) {
        IronSource.init(activity, new videochat_AdsPrefs(mContext).getironsourcekey());
        IronSource.loadInterstitial();
    }

    /**
     * Builds the native-ad dialog, which starts its own load, and clears the request flag on
     * either outcome. It does not show the dialog. ShowInterstitialAd instead checks
     * videochat_AllAdsKeyPlace.NativeAddLoaded before calling ShowNativeInterstitialAd2.
     */
    private static void LoadNativeInterstitialAd2() {
        try {
            final videochat_NativeAds videochatNativeAds = new videochat_NativeAds(mContext, R.style.interstitial_theme);
            videochatNativeAds.setCanceledOnTouchOutside(false);
            videochatNativeAds.setAnimationEnable(true);
            videochatNativeAds.setOnAdsListener(new videochat_NativeAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new native dialog and shows it. Closing it, by the close button or the back key,
     * dismisses it, resets NativeAddLoaded to 0, destroys the shared static nativeAd if it is
     * loaded, then preloads and notifies unless FinishTag is "Fail".
     */
    private static void ShowNativeInterstitialAd2() {
        try {
            final videochat_NativeAds videochatNativeAds = new videochat_NativeAds(mContext, R.style.interstitial_theme);
            videochatNativeAds.setCanceledOnTouchOutside(false);
            videochatNativeAds.setAnimationEnable(true);
            videochatNativeAds.setOnAdsListener(new videochat_NativeAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    FBCreateRequestFlag = false;
                }
            });
            videochatNativeAds.setOnCloseListener(new videochat_NativeAds.OnCloseListener() {
                @Override
                public void onCloseAdsListener() {
                    videochatNativeAds.dismiss();
                    // Resetting to 0 makes the FB Native show branch fall through to the other
                    // sources until the ready flag is set to 1 again.
                    videochat_AllAdsKeyPlace.NativeAddLoaded = 0;
                    if (videochat_NativeAds.nativeAd.isAdLoaded()) {
                        videochat_NativeAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            });
            videochatNativeAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                    // Reacting only to ACTION_UP handles one back press once, not on both key down
                    // and key up. Returning false leaves the event to the dialog's default
                    // handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                        videochatNativeAds.dismiss();
                        videochat_AllAdsKeyPlace.NativeAddLoaded = 0;
                        if (videochat_NativeAds.nativeAd.isAdLoaded()) {
                            videochat_NativeAds.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                    return false;
                }
            });
            videochatNativeAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates through the placement IDs in strFBFullscreen. The index wraps to 0 once it passes
     * the last slot. Example: with 3 IDs and fbfullarraycount at 3, it resets to 0 and loads ID 0.
     */
    private static void loadFBInterstitialAd_FB() {

        adsPrefs = new videochat_AdsPrefs(mContext);

        if (videochat_AllAdsKeyPlace.fbfullarraycount > videochat_AllAdsKeyPlace.strFBFullscreen.length - 1) {
            videochat_AllAdsKeyPlace.fbfullarraycount = 0;
        }
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext,
                videochat_AllAdsKeyPlace.strFBFullscreen[videochat_AllAdsKeyPlace.fbfullarraycount]);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // The index advances only after a dismissal, so the reload on the next line
                // already requests the next ID. The wrap check at the top of the load keeps it in
                // range.
                videochat_AllAdsKeyPlace.fbfullarraycount = videochat_AllAdsKeyPlace.fbfullarraycount + 1;
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load also clears the request flag, so callers stop waiting.
                // ShowInterstitialAd then finds isAdLoaded false and falls through to the other
                // sources.
                FBCreateRequestFlag = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                FBCreateRequestFlag = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached through the load config, so the dismiss and load callbacks
        // above fire for this ad instance.
        ANInterstitialAd.loadAd(ANInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }


    /**
     * Requests a Google Mobile Ads interstitial with the unit ID from prefs. On success it stores
     * the ad, clears the request flag and attaches a callback that preloads and notifies on
     * dismissal. On failure it hands over to the ADX unit, leaving the request flag true until
     * that attempt ends.
     */
    private static void loadAdMobinterstitial() {
        try {
            adsPrefs = new videochat_AdsPrefs(videochat_AllFullscreenPriority.mContext);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mContext,
                    adsPrefs.getVideochat_AM_INTERTITIAL(),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Stored statically so that ShowInterstitialAd can use it under any
                            // priority as a fallback source.
                            AMInterstitial = interstitialAd;
                            FBCreateRequestFlag = false;
                            if (AMInterstitial != null) {
                                AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        if (!FinishTag.equals("Fail")) {
                                            LoadInterstitialAd(mContext, FinishTag);
                                            adsListener1.onAdsClose();
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Second attempt with the ADX unit ID. The request flag stays set
                            // until that attempt reports back.
                            loadAdMobinterstitialADX();
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Last step of the AdMob chain. It behaves the same as the first unit on success. On failure
     * it clears AMInterstitial and the request flag, so nothing is pending and the show side falls
     * back further.
     */
    private static void loadAdMobinterstitialADX() {
        try {
            adsPrefs = new videochat_AdsPrefs(videochat_AllFullscreenPriority.mContext);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mContext,
                    adsPrefs.getVideochat_ADX1_AM_INTERTITIAL(),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.e("xxx", "ADX full Loaded ");
                            AMInterstitial = interstitialAd;
                            FBCreateRequestFlag = false;
                            if (AMInterstitial != null) {
                                AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        if (!FinishTag.equals("Fail")) {
                                            LoadInterstitialAd(mContext, FinishTag);
                                            adsListener1.onAdsClose();
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Clearing the ad here stops ShowInterstitialAd from showing an ad
                            // from an earlier load after this chain has failed.
                            AMInterstitial = null;
                            FBCreateRequestFlag = false;
                        }


                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a custom ad: the reward-video style for priority CUSTOMVIDEO, and the full-screen
     * style for everything else. Both listeners treat close and "no record found" the same way, by
     * preloading and notifying unless FinishTag is "Fail". The no-record case also resets
     * CustomFlag, so later shows stop falling back to custom ads.
     */
    private static void OurThemeAd(Context mContext) {
        if (new videochat_AdsPrefs(mContext).getVideochat_SequenceAdsPriority().equalsIgnoreCase("CUSTOMVIDEO")) {
            new videochat_ShowRewardvideoAds((Activity) mContext, new setOnBackPressListener.OnNoRecordFoundListener() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoRecordFound() {
                    CustomFlag = false;
                    Log.e("Ads", "Close");
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            }, "01").InterstitialAds();
        } else {
            new videochat_ShowFullscreenAds((Activity) mContext, new setOnBackPressListener.OnNoRecordFoundListener() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoRecordFound() {
                    CustomFlag = false;
                    Log.e("Ads", "Close");
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            }, "01").InterstitialAds();
        }
    }

    /**
     * Shows a ready ad from the sources in priority order. For FB the order is FB, then AdMob,
     * then custom. For AM it is AdMob, then FB, then custom. For FB Native it is native, then
     * AdMob, then custom. If none is ready, it reloads and calls the listener at once. If no load
     * has been marked since the last show, those branches do nothing and the listener is not
     * called.
     */
    public void ShowInterstitialAd(final Context context, Activity activity, String FinishTag1, onInterstitialAdsClose adsListener) {
        videochat_AllFullscreenPriority.mContext = context;
        videochat_AdsPrefs adsPref = new videochat_AdsPrefs(context);

        if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("FB")) {

            if (FBCreateLoadedFlag) {
                try {
                    adsListener1 = adsListener;
                    if (ANInterstitialAd.isAdLoaded()) {
                        try {
                            FinishTag = FinishTag1;
                            // The flag is cleared before the show, so the dismiss callback's
                            // LoadInterstitialAd call is not blocked by the guard and can start
                            // the next load.
                            FBCreateLoadedFlag = false;
                            ANInterstitialAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (AMInterstitial != null) {
                        FinishTag = FinishTag1;
                        AMInterstitial.show(activity);
                        FBCreateLoadedFlag = false;
                    } else if (CustomFlag) {
                        FBCreateLoadedFlag = false;
                        FinishTag = FinishTag1;
                        OurThemeAd(mContext);
                    } else {
                        FBCreateLoadedFlag = false;
                        LoadInterstitialAd(mContext, FinishTag1);
                        adsListener1.onAdsClose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("AM")) {
            if (FBCreateLoadedFlag) {
                try {
                    adsListener1 = adsListener;
                    if (AMInterstitial != null) {
                        FinishTag = FinishTag1;
                        AMInterstitial.show(activity);
                        FBCreateLoadedFlag = false;
                    } else if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                        try {
                            FinishTag = FinishTag1;
                            ANInterstitialAd.show();
                            FBCreateLoadedFlag = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (CustomFlag) {
                        FBCreateLoadedFlag = false;
                        FinishTag = FinishTag1;
                        OurThemeAd(mContext);
                    } else {
                        FBCreateLoadedFlag = false;
                        LoadInterstitialAd(mContext, FinishTag1);
                        adsListener1.onAdsClose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("FB Native")) {
            if (FBCreateLoadedFlag) {
                try {
                    adsListener1 = adsListener;
                    // A value of 1 marks the native dialog's ad as ready. The dialog shown is a
                    // new instance built by ShowNativeInterstitialAd2.
                    if (videochat_AllAdsKeyPlace.NativeAddLoaded == 1) {
                        try {
                            FinishTag = FinishTag1;
                            ShowNativeInterstitialAd2();
                            FBCreateLoadedFlag = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (AMInterstitial != null) {
                        FinishTag = FinishTag1;
                        AMInterstitial.show(activity);
                        FBCreateLoadedFlag = false;
                    } else if (CustomFlag) {
                        FBCreateLoadedFlag = false;
                        FinishTag = FinishTag1;
                        OurThemeAd(mContext);
                    } else {
                        FBCreateLoadedFlag = false;
                        LoadInterstitialAd(mContext, FinishTag1);
                        adsListener1.onAdsClose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("CUSTOM") ||
                adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("CUSTOMVIDEO")) {

            // CUSTOM and CUSTOMVIDEO skip the network ads and go straight to OurThemeAd, which
            // chooses between the two custom styles.
            if (FBCreateLoadedFlag) {
                try {
                    adsListener1 = adsListener;
                    FBCreateLoadedFlag = false;
                    FinishTag = FinishTag1;
                    OurThemeAd(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (adsPref.getVideochat_SequenceAdsPriority().equalsIgnoreCase("ironsource")) {
            // Unlike the other branches, this one does not check FBCreateLoadedFlag. It only
            // replaces the IronSource listener. The ad appears from the ready callback, and a load
            // failure, a show failure or a close each call adsListener1.
            try {
                adsListener1 = adsListener;
                FBCreateLoadedFlag = false;
                FinishTag = FinishTag1;
                IronSource.setInterstitialListener(new InterstitialListener() {
                    /** Invoked when the interstitial ad has loaded; shows it right away.
                     */
                    @Override
                    public void onInterstitialAdReady() {
                        Log.e("xxx", "onInterstitialAdReady");
                        // Showing from inside the ready callback means the ad opens as soon as the
                        // load started by loadironsourceads completes.
                        IronSource.showInterstitial();
                    }

                    /** Invoked when the interstitial ad failed to load.
                     */
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        Log.e("xxx", "onInterstitialAdLoadFailed " + error);
                        adsListener1.onAdsClose();
                    }

                    /** Invoked when the Interstitial Ad Unit has opened. This is the impression indication.
                     */
                    @Override
                    public void onInterstitialAdOpened() {
                        Log.e("xxx", "onInterstitialAdOpened");
                    }

                    /**   Invoked when the ad is closed and the user is about to return to the application.
                     */
                    @Override
                    public void onInterstitialAdClosed() {
                        Log.e("xxx", "onInterstitialAdClosed");
                        adsListener1.onAdsClose();
                    }

                    /** Invoked when the ad was shown successfully.
                     */
                    @Override
                    public void onInterstitialAdShowSucceeded() {
                        Log.e("xxx", "onInterstitialAdShowSucceeded");
                    }

                    /** Invoked when the ad cannot be shown due to error.
                     */
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        Log.e("xxx", "onInterstitialAdShowFailed " + error);
                        adsListener1.onAdsClose();
                    }

                    /** Invoked when end user clicked on the interstitial ad.
                     */
                    @Override
                    public void onInterstitialAdClicked() {
                        Log.e("xxx", "onInterstitialAdClicked");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For an unknown priority, no ad is attempted and the caller's listener runs
            // immediately.
            adsListener.onAdsClose();
        }
    }

    /**
     * Starts MyClass after the interstitial closes, or at once when a request is still pending.
     * FinishTag is also passed into the ad flow, so a value of "Fail" makes the close handlers
     * skip this callback after a shown ad.
     */
    public void ChangeActivityWithAds(final Activity activity, final Class MyClass, final String FinishTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(activity, activity, FinishTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    Intent intent = new Intent(activity, MyClass);
                    activity.startActivity(intent);
                    // Only the three exact casings "true", "True" and "TRUE" finish the current
                    // activity. A value such as "tRUE" leaves it open.
                    if ((FinishTag.equals("true")) || (FinishTag.equals("True")) || (FinishTag.equals("TRUE"))) {
                        activity.finish();
                    }
                }
            });
        } else {
            Intent intent = new Intent(activity, MyClass);
            activity.startActivity(intent);
            if ((FinishTag.equals("true")) || (FinishTag.equals("True")) || (FinishTag.equals("TRUE"))) {
                activity.finish();
            }
        }
    }

    /**
     * Same flow as the navigation overload, but it only finishes the current activity after the ad
     * and starts nothing new.
     */
    public void ChangeActivityWithAds(final Activity activity, final String FinishTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(activity, activity, FinishTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if ((FinishTag.equals("true")) || (FinishTag.equals("True")) || (FinishTag.equals("TRUE"))) {
                        activity.finish();
                    }
                }
            });
        } else {
            if ((FinishTag.equals("true")) || (FinishTag.equals("True")) || (FinishTag.equals("TRUE"))) {
                activity.finish();
            }
        }
    }

    /**
     * Shows an ad with FinishTag "false" and an empty listener, so the activity stays open and no
     * action follows the close. While a request is pending, nothing happens.
     */
    public void ShowAdsOnCreate(Activity activity) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(activity, activity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                }
            });
        }
    }


}
