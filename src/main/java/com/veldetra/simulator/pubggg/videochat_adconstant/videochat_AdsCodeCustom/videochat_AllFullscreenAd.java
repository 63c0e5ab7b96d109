/*
 * Shows full-screen ads from Facebook Audience Network and Google AdMob, plus a custom native
 * dialog and custom in-app ads, around activity changes. LoadInterstitialAd starts loading each
 * source. Each source is guarded by a pair of flags: one marks that a load was started and not yet
 * used, the other that the request is still in flight. The Show methods use up the loaded flag,
 * then either show the ad or skip it. Control returns through the stored onInterstitialAdsClose
 * listener, whose close path also reloads. ChangeActivityWithAds and ShowAdsOnCreate choose a
 * source by matching the current activity's simple name against stored preferences, or else by the
 * parity of AdsCounter. All state is static and shared, so LoadInterstitialAd must run before any
 * Show method.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

public class videochat_AllFullscreenAd {
    /**
     * Set when an AdMob load is started and cleared when ShowAdMobInterstitialAd uses it up; while
     * true, LoadInterstitialAd starts no second AdMob load.
     */
    public static boolean LoadedFlag = false;
    /**
     * True while an AdMob request is outstanding. Success on either ad unit clears it, and so does
     * failure of the ADX unit; a failure of the first unit leaves it set until the ADX result
     * arrives.
     */
    public static boolean RequestFlag = false;
    /**
     * The context from the most recent load or show call; the loaders and every close callback use
     * it, and OurThemeAd casts it to Activity.
     */
    private static Context mContext;
    /**
     * A value of "Fail" makes every close callback skip both the reload and the listener call;
     * ChangeActivityWithAds and ShowAdsOnCreate always pass "false", so from them each close
     * reloads and notifies.
     */
    private static String FinishTag = "";
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    private static InterstitialAd AMInterstitial;
    /**
     * Loaded/request pair for the Facebook interstitial, used the same way as LoadedFlag and
     * RequestFlag.
     */
    public static boolean FBCreateLoadedFlag = false;
    public static boolean FBCreateRequestFlag = false;
    /**
     * Loaded/request pair for the custom native dialog; readiness itself is read from
     * videochat_AllAdsKeyPlace.NativeAddLoaded.
     */
    public static boolean FBNativeLoadedFlag = false;
    public static boolean FBNativeRequestFlag = false;

    /**
     * LoadInterstitialAd only raises these, and no load is started for them; ShowSPAd checks
     * SPLoadedFlag alone.
     */
    public static boolean SPLoadedFlag = false;
    public static boolean SPRequestFlag = false;

    /**
     * One listener is shared by all sources, and every Show call replaces it, so a close always
     * notifies the caller of the latest show.
     */
    private static onInterstitialAdsClose adsListener1;
    static videochat_AdsPrefs adsPrefs;
    static ProgressDialog pd;
    
    /**
     * Starts a load for each source whose loaded flag is false, so repeat calls while ads are
     * pending do no new work; the Facebook SDK calls above run on every call. The context must be
     * an Activity because of the cast.
     */
    public static void LoadInterstitialAd(final Context context, final String FinishFlag) {
        mContext = context;
        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id));
        AppEventsLogger.activateApp(((Activity) context).getApplication());
        AdSettings.addTestDevice("");
        if (!LoadedFlag) {
            FinishTag = FinishFlag;
            LoadedFlag = true;
            RequestFlag = true;
            loadAdMobinterstitial();
        }
        // Destroys a previously loaded Facebook ad before a new one replaces the static reference,
        // so the old ad's resources are released.
        if (!FBCreateLoadedFlag) {
            try {
                if (ANInterstitialAd != null && ANInterstitialAd.isAdLoaded()) {
                    ANInterstitialAd.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each branch writes the same FinishFlag, so the order of the blocks does not change
            // FinishTag.
            FinishTag = FinishFlag;
            FBCreateLoadedFlag = true;
            FBCreateRequestFlag = true;
            loadFBInterstitialAd();
        }
        if (!FBNativeLoadedFlag) {
            FinishTag = FinishFlag;
            FBNativeLoadedFlag = true;
            FBNativeRequestFlag=true;
            LoadNativeInterstitialAd();
        }


        // Only the flags change here; the custom ads are fetched at show time by OurThemeAd.
        if (!SPLoadedFlag) {
            FinishTag = FinishFlag;
            SPLoadedFlag = true;
            SPRequestFlag = true;
        }
    }

    /**
     * Builds a native dialog whose listener clears FBNativeRequestFlag on either load or error.
     * The dialog is not shown and not kept, so only the flag is affected afterwards.
     */
    private static void LoadNativeInterstitialAd() {
        try {
            videochat_NativeAds nativeAds = new videochat_NativeAds(mContext, R.style.interstitial_theme);
            nativeAds.setCanceledOnTouchOutside(false);
            nativeAds.setAnimationEnable(true);
            nativeAds.setOnAdsListener(new videochat_NativeAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBNativeRequestFlag=false;
                }

                @Override
                public void onAddErrorListener() {
                    FBNativeRequestFlag=false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh native dialog and shows it. Closing it by the close button or by releasing
     * Back runs the same steps: dismiss, reset NativeAddLoaded, destroy the shared native ad if it
     * is loaded, then reload and notify unless FinishTag is "Fail".
     */
    private static void ShowNativeInterstitialAd() {
        try {
            videochat_NativeAds nativeAds = new videochat_NativeAds(mContext, R.style.interstitial_theme);
            nativeAds.setCanceledOnTouchOutside(false);
            nativeAds.setAnimationEnable(true);
            nativeAds.setOnAdsListener(new videochat_NativeAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FBNativeRequestFlag=false;
                }
                @Override
                public void onAddErrorListener() {
                    FBNativeRequestFlag = false;
                }
            });
            nativeAds.setOnCloseListener(() -> {
                nativeAds.dismiss();
                // Resetting to 0 makes the next ShowFBCustomInterstitialAd take its skip branch
                // unless the value becomes 1 again.
                videochat_AllAdsKeyPlace.NativeAddLoaded=0;
                if(videochat_NativeAds.nativeAd.isAdLoaded()){
                    videochat_NativeAds.nativeAd.destroy();
                }
                if (!FinishTag.equals("Fail")) {
                    // Reloading comes before the listener so the next ads are requested before the
                    // caller starts or finishes an activity.
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            });
            nativeAds.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                // Only ACTION_UP is handled, so one Back press closes the dialog once rather than
                // on both the down and up events.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    nativeAds.dismiss();
                    videochat_AllAdsKeyPlace.NativeAddLoaded=0;
                    if(videochat_NativeAds.nativeAd.isAdLoaded()){
                        videochat_NativeAds.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
                // Returning false leaves the key event unconsumed.
                return false;
            });
            nativeAds.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates a Facebook interstitial for the placement id at fbfullarraycount and loads it. The
     * listener clears FBCreateRequestFlag when the load finishes, advances the placement index on
     * dismissal, and runs the reload-and-notify step.
     */
    private static void loadFBInterstitialAd() {
        adsPrefs = new videochat_AdsPrefs(mContext);

        // wrap around to the first placement id
        if (videochat_AllAdsKeyPlace.fbfullarraycount > videochat_AllAdsKeyPlace.strFBFullscreen.length - 1) {
            // For example, with three placement ids a count of 3 resets to 0, while a count of 2
            // stays and uses the last id.
            videochat_AllAdsKeyPlace.fbfullarraycount = 0;
        }


        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, videochat_AllAdsKeyPlace.strFBFullscreen[videochat_AllAdsKeyPlace.fbfullarraycount]);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                videochat_AllAdsKeyPlace.fbfullarraycount++;
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                FBCreateRequestFlag = false;
                Log.d("myTag", "Ad error!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                FBCreateRequestFlag = false;
                Log.d("myTag", "Ad loaded!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }

    /**
     * Does nothing, and never calls the listener, unless FBCreateLoadedFlag is set. If the ad is
     * loaded it is shown, and the listener runs later from onInterstitialDismissed. If not, the ad
     * is reloaded and the listener runs at once, so the caller carries on without an ad.
     */
    public void ShowFBInterstitialAd(final Context context, final String FinishFlag, onInterstitialAdsClose adsListener) {
        mContext=context;
        if (FBCreateLoadedFlag) {
            adsListener1=adsListener;
            if (ANInterstitialAd.isAdLoaded()) {
                try {
                    FBCreateLoadedFlag = false;
                    FinishTag = FinishFlag;
                    ANInterstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                FBCreateLoadedFlag = false;
                FinishTag = FinishFlag;
                LoadInterstitialAd(mContext, FinishTag);
                adsListener1.onAdsClose();
            }
            // The counter rises whether or not an ad was shown, which flips the parity used by the
            // fallback branches. A count of 0 picks Facebook and becomes 1, so the next fallback
            // picks AdMob.
            videochat_AllAdsKeyPlace.AdsCounter = videochat_AllAdsKeyPlace.AdsCounter + 1;
        }
    }



    /**
     * Same pattern as ShowFBInterstitialAd, but readiness is NativeAddLoaded being exactly 1, and
     * a ready ad opens the native dialog.
     */
    public void ShowFBCustomInterstitialAd(final Context context, final String FinishFlag, onInterstitialAdsClose adsListener) {
        mContext=context;
        if (FBNativeLoadedFlag) {
            adsListener1=adsListener;
            if (videochat_AllAdsKeyPlace.NativeAddLoaded==1) {
                FBNativeLoadedFlag = false;
                FinishTag = FinishFlag;
                ShowNativeInterstitialAd();
            } else {
                FBNativeLoadedFlag = false;
                FinishTag = FinishFlag;
                LoadInterstitialAd(mContext, FinishTag);
                adsListener1.onAdsClose();
            }
            videochat_AllAdsKeyPlace.AdsCounter = videochat_AllAdsKeyPlace.AdsCounter + 1;
        }
    }


    /**
     * Chooses the reward-video screen when the sequence priority preference equals "CUSTOMVIDEO",
     * ignoring case, and the full-screen screen otherwise. Both listeners treat a close and a
     * no-record result alike, reloading and notifying unless FinishTag is "Fail", so the caller
     * proceeds even when there is nothing to show.
     */
    private static void OurThemeAd(Context mContext) {
        if (new videochat_AdsPrefs(mContext).getVideochat_SequenceAdsPriority().equalsIgnoreCase("CUSTOMVIDEO")) {
            setOnBackPressListener.OnNoRecordFoundListener onRewardVideoAdsLoadFinish = new setOnBackPressListener.OnNoRecordFoundListener() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoRecordFound() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            };
            videochat_ShowRewardvideoAds showRewardvideoAds = new videochat_ShowRewardvideoAds((Activity) mContext, onRewardVideoAdsLoadFinish, "01");
            showRewardvideoAds.InterstitialAds();
        } else {
            setOnBackPressListener.OnNoRecordFoundListener adsLoadFinish = new setOnBackPressListener.OnNoRecordFoundListener() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoRecordFound() {
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }
            };
            videochat_ShowFullscreenAds showFullscreenAds = new videochat_ShowFullscreenAds((Activity) mContext, adsLoadFinish, "01");
            showFullscreenAds.InterstitialAds();
        }
    }



    /**
     * Loads the AdMob interstitial for the unit id stored in preferences. On success it stores the
     * ad, clears RequestFlag and attaches a dismiss callback that reloads and notifies. Exceptions
     * thrown while starting the request are only printed and leave RequestFlag set.
     */
    private static void loadAdMobinterstitial() {
        try {
            adsPrefs = new videochat_AdsPrefs(mContext);

            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mContext,new videochat_AdsPrefs(mContext).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    AMInterstitial = interstitialAd;
                    RequestFlag = false;
                    // The dismiss callback is attached only at load time, so an ad shown later
                    // still reports its close.
                    if (AMInterstitial != null) {
                        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                    // fall back to the ADX unit
                    loadAdMobADX();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second and last attempt, using the ADX unit from preferences; success is handled as in
     * loadAdMobinterstitial. On failure AMInterstitial is cleared, so ShowAdMobInterstitialAd
     * takes its skip branch.
     */
    private static void loadAdMobADX() {
        try {
            adsPrefs = new videochat_AdsPrefs(mContext);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mContext, new videochat_AdsPrefs(mContext).getVideochat_ADX1_AM_INTERTITIAL(),adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Log.e("xxx","ADX full Loaded ");
                    AMInterstitial = interstitialAd;
                    RequestFlag = false;
                    if (AMInterstitial != null) {
                        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                    // No further retry happens here; a new load starts only after a show clears
                    // LoadedFlag and LoadInterstitialAd runs again.
                    AMInterstitial = null;
                    RequestFlag = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs LoadedFlag. A stored ad is shown on the given activity, and the listener waits for its
     * dismiss callback. With no ad, the listener is called at once after a reload. Any exception
     * is printed and the listener is not called.
     */
    public void ShowAdMobInterstitialAd(final Activity activity, final String FinishFlag, onInterstitialAdsClose adsListener) {
        if (LoadedFlag) {
            try {
                adsListener1=adsListener;
                if (AMInterstitial != null) {
                    FinishTag = FinishFlag;
                    AMInterstitial.show(activity);
                    LoadedFlag = false;
                } else {
                    LoadedFlag = false;
                    FinishTag = FinishFlag;
                    // The activity becomes the new shared context, because LoadInterstitialAd
                    // stores whatever it is given.
                    LoadInterstitialAd(activity, FinishTag);
                    adsListener1.onAdsClose();
                }
                videochat_AllAdsKeyPlace.AdsCounter = videochat_AllAdsKeyPlace.AdsCounter + 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs SPLoadedFlag, which it clears before handing off to OurThemeAd; the listener runs when
     * that screen closes or finds no record.
     */
    public void ShowSPAd(final Context context, final String FinishFlag, onInterstitialAdsClose adsListener) {
        mContext = context;
        if (SPLoadedFlag) {
            try {
                adsListener1=adsListener;
                SPLoadedFlag = false;
                FinishTag = FinishFlag;
                OurThemeAd(mContext);
                videochat_AllAdsKeyPlace.AdsCounter = videochat_AllAdsKeyPlace.AdsCounter + 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows a progress dialog that neither Back nor an outside touch can dismiss, and stores it in
     * pd.
     */
    private static void init(Context context) {
        pd = new ProgressDialog(context);
        pd.setMessage("Loading Ads....");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Starts Activity_Obj, finishing the current activity when FinishFlag asks for it, either
     * after an ad closes or at once when the chosen source is still requesting. Preferences naming
     * this activity pick Facebook, AdMob or custom ads; otherwise AdsCounter parity picks Facebook
     * or AdMob.
     */
    public void ChangeActivityWithAds(final Activity activity, final Class Activity_Obj, final String FinishFlag) {
        videochat_AdsPrefs ads = new videochat_AdsPrefs(activity);
        String activityname = activity.getClass().getSimpleName();

        // The whole preference value must equal the activity's simple name, ignoring case.
        if (ads.getVideochat_FBShowInterstitialAds().equalsIgnoreCase(activityname)) { // FB ADS Show
            // A finished Facebook request, whether it succeeded or failed, goes to the Facebook
            // interstitial; a pending one falls back to the native dialog, and if that is pending
            // too the activity changes without an ad.
            if (!FBCreateRequestFlag) {
                ShowFBInterstitialAd(activity, "false", () -> {
                    activity.startActivity(new Intent(activity, Activity_Obj));
                    // Only these three spellings of "true" finish the activity; "tRUE" or "yes" do
                    // not.
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                if (!FBNativeRequestFlag) {

                    ShowFBCustomInterstitialAd(activity, "false", () -> {
                        activity.startActivity(new Intent(activity, Activity_Obj));
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {
                    activity.startActivity(new Intent(activity, Activity_Obj));
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                }
            }

        } else if (ads.getVideochat_AMShowInterstitialAds().equalsIgnoreCase(activityname)) { // AM ADS Show
            if (!RequestFlag) {
                ShowAdMobInterstitialAd(activity, "false", () -> {
                    activity.startActivity(new Intent(activity, Activity_Obj));
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                activity.startActivity(new Intent(activity, Activity_Obj));
                if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                    activity.finish();
                }
            }
        } else if (ads.getVideochat_SPShowInterstitialAds().equalsIgnoreCase(activityname)) { //Our Ads Show
            // This branch is gated on the AdMob RequestFlag, not on SPRequestFlag.
            if (!RequestFlag) {
                ShowSPAd(activity, "false", () -> {
                    activity.startActivity(new Intent(activity, Activity_Obj));
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                activity.startActivity(new Intent(activity, Activity_Obj));
                if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                    activity.finish();
                }
            }
        }
        else {

            // An even counter tries Facebook, an odd one AdMob; each show raises the counter, so
            // the two alternate.
            if((videochat_AllAdsKeyPlace.AdsCounter % 2) == 0){

                if (!FBCreateRequestFlag) {
                    ShowFBInterstitialAd(activity, "false", () -> {
                        activity.startActivity(new Intent(activity, Activity_Obj));
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {
                    if (!FBNativeRequestFlag) {
                        ShowFBCustomInterstitialAd(activity, "false", () -> {
                            activity.startActivity(new Intent(activity, Activity_Obj));
                            if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                                activity.finish();
                            }
                        });
                    } else {
                        activity.startActivity(new Intent(activity, Activity_Obj));
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    }
                }

            }else {

                if (!RequestFlag) {
                    ShowAdMobInterstitialAd(activity, "false", () -> {
                        activity.startActivity(new Intent(activity, Activity_Obj));
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {

                    activity.startActivity(new Intent(activity, Activity_Obj));
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }

                }

            }

        }

    }

    /**
     * Same routing as the overload above, but no new activity is started; only the optional finish
     * follows the ad or the skip.
     */
    public void ChangeActivityWithAds(final Activity activity, final String FinishFlag) {
        videochat_AdsPrefs ads = new videochat_AdsPrefs(activity);

        String activityname = activity.getClass().getSimpleName();
        if (ads.getVideochat_FBShowInterstitialAds().equalsIgnoreCase(activityname)) { // FB ADS Show
            if (!FBCreateRequestFlag) {
                ShowFBInterstitialAd(activity, "false", () -> {
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                if (!FBNativeRequestFlag) {

                    ShowFBCustomInterstitialAd(activity, "false", () -> {
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                }
            }
        } else if (ads.getVideochat_AMShowInterstitialAds().equalsIgnoreCase(activityname)) { // AM ADS Show
            if (!RequestFlag) {
                ShowAdMobInterstitialAd(activity, "false", () -> {
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                    activity.finish();
                }
            }
        } else if (ads.getVideochat_SPShowInterstitialAds().equalsIgnoreCase(activityname)) { //Our Ads Show
            if (!RequestFlag) {
                ShowSPAd(activity, "false", () -> {
                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }
                });
            } else {
                if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                    activity.finish();
                }
            }
        } else {
            if ((videochat_AllAdsKeyPlace.AdsCounter % 2) == 0) {
                if (!FBCreateRequestFlag) {
                    ShowFBInterstitialAd(activity, "false", () -> {

                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {
                    if (!FBNativeRequestFlag) {

                        ShowFBCustomInterstitialAd(activity, "false", () -> {

                            if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                                activity.finish();
                            }
                        });
                    } else {
                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    }
                }

            } else {

                if (!RequestFlag) {
                    ShowAdMobInterstitialAd(activity, "false", () -> {

                        if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                            activity.finish();
                        }
                    });
                } else {

                    if (FinishFlag.equals("true") || FinishFlag.equals("True") || FinishFlag.equals("TRUE")) {
                        activity.finish();
                    }

                }

            }

        }
    }

    /**
     * Shows an ad without changing activity, using listeners that do nothing. The matching uses
     * contains, which is case-sensitive, so a preference value with the name inside longer text
     * also matches. There is no custom-ad branch and no native fallback, and a pending request
     * simply skips the ad.
     */
    public void ShowAdsOnCreate(final Activity activity) {
        videochat_AdsPrefs ads = new videochat_AdsPrefs(activity);
        String activityname = activity.getClass().getSimpleName();
        if (ads.getVideochat_FBShowInterstitialAds().contains(activityname)) { // FB ADS Show
            if (!FBCreateRequestFlag) {
                ShowFBInterstitialAd(activity, "false", () -> {
                });
            }
        } else if (ads.getVideochat_AMShowInterstitialAds().contains(activityname)) { // AM ADS Show
            if (!RequestFlag) {
                ShowAdMobInterstitialAd(activity, "false", () -> {
                });
            }
        } else {
            // Same parity rule as ChangeActivityWithAds; the counter rises only if the Show call
            // passes its loaded-flag check.
            if ((videochat_AllAdsKeyPlace.AdsCounter % 2) == 0) {
                if (!FBCreateRequestFlag) {
                    ShowFBInterstitialAd(activity, "false", () -> {
                    });
                }
            } else {
                if (!RequestFlag) {
                    ShowAdMobInterstitialAd(activity, "false", () -> {
                    });
                }
            }
        }
    }
}
