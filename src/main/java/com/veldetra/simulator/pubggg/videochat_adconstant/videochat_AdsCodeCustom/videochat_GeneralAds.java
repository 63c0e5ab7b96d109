/*
 * Fills a container supplied by the caller with an ad view. It works through a fixed chain of
 * fallback ad sources, and strings read from videochat_AdsPrefs pick both the branch and the first
 * source. BannerAds handles the banner slot, and ShowNativeAlternetAdd chooses between
 * CounterNativeAlterNateAdd and PriorityNativeAlterNateAdd for the larger native slot. Each step
 * is asynchronous: a source's failure callback starts the next request, and success callbacks
 * clear the container and add the loaded view. The native paths share static fields in
 * videochat_AllAdsKeyPlace, mainly a counter that rotates through the strFBNative placement array
 * across calls.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_BannerAds;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_NativeAds;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Has no fields of its own, so any instance behaves the same. The only state that calls share
 * lives in static fields of videochat_AllAdsKeyPlace, and every method builds a fresh
 * videochat_AdsPrefs from the context it is given.
 */
public class videochat_GeneralAds {
    /**
     * Dispatches on getVideochat_BannerAdsType, compared case-insensitively. "FB" tries Facebook
     * Audience Network, then AdMob, then the ADX1 unit. "AM" tries AdMob, then ADX1. "CUSTOM" adds
     * an in-app view, "ironsource" loads an IronSource banner, and any other value only empties
     * the container. The activity serves as the SDK context and is also used to build new prefs
     * objects inside callbacks.
     */
    public void BannerAds(final Activity activity, final ViewGroup BannerContainer) {
        videochat_AdsPrefs adsPrefs = new videochat_AdsPrefs(activity);
        if (adsPrefs.getVideochat_BannerAdsType().equalsIgnoreCase("FB")) {
            try {
                // The container is shown before the request, so the success callback below only
                // has to swap in the loaded view.
                BannerContainer.setVisibility(View.VISIBLE);
                final com.facebook.ads.AdView adView;
                // The placement id comes from getVideochat_BG_BANNER_ON_HOME, and the banner uses
                // the fixed 50 dp height size.
                adView = new com.facebook.ads.AdView(activity, adsPrefs.getVideochat_BG_BANNER_ON_HOME(), AdSize.BANNER_HEIGHT_50);
                // Create an ad listener to listen events on the ad.
                com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        BannerContainer.removeAllViews();
                        // The slot collapses while the AdMob fallback runs. Only the fallbacks'
                        // success callbacks make it visible again, so if AdMob and ADX1 both fail,
                        // it stays GONE.
                        BannerContainer.setVisibility(View.GONE);
                        try {
                            BannerContainer.removeAllViews();
                            // First fallback: an AdMob SMART_BANNER that uses the home banner unit
                            // read from a freshly built prefs object.
                            final com.google.android.gms.ads.AdView adview = new com.google.android.gms.ads.AdView(activity);
                            adview.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                            adview.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_AM_BANNER_ON_HOME());
                            adview.loadAd(new AdRequest.Builder().build());
                            adview.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        // Visibility has to be restored here because the Facebook
                                        // error handler above set the container to GONE.
                                        BannerContainer.setVisibility(View.VISIBLE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adview);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    try {
                                        BannerContainer.removeAllViews();
                                        // Second fallback, started only from AdMob's failure
                                        // callback. It uses the same SMART_BANNER size with the
                                        // ADX1 banner unit id.
                                        final com.google.android.gms.ads.AdView adviewADX1 = new com.google.android.gms.ads.AdView(activity);
                                        adviewADX1.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                                        adviewADX1.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_ADX1_AM_BANNER_ON_HOME());
                                        adviewADX1.loadAd(new AdRequest.Builder().build());
                                        adviewADX1.setAdListener(new com.google.android.gms.ads.AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                try {
                                                    Log.e("xxx", "ADX banner Loaded ");
                                                    // This step also sets VISIBLE, because on this path
                                                    // the container is still GONE from the Facebook
                                                    // failure.
                                                    BannerContainer.setVisibility(View.VISIBLE);
                                                    BannerContainer.removeAllViews();
                                                    BannerContainer.addView(adviewADX1);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                super.onAdFailedToLoad(loadAdError);
                                                try {
                                                    // End of the chain: nothing further is tried, and
                                                    // the container stays empty and GONE.
                                                    BannerContainer.removeAllViews();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        try {
                            // The 3-pixel padding on every side is applied only on the Facebook
                            // success path. setPadding takes pixels, and the padding stays on the
                            // container for later loads into it.
                            BannerContainer.setPadding(3, 3, 3, 3);
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
                // Request an ad
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getVideochat_BannerAdsType().equalsIgnoreCase("AM")) {
            try {
                // This branch shows the container up front and never hides it, so a final failure
                // leaves an empty but visible slot.
                BannerContainer.setVisibility(View.VISIBLE);
                final com.google.android.gms.ads.AdView adView;
                adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                // Uses the same home banner unit that the Facebook branch uses as its first
                // fallback.
                adView.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_AM_BANNER_ON_HOME());
                adView.loadAd(new AdRequest.Builder().build());
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // Clearing first keeps exactly one ad view in the container even if it
                            // held an earlier one.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Logs the failure before moving on to the ADX1 fallback.
                        Log.e("xxx", "AM banner failed");
                        try {
                            BannerContainer.removeAllViews();
                            // The ADX1 banner is built only inside AdMob's failure callback, so at
                            // most one of the two requests runs at a time.
                            final com.google.android.gms.ads.AdView adviewADX1 = new com.google.android.gms.ads.AdView(activity);
                            adviewADX1.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                            adviewADX1.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_ADX1_AM_BANNER_ON_HOME());
                            adviewADX1.loadAd(new AdRequest.Builder().build());
                            adviewADX1.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        Log.e("xxx", "ADX banner Loaded ");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adviewADX1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    try {
                                        // Chain ends here; the slot stays visible but empty.
                                        BannerContainer.removeAllViews();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getVideochat_BannerAdsType().equalsIgnoreCase("CUSTOM")) {
            try {
                // The custom branch does not wait on an ad request or callback here. It adds the
                // view returned by videochat_BannerAds.BannerAdsDesign at once.
                BannerContainer.removeAllViews();
                videochat_BannerAds videochat_bannerAds = new videochat_BannerAds();
                BannerContainer.addView(videochat_bannerAds.BannerAdsDesign(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getVideochat_BannerAdsType().equalsIgnoreCase("ironsource")) {


            IronSourceBannerLayout iSBannerLayout;
            // IronSource is initialised with the key from prefs every time this branch runs, and
            // then a standard-size banner layout is created.
            IronSource.init(activity, new videochat_AdsPrefs(activity).getironsourcekey());
            iSBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            // Unlike the other branches, this one does not clear the container first. The banner
            // is inserted at index 0, ahead of any existing children, with match-parent
            // FrameLayout params.
            BannerContainer.addView(iSBannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            if (iSBannerLayout != null) {
                // Every callback in this listener only logs. A load success or failure does not
                // change the container.
                iSBannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                        Log.e("xxx", "onBannerAdLoaded");

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        Log.e("xxx", "onBannerAdLoadFailed " + error);
                    }

                    @Override
                    public void onBannerAdClicked() {
                        Log.e("xxx", "onBannerAdClicked");

                    }

                    @Override
                    public void onBannerAdScreenPresented() {
                        Log.e("xxx", "onBannerAdScreenPresented");


                    }

                    @Override
                    public void onBannerAdScreenDismissed() {
                        Log.e("xxx", "onBannerAdScreenDismissed");

                    }

                    @Override
                    public void onBannerAdLeftApplication() {
                        Log.e("xxx", "onBannerAdLeftApplication");


                    }
                });
                // The load starts only after the listener is attached, so all load callbacks reach
                // it.
                IronSource.loadBanner(iSBannerLayout);

            }
        } else {
            try {
                // Any unmatched value leaves the slot empty and keeps its current visibility.
                // Matching ignores case but nothing else, so a misspelled value falls through to
                // here.
                BannerContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * One prefs string does two jobs here. If it contains the simple class name of the given
     * context, the counter path runs; otherwise PriorityNativeAlterNateAdd reads the same string
     * as a source name. Example: a stored "HomeActivity,SplashActivity" with a HomeActivity
     * context picks CounterNativeAlterNateAdd, while a stored "AM" picks the priority path
     * starting at AdMob.
     */
    public void ShowNativeAlternetAdd(final Context activity, final ViewGroup BannerContainer, final FrameLayout flnative) {
        videochat_AdsPrefs prefs = new videochat_AdsPrefs(activity);
        // getSimpleName drops the package, and contains is a substring test. A class whose name
        // appears inside any longer stored text therefore also counts as a match.
        String activityName = activity.getClass().getSimpleName();

        if (prefs.getvideochat_NativeAlternetAds().contains(activityName)) {
            CounterNativeAlterNateAdd(activity, BannerContainer, flnative);
        } else {
            PriorityNativeAlterNateAdd(activity, BannerContainer, flnative);
        }

    }

    /**
     * Always starts with an AdMob native request. On failure it tries one Facebook native
     * placement from the rotating array, then the ADX1 native unit, and finally the in-app design
     * from videochat_NativeAds. flnative is shown at the start and hidden once Facebook fails,
     * while BannerContainer receives whichever view loads.
     */
    public void CounterNativeAlterNateAdd(final Context activity, final ViewGroup BannerContainer, FrameLayout flnative) {
        videochat_AdsPrefs adsPrefs = new videochat_AdsPrefs(activity);

        try {
            // Resets the shared static flag to 0 before loading; nothing in this method reads it.
            videochat_AllAdsKeyPlace.AlterNateNative = 0;
            //this code is used for AM Loading

            flnative.setVisibility(View.VISIBLE);
            LayoutInflater Inflater = LayoutInflater.from(activity);
            // Inflating against the container with attachToRoot false gives the template the
            // container's layout params. The template is attached only by the explicit addView
            // below.
            View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
            videochat_TemplateView templateLarge = viewgroup.findViewById(R.id.my_template_large);
            videochat_TemplateView templateSmall = viewgroup.findViewById(R.id.my_template_small);
            // Both templates start hidden so no empty frame shows while loading. Only the large
            // template is ever filled.
            templateSmall.setVisibility(View.GONE);
            templateLarge.setVisibility(View.GONE);
            BannerContainer.removeAllViews();
            BannerContainer.addView(viewgroup);

            AdLoader.Builder builder;


            // The AdMob native unit id comes from getVideochat_AM_NATIVE_BIG_HOME.
            builder = new AdLoader.Builder(activity, adsPrefs.getVideochat_AM_NATIVE_BIG_HOME());


            builder.forNativeAd(
                    (NativeAd nativeAd) -> {
                        // An empty style builder gives the template its default look before the ad
                        // is bound.
                        videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                        templateLarge.setVisibility(View.VISIBLE);
                        templateLarge.setStyles(styles);
                        templateLarge.setNativeAd(nativeAd);

                    });


            // The listener handles only failure; success goes through the forNativeAd callback
            // above.
            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {


                    try {

                        //this code is used for FB Loading
                        videochat_AllAdsKeyPlace.AlterNateNative = 0;

                        flnative.setVisibility(View.VISIBLE);
                        // Wraps the shared index before use. With three placements and a count of
                        // 3, 3 > 2 resets it to 0. With an empty array the index also becomes 0,
                        // the lookup below throws, and the catch prints it, so the chain stops
                        // with hidden templates left in the container.
                        if (videochat_AllAdsKeyPlace.fbnativearraycount > videochat_AllAdsKeyPlace.strFBNative.length - 1) {
                            videochat_AllAdsKeyPlace.fbnativearraycount = 0;
                        }
                        // Uses the placement at the current index. The index advances only in
                        // onAdLoaded, so a placement that fails is requested again on the next
                        // call.
                        final com.facebook.ads.NativeAd nativeAds = new com.facebook.ads.NativeAd(activity, videochat_AllAdsKeyPlace.strFBNative[videochat_AllAdsKeyPlace.fbnativearraycount]);
                        NativeAdListener nativeAdListener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                flnative.setVisibility(View.GONE);

                                try {
                                    // Discards the AdMob template from the first step and inflates
                                    // a fresh copy for the ADX1 attempt.
                                    BannerContainer.removeAllViews();
                                    LayoutInflater Inflater = LayoutInflater.from(activity);
                                    View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                    videochat_TemplateView templateLarge = viewgroup.findViewById(R.id.my_template_large);
                                    videochat_TemplateView templateSmall = viewgroup.findViewById(R.id.my_template_small);
                                    templateSmall.setVisibility(View.GONE);
                                    templateLarge.setVisibility(View.GONE);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(viewgroup);

                                    AdLoader.Builder builder1;


                                    // The ADX1 native unit id comes from
                                    // getVideochat_ADX1_AM_NATIVE_BIG_HOME.
                                    builder1 = new AdLoader.Builder(activity, adsPrefs.getVideochat_ADX1_AM_NATIVE_BIG_HOME());


                                    builder1.forNativeAd(
                                            (NativeAd nativeAd) -> {
                                                Log.e("xxx", "ADX native Loaded ");
                                                videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                                                templateLarge.setVisibility(View.VISIBLE);
                                                templateLarge.setStyles(styles);
                                                templateLarge.setNativeAd(nativeAd);

                                            });


                                    AdLoader adLoader = builder1.withAdListener(new com.google.android.gms.ads.AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // Hides the template bound to this attempt before
                                            // replacing it.
                                            templateLarge.setVisibility(View.GONE);


                                            try {
                                                BannerContainer.removeAllViews();
                                                // Last resort: the in-app native design, added
                                                // without waiting for any ad callback here.
                                                videochat_NativeAds nativeUtilsAds = new videochat_NativeAds();
                                                BannerContainer.addView(nativeUtilsAds.NativeAdsDesigns(activity));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    }).build();
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    adLoader.loadAd(adRequest);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Ad loaded callback
                                videochat_AllAdsKeyPlace.fbnativearraycount++;
                                try {

                                    // Renders the Facebook native ad with the SDK's built-in
                                    // 300-height template. It replaces whatever the earlier steps
                                    // left in the container.
                                    View adView = NativeAdView.render(activity, nativeAds, NativeAdView.Type.HEIGHT_300);
                                    BannerContainer.removeAllViews();
                                    // Uses the same 3-pixel padding as the Facebook banner path.
                                    BannerContainer.setPadding(3, 3, 3, 3);
                                    BannerContainer.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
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

                        // Request an ad
                        nativeAds.loadAd(nativeAds.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }).build();
            AdRequest adRequest = new AdRequest.Builder().build();
            // The first request starts here; every later step runs inside the callbacks above.
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branches on getvideochat_NativeAlternetAds, compared case-insensitively. "FB" and "AM" build
     * the same four-step native chain in opposite first order, with ADX1 and then the in-app
     * design behind both. "AM MEDIUM RECTANGLE" loads a 300x250 AdMob banner with an ADX1 banner
     * fallback. "CUSTOM" shows the in-app design, "ST" empties and hides the slot, and any other
     * value only empties the container.
     */
    public void PriorityNativeAlterNateAdd(final Context activity, final ViewGroup BannerContainer, FrameLayout flnative) {
        videochat_AdsPrefs adsPrefs = new videochat_AdsPrefs(activity);
        // Unlike CounterNativeAlterNateAdd, no branch of this method resets AlterNateNative.
        if (adsPrefs.getvideochat_NativeAlternetAds().equalsIgnoreCase("FB")) {
            try {
                //this code is used for FB Loading
                flnative.setVisibility(View.VISIBLE);
                // Same wrap as in the counter path. For example, with two placements a count of 2
                // resets to 0 before the lookup.
                if (videochat_AllAdsKeyPlace.fbnativearraycount > videochat_AllAdsKeyPlace.strFBNative.length - 1) {
                    videochat_AllAdsKeyPlace.fbnativearraycount = 0;
                }
                final com.facebook.ads.NativeAd nativeAds = new com.facebook.ads.NativeAd(activity, videochat_AllAdsKeyPlace.strFBNative[videochat_AllAdsKeyPlace.fbnativearraycount]);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Hiding flnative here holds for the rest of this chain. The AdMob, ADX1
                        // and in-app steps below never show it again.
                        flnative.setVisibility(View.GONE);

                        try {
                            BannerContainer.removeAllViews();
                            LayoutInflater Inflater = LayoutInflater.from(activity);
                            View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                            videochat_TemplateView templateLarge = viewgroup.findViewById(R.id.my_template_large);
                            videochat_TemplateView templateSmall = viewgroup.findViewById(R.id.my_template_small);
                            templateSmall.setVisibility(View.GONE);
                            templateLarge.setVisibility(View.GONE);
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(viewgroup);

                            AdLoader.Builder builder;


                            // In this branch AdMob is the first fallback, the reverse of the
                            // counter path's order.
                            builder = new AdLoader.Builder(activity, adsPrefs.getVideochat_AM_NATIVE_BIG_HOME());


                            builder.forNativeAd(
                                    (NativeAd nativeAd) -> {
                                        videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                                        templateLarge.setVisibility(View.VISIBLE);
                                        templateLarge.setStyles(styles);
                                        templateLarge.setNativeAd(nativeAd);

                                    });


                            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {


                                    try {
                                        // A third inflation: the AdMob attempt's template is
                                        // dropped, and new views are captured as
                                        // templateLargeADX1. That way the ADX1 callbacks fill the
                                        // copy that is actually in the container.
                                        BannerContainer.removeAllViews();
                                        LayoutInflater Inflater = LayoutInflater.from(activity);
                                        View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                        videochat_TemplateView templateLargeADX1 = viewgroup.findViewById(R.id.my_template_large);
                                        videochat_TemplateView templateSmallADX1 = viewgroup.findViewById(R.id.my_template_small);
                                        templateSmallADX1.setVisibility(View.GONE);
                                        templateLargeADX1.setVisibility(View.GONE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(viewgroup);

                                        AdLoader.Builder builder1;


                                        builder1 = new AdLoader.Builder(activity, adsPrefs.getVideochat_ADX1_AM_NATIVE_BIG_HOME());


                                        builder1.forNativeAd(
                                                (NativeAd nativeAd) -> {
                                                    Log.e("xxx", "ADX native Loaded ");
                                                    videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                                                    templateLargeADX1.setVisibility(View.VISIBLE);
                                                    templateLargeADX1.setStyles(styles);
                                                    templateLargeADX1.setNativeAd(nativeAd);

                                                });


                                        AdLoader adLoader = builder1.withAdListener(new com.google.android.gms.ads.AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                // Hides the ADX1 template before the in-app view
                                                // replaces it.
                                                templateLargeADX1.setVisibility(View.GONE);


                                                try {
                                                    BannerContainer.removeAllViews();
                                                    videochat_NativeAds nativeUtilsAds = new videochat_NativeAds();
                                                    // Final step of the Facebook-first chain.
                                                    BannerContainer.addView(nativeUtilsAds.NativeAdsDesigns(activity));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            }
                                        }).build();
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        adLoader.loadAd(adRequest);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }).build();
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adLoader.loadAd(adRequest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        videochat_AllAdsKeyPlace.fbnativearraycount++;
                        try {

                            // Renders at the fixed 300 height and replaces the container's
                            // content.
                            View adView = NativeAdView.render(activity, nativeAds, NativeAdView.Type.HEIGHT_300);
                            BannerContainer.removeAllViews();
                            BannerContainer.setPadding(3, 3, 3, 3);
                            BannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

                // Request an ad
                nativeAds.loadAd(nativeAds.buildLoadAdConfig().withAdListener(nativeAdListener).build());


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getvideochat_NativeAlternetAds().equalsIgnoreCase("AM")) {
            try {
                //this code is used for AM Loading
                flnative.setVisibility(View.VISIBLE);
                LayoutInflater Inflater = LayoutInflater.from(activity);
                View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                videochat_TemplateView templateLarge = viewgroup.findViewById(R.id.my_template_large);
                videochat_TemplateView templateSmall = viewgroup.findViewById(R.id.my_template_small);
                templateSmall.setVisibility(View.GONE);
                templateLarge.setVisibility(View.GONE);
                BannerContainer.removeAllViews();
                BannerContainer.addView(viewgroup);

                AdLoader.Builder builder;


                // Same AdMob native unit as the counter path; this branch follows the same order.
                builder = new AdLoader.Builder(activity, adsPrefs.getVideochat_AM_NATIVE_BIG_HOME());


                builder.forNativeAd(
                        (NativeAd nativeAd) -> {
                            videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                            templateLarge.setVisibility(View.VISIBLE);
                            templateLarge.setStyles(styles);
                            templateLarge.setNativeAd(nativeAd);

                        });


                AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {

                            flnative.setVisibility(View.VISIBLE);
                            // Wraps the shared index before indexing strFBNative. With an empty
                            // array the lookup throws and the surrounding catch ends the chain.
                            if (videochat_AllAdsKeyPlace.fbnativearraycount > videochat_AllAdsKeyPlace.strFBNative.length - 1) {
                                videochat_AllAdsKeyPlace.fbnativearraycount = 0;
                            }
                            final com.facebook.ads.NativeAd nativeAds = new com.facebook.ads.NativeAd(activity, videochat_AllAdsKeyPlace.strFBNative[videochat_AllAdsKeyPlace.fbnativearraycount]);
                            NativeAdListener nativeAdListener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // After this, flnative stays GONE for the ADX1 and in-app
                                    // steps.
                                    flnative.setVisibility(View.GONE);

                                    try {
                                        BannerContainer.removeAllViews();
                                        LayoutInflater Inflater = LayoutInflater.from(activity);
                                        // A new template is inflated. Its local names shadow the
                                        // outer ones, so the callbacks below bind to the copy now
                                        // in the container.
                                        View viewgroup = Inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                                        videochat_TemplateView templateLarge = viewgroup.findViewById(R.id.my_template_large);
                                        videochat_TemplateView templateSmall = viewgroup.findViewById(R.id.my_template_small);
                                        templateSmall.setVisibility(View.GONE);
                                        templateLarge.setVisibility(View.GONE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(viewgroup);

                                        AdLoader.Builder builder1;


                                        // Second fallback: the ADX1 native unit.
                                        builder1 = new AdLoader.Builder(activity, adsPrefs.getVideochat_ADX1_AM_NATIVE_BIG_HOME());


                                        builder1.forNativeAd(
                                                (NativeAd nativeAd) -> {
                                                    Log.e("xxx", "ADX native Loaded ");
                                                    videochat_NativeTemplateStyle styles = new videochat_NativeTemplateStyle.Builder().build();
                                                    templateLarge.setVisibility(View.VISIBLE);
                                                    templateLarge.setStyles(styles);
                                                    templateLarge.setNativeAd(nativeAd);

                                                });


                                        AdLoader adLoader = builder1.withAdListener(new com.google.android.gms.ads.AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                templateLarge.setVisibility(View.GONE);


                                                try {
                                                    BannerContainer.removeAllViews();
                                                    // Final in-app design after AdMob, Facebook and ADX1
                                                    // have all failed.
                                                    videochat_NativeAds nativeUtilsAds = new videochat_NativeAds();
                                                    BannerContainer.addView(nativeUtilsAds.NativeAdsDesigns(activity));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            }
                                        }).build();
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        adLoader.loadAd(adRequest);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Ad loaded callback
                                    videochat_AllAdsKeyPlace.fbnativearraycount++;
                                    try {

                                        // Replaces the hidden AdMob template left in the container
                                        // with the rendered Facebook view.
                                        View adView = NativeAdView.render(activity, nativeAds, NativeAdView.Type.HEIGHT_300);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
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

                            // Request an ad
                            nativeAds.loadAd(nativeAds.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (adsPrefs.getvideochat_NativeAlternetAds().equalsIgnoreCase("AM MEDIUM RECTANGLE")) {
            try {
                // This branch reads no native units. It uses the banner unit ids with the
                // MEDIUM_RECTANGLE size.
                flnative.setVisibility(View.VISIBLE);
                final com.google.android.gms.ads.AdView adView;
                adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_AM_BANNER_ON_HOME());
                adView.loadAd(new AdRequest.Builder().build());
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // The container is cleared only once an ad has loaded, so until then
                            // it keeps whatever it already held.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        try {
                            flnative.setVisibility(View.VISIBLE);
                            // Fallback to the ADX1 banner unit at the same size. flnative is set
                            // visible again, though no step in this branch hides it.
                            final com.google.android.gms.ads.AdView adviewADX1 = new com.google.android.gms.ads.AdView(activity);
                            adviewADX1.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                            adviewADX1.setAdUnitId(new videochat_AdsPrefs(activity).getVideochat_ADX1_AM_BANNER_ON_HOME());
                            adviewADX1.loadAd(new AdRequest.Builder().build());
                            adviewADX1.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {

                                        Log.e("xxx", "ADX banner Loaded ");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adviewADX1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Final failure does nothing more, so the container keeps its
                                    // earlier children.
                                    super.onAdFailedToLoad(loadAdError);


                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getvideochat_NativeAlternetAds().equalsIgnoreCase("CUSTOM")) {
            try {
                // Adds the in-app native design at once, with no ad request here.
                BannerContainer.removeAllViews();
                videochat_NativeAds nativeUtilsAds = new videochat_NativeAds();
                BannerContainer.addView(nativeUtilsAds.NativeAdsDesigns(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adsPrefs.getvideochat_NativeAlternetAds().equalsIgnoreCase("ST")) {
            try {
                // "ST" empties the container and collapses flnative without making any request.
                BannerContainer.removeAllViews();
                flnative.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Unmatched values empty the container but leave flnative's visibility as it was.
            BannerContainer.removeAllViews();

        }
    }


}
