/*
 * Robolectric tests for custom ads, which show entries from the static videochat_CommonAdsArray
 * lists instead of network ads. Banner, native and native-banner designs must show their listed
 * app, open its link when clicked and fall back to the all-apps list. Fullscreen and video ads
 * must show as a dialog, reveal a close button within five seconds and open _therteen_idlevele on
 * close. setUp resets ad state and sets the click counter pref to 1.
 */
package com.veldetra.simulator.pubggg;

import static com.veldetra.simulator.pubggg.InterstitialAdsTest.app;
import static com.veldetra.simulator.pubggg.InterstitialAdsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veldetra.simulator.pubggg.fffskintools.Activity._therteen_idlevele;
import com.veldetra.simulator.pubggg.fffskintools.Activity._twelve_playercategory;
import com.veldetra.simulator.pubggg.fffskintools.Activity._two_Privacyplocy;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_BannerAds;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_CommonAdsArray;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_NativeAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {
    /**
     * Link of the all-apps entry, which designs show when their own list is empty.
     */
    private static final String OTHER = "market://details?id=other";
    private videochat_AdsPrefs prefs;

    @Before
    public void setUp() {
        InterstitialAdsTest.resetAds();
        prefs = new videochat_AdsPrefs(RuntimeEnvironment.getApplication());
        // With a counter of 1, every click count is a multiple, so each Next click takes the ad
        // branch.
        prefs.setVideochat_VideoCallAdsCounter("1");
    }

    // Asserts the ad shows the app and that a click on it opens the app's link.
    private static void assertAdOpens(View ad, String name, String link) {
        // find must locate the app's name somewhere in the ad view.
        assertNotNull(name, find(ad, name));
        // Clicks the whole ad area, which must start an ACTION_VIEW intent on the app's link.
        ad.findViewById(R.id.LL_MainAddArea1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void customBannerNativeAndNativeBannerShowTheirListedApp() {
        // The all-apps list also has an entry here, so each design showing its own app proves the
        // type-specific list wins.
        videochat_CommonAdsArray.allDataBens.add(app("Other App", OTHER));
        videochat_CommonAdsArray.bannerAllDataBeans.add(app("Banner App", "market://details?id=banner"));
        videochat_CommonAdsArray.nativeAllDataBeans.add(app("Native App", "market://details?id=native"));
        videochat_CommonAdsArray.nativeBannerAllDataBeans.add(app("Strip App", "market://details?id=strip"));
        prefs.setVideochat_BannerAdsType("CUSTOM");
        prefs.setvideochat_NativeAlternetAds("CUSTOM");
        Activity policy = Robolectric.buildActivity(_two_Privacyplocy.class).setup().get();
        assertAdOpens(policy.findViewById(R.id.fladplaceholder), "Banner App", "market://details?id=banner");
        Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
        assertAdOpens(screen.findViewById(R.id.fladplaceholder), "Native App", "market://details?id=native");
        assertAdOpens(new videochat_NativeAds().NativeBannerAdsDesign(screen), "Strip App", "market://details?id=strip");
    }

    @Test
    public void customDesignsFallBackToTheAllAppsList() {
        videochat_CommonAdsArray.allDataBens.add(app("Other App", OTHER));
        Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
        assertAdOpens(new videochat_BannerAds().BannerAdsDesign(screen), "Other App", OTHER);
        // The builder takes the name colour as an int and the message colour as a "#rrggbb"
        // string.
        View styled = new videochat_BannerAds.BannerDesignCustom().setAppNameTextColor(Color.BLUE).setMessageTextColor("#123456").buildBannerAdsDesign().BannerAdsDesign(screen);
        assertEquals(Color.BLUE, ((TextView) styled.findViewById(R.id.AddAppName)).getCurrentTextColor());
        assertEquals(Color.parseColor("#123456"), ((TextView) styled.findViewById(R.id.txtMessage)).getCurrentTextColor());
        assertAdOpens(new videochat_NativeAds().NativeAdsDesigns(screen), "Other App", OTHER);
        assertAdOpens(new videochat_NativeAds().NativeBannerAdsDesign(screen), "Other App", OTHER);
        // With customadsflag set to "false", the design is still returned, but its ad area is
        // gone.
        prefs.setcustomadsflag("false");
        assertEquals(View.GONE, new videochat_NativeAds().NativeAdsDesigns(screen).findViewById(R.id.LL_MainAddArea1).getVisibility());
    }

    @Test
    public void customFullscreenAndVideoAdsShowListedAppThenOpenIdLevel() {
        videochat_CommonAdsArray.allDataBens.add(app("Other App", OTHER));
        videochat_CommonAdsArray.interstitialDataBens.add(app("Full App", "market://details?id=full"));
        // With this interstitial type, the priority pref set below picks the custom fullscreen or
        // video format.
        prefs.setVideochat_InterstitialAdsType("Your choice");
        for (String priority : new String[]{"CUSTOM", "CUSTOMVIDEO"}) {
            prefs.setVideochat_SequenceAdsPriority(priority);
            Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
            find(screen.getWindow().getDecorView(), "Next").performClick();
            // Nothing starts on the click; navigation waits until the ad closes.
            assertNull(priority, shadowOf(screen).getNextStartedActivity());
            // The dialog appears on a later looper pass.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(priority, ad.isShowing());
            // Only the video format has a player_view.
            assertEquals(priority.equals("CUSTOMVIDEO"), ad.findViewById(R.id.player_view) != null);
            assertAdOpens(ad.getWindow().getDecorView(), "Full App", "market://details?id=full");
            View close = ad.findViewById(R.id.ImgClose);
            // The close button starts hidden for video and shown for fullscreen.
            assertEquals(priority, priority.equals("CUSTOMVIDEO") ? View.GONE : View.VISIBLE, close.getVisibility());
            // Moving the looper clock five seconds ahead runs the delayed reveal, after which both
            // formats show the close button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(priority, View.VISIBLE, close.getVisibility());
            close.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing the ad, not the Next click, starts _therteen_idlevele.
            assertEquals(_therteen_idlevele.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void customFullscreenWithoutListedAppsGoesStraightToIdLevel() {
        // Only the interstitial list is filled; with the all-apps list empty, no dialog shows and
        // Next navigates at once.
        videochat_CommonAdsArray.interstitialDataBens.add(app("Full App", "market://details?id=full"));
        prefs.setVideochat_InterstitialAdsType("Your choice");
        prefs.setVideochat_SequenceAdsPriority("CUSTOM");
        Activity screen = Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
        find(screen.getWindow().getDecorView(), "Next").performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(_therteen_idlevele.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
