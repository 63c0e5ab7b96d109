/*
 * Robolectric tests of which ad network fills a screen's ad slot for each banner or native type
 * string in videochat_AdsPrefs, and of the AdUtils splash interstitial's load-then-show order.
 * Each test resets ad state through InterstitialAdsTest.resetAds and uses the application's prefs.
 * filler drains the main looper and classifies what the slot holds.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.veldetra.simulator.pubggg.fffskintools.Activity._twelve_playercategory;
import com.veldetra.simulator.pubggg.fffskintools.Activity._two_Privacyplocy;
import com.veldetra.simulator.pubggg.videochat_adconstant.AdUtils;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * Records callback order across load and show; JUnit builds a new instance per test, so the
     * list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    private videochat_AdsPrefs prefs;

    @Before
    public void setUp() {
        InterstitialAdsTest.resetAds();
        prefs = new videochat_AdsPrefs(RuntimeEnvironment.getApplication());
    }

    // Lets the ads load, then names the network whose ad fills the slot, from the views put there.
    private static String filler(ViewGroup slot) {
        // Ad loading posts work to the main looper, so it is drained before the slot is read.
        shadowOf(Looper.getMainLooper()).idle();
        View ad = slot.getChildCount() == 0 ? null : slot.getChildAt(0);
        View template = slot.findViewById(R.id.my_template_large);
        // Checks go from specific to general: a banner view type, then the custom layout's
        // LL_MainAddArea1, then the large template; any other child counts as a Facebook native
        // ad.
        if (ad == null) {
            return "none";
        } else if (ad instanceof com.google.android.gms.ads.AdView) {
            return "AM banner";
        } else if (ad instanceof com.facebook.ads.AdView) {
            return "FB banner";
        } else if (ad instanceof IronSourceBannerLayout) {
            return "ironsource banner";
        } else if (slot.findViewById(R.id.LL_MainAddArea1) != null) {
            return "CUSTOM";
        } else if (template != null) {
            boolean shown = template.getVisibility() == View.VISIBLE;
            // A template counts as AdMob native only when it is visible and wraps a NativeAdView;
            // otherwise it is reported as an empty template.
            return shown && ((ViewGroup) template).getChildAt(0) instanceof NativeAdView ? "AM native" : "empty template";
        }
        return "FB native";
    }

    @Test
    public void bannerSlotIsFilledByTheNetworkThePrefsName() {
        String[][] cases = {{"FB", "FB banner"}, {"AM", "AM banner"}, {"CUSTOM", "CUSTOM"},
                {"ironsource", "ironsource banner"}, {"", "none"}};
        for (String[] c : cases) {
            prefs.setVideochat_BannerAdsType(c[0]);
            Activity screen = Robolectric.buildActivity(_two_Privacyplocy.class).setup().get();
            // The pref value is the message, so a failing case names itself; an empty type leaves
            // the slot without a child.
            assertEquals(c[0], c[1], filler(screen.findViewById(R.id.fladplaceholder)));
        }
        // a FB banner without fill gives way to a shown AdMob banner
        AdSettings.setNoFill(true);
        prefs.setVideochat_BannerAdsType("FB");
        ViewGroup slot = Robolectric.buildActivity(_two_Privacyplocy.class).setup().get().findViewById(R.id.fladplaceholder);
        assertEquals("AM banner", filler(slot));
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    @Test
    public void nativeSlotIsFilledByTheNetworkThePrefsName() {
        // Unknown values differ: "ST" and empty give no ad, while a screen class name as the value
        // still gives an AdMob native.
        String[][] cases = {{"AM", "AM native"}, {"FB", "FB native"}, {"AM MEDIUM RECTANGLE", "AM banner"},
                {"CUSTOM", "CUSTOM"}, {"ST", "none"}, {"", "none"}, {"_twelve_playercategory", "AM native"}};
        for (String[] c : cases) {
            prefs.setvideochat_NativeAlternetAds(c[0]);
            Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
            assertEquals(c[0], c[1], filler(screen.findViewById(R.id.fladplaceholder)));
            // flnative is gone for "ST" only; every other value, empty included, keeps it.
            assertEquals(c[0], c[0].equals("ST"), screen.findViewById(R.id.flnative).getVisibility() == View.GONE);
        }
    }

    private void loadAndShowSplashAd() {
        Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
        AdUtils.getInstance().loadAdMobAd(screen, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Only a successful load is recorded.
                events.add("loaded");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AdUtils.getInstance().showAdMobAd(screen, () -> events.add("dismissed"));
    }

    @Test
    public void adUtilsShowsSplashInterstitialThenCallsDismissed() {
        prefs.setVideochat_Splash_AM_INTERTITIAL("ca-app-pub-splash");
        loadAndShowSplashAd();
        // Right after show, only the load is in the list; dismissal arrives on the next looper
        // pass.
        assertEquals(List.of("loaded"), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "dismissed"), events);
    }

    @Test
    public void adUtilsWithoutSplashIdLoadsNothingAndDismissesAtOnce() {
        loadAndShowSplashAd();
        // With no splash unit id set, nothing loads, and dismissal is recorded during showAdMobAd
        // itself, with no looper pass.
        assertEquals(List.of("dismissed"), events);
    }
}
