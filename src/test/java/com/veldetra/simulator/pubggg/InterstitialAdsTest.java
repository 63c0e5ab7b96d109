/*
 * Checks how the player category screen's Next and Back buttons interleave interstitial ads with
 * opening the ID level screen. Ad behaviour is chosen through videochat_AdsPrefs values set in
 * setUp and prefs(). Failures are forced with the no-fill and show-fail switches on AdSettings,
 * MobileAds and IronSource. Because ad state lives in static fields, resetAds runs before each
 * test and before each table case, and StartScreenTest calls it too. The main looper is idled or
 * stepped so ad loads and closes complete, and then the started intent is read from the activity's
 * shadow.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.veldetra.simulator.pubggg.fffskintools.Activity._therteen_idlevele;
import com.veldetra.simulator.pubggg.fffskintools.Activity._twelve_playercategory;
import com.veldetra.simulator.pubggg.videochat_adconstant.AdUtils;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllFullscreenAd;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllFullscreenPriority;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_NativeAds;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.videochat_CommonAdsArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * Writes the ad settings the screens read; a new one is made in setUp against Robolectric's
     * application.
     */
    private videochat_AdsPrefs prefs;

    // The ad classes keep their state in statics, which Robolectric does not reset between tests.
    public static void resetAds() {
        videochat_AllAdsKeyPlace.AdsCounter = videochat_AllAdsKeyPlace.backpressadCount = 0;
        videochat_AllAdsKeyPlace.NativeAddLoaded = videochat_AllAdsKeyPlace.AlterNateNative = 0;
        videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.amcounter = 0;
        videochat_AllAdsKeyPlace.fbnativearraycount = videochat_AllAdsKeyPlace.fbfullarraycount = 0;
        videochat_AllAdsKeyPlace.fakeCount = 0;
        // The id arrays are put back to a single empty entry rather than left with values from an
        // earlier test.
        videochat_AllAdsKeyPlace.strFBNative = new String[]{""};
        videochat_AllAdsKeyPlace.strFBFullscreen = new String[]{""};
        videochat_AllFullscreenAd.LoadedFlag = videochat_AllFullscreenAd.RequestFlag = false;
        videochat_AllFullscreenAd.FBCreateLoadedFlag = videochat_AllFullscreenAd.FBCreateRequestFlag = false;
        videochat_AllFullscreenAd.FBNativeLoadedFlag = videochat_AllFullscreenAd.FBNativeRequestFlag = false;
        videochat_AllFullscreenAd.SPLoadedFlag = videochat_AllFullscreenAd.SPRequestFlag = false;
        videochat_AllFullscreenPriority.FBCreateLoadedFlag = videochat_AllFullscreenPriority.FBCreateRequestFlag = false;
        videochat_AllFullscreenPriority.CustomFlag = false;
        videochat_NativeAds.nativeAd = null;
        videochat_CommonAdsArray.allDataBens.clear();
        videochat_CommonAdsArray.bannerAllDataBeans.clear();
        videochat_CommonAdsArray.nativeAllDataBeans.clear();
        videochat_CommonAdsArray.nativeBannerAllDataBeans.clear();
        videochat_CommonAdsArray.interstitialDataBens.clear();
        videochat_CommonAdsArray.DisplayCounter = 0;
        // Drops the AdUtils instance kept from a previous test.
        AdUtils.adUtils = null;
        // The failure switches go back to success so a case that forced no-fill or a failed show
        // cannot leak into the next one.
        AdSettings.setNoFill(false);
        MobileAds.setNoFill(false);
        IronSource.setShowFails(false);
    }

    /**
     * Builds an ad data bean from a name and link, with the other fields fixed; for example,
     * app("Promo App", link) gets the description "Promo App desc".
     */
    public static videochat_AllAppDataBeans app(String name, String link) {
        return new videochat_AllAppDataBeans("1", link, null, name, null, name + " desc", "1M", "Free", "4.5", "file:///promo.mp4");
    }

    /**
     * Returns the first view whose text matches, or null when none does. Unlike the click helpers
     * in the other test classes, it does not check that the text is unique.
     */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Before
    public void setUp() {
        resetAds();
        prefs = new videochat_AdsPrefs(RuntimeEnvironment.getApplication());
        // Every test starts with the video call ad counter at "1";
        // everyNthNextShowsInterstitialThenOpensIdLevel overrides it to "2".
        prefs.setVideochat_VideoCallAdsCounter("1");
    }

    /**
     * Sets the five interstitial settings in the order type, sequence priority, then the FB, AM
     * and SP show values, so table rows can be passed straight in.
     */
    private void prefs(String type, String priority, String fb, String am, String sp) {
        prefs.setVideochat_InterstitialAdsType(type);
        prefs.setVideochat_SequenceAdsPriority(priority);
        prefs.setVideochat_FBShowInterstitialAds(fb);
        prefs.setVideochat_AMShowInterstitialAds(am);
        prefs.setVideochat_SPShowInterstitialAds(sp);
    }

    private static Activity screen() {
        return Robolectric.buildActivity(_twelve_playercategory.class).setup().get();
    }

    /**
     * Returns the intent this click started, or null when the click is held back for an ad. Each
     * call takes one intent off the queue.
     */
    private static Intent clickNext(Activity screen) {
        find(screen.getWindow().getDecorView(), "Next").performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpensIdLevel(Intent started) {
        assertEquals(_therteen_idlevele.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Runs every pending main-looper task, such as ad load or close callbacks, and then takes the
     * next started intent.
     */
    private static Intent idle(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    // The click opened ID level, at once or once the looper idles; the next click shows the ad
    // loaded by then and opens ID level only once it is closed.
    private static void assertOpensThenShowsLoadedAd(Activity screen, Intent clicked, String label) {
        Intent afterLoad = idle(screen);
        // Whether the first click opened ID level at once or after the load finished on the
        // looper, whichever intent is present must be ID level.
        assertOpensIdLevel(clicked != null ? clicked : afterLoad);
        assertNull(label, clickNext(screen));
        assertOpensIdLevel(idle(screen));
    }

    // Clicks that show an interstitial move on only once the ad is closed.
    @Test
    public void everyNthNextShowsInterstitialThenOpensIdLevel() {
        // With the counter at "2": the first two clicks open ID level at once, idling lets an ad
        // load, the third click still opens directly, and the fourth is held until the ad is
        // closed by idling.
        prefs.setVideochat_VideoCallAdsCounter("2");
        prefs("", "", "", "_twelve_playercategory", "");
        Activity screen = screen();
        assertOpensIdLevel(clickNext(screen));
        assertOpensIdLevel(clickNext(screen));
        idle(screen);
        assertOpensIdLevel(clickNext(screen));
        assertNull(clickNext(screen));
        assertOpensIdLevel(idle(screen));
    }

    @Test
    public void eachNetworkShowsItsInterstitialThenOpensIdLevel() {
        // Columns follow prefs(): type, priority, FB, AM, SP. The rows cover the FB show value
        // naming this screen, all settings empty, and "Your choice" with each of three priorities.
        String[][] cases = {
                {"", "", "_twelve_playercategory", "", ""},
                {"", "", "", "", ""},
                {"Your choice", "FB", "", "", ""},
                {"Your choice", "AM", "", "", ""},
                {"Your choice", "ironsource", "", "", ""}};
        for (String[] c : cases) {
            // Each case starts from cleared statics, so an ad loaded or a flag set by the previous
            // case cannot change this one.
            resetAds();
            prefs(c[0], c[1], c[2], c[3], c[4]);
            Activity screen = screen();
            // ironsource shows its ad on the first click, the others load theirs then
            assertOpensThenShowsLoadedAd(screen, clickNext(screen), Arrays.toString(c));
        }
    }

    // Runs the main looper's tasks, at most 50; false if they never run out.
    private static boolean settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap of 50 stops a task that keeps rescheduling itself from looping forever; the
        // caller then fails on the returned false.
        for (int i = 0; i < 50 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        return looper.isIdle();
    }

    // An ad that fails to fill or to show is passed over, and the next one is requested.
    @Test
    public void failedAdsStillOpenIdLevelAndAreRequestedAgain() {
        // The fifth column is not a setting. It lists which networks fail to fill, so "FB AM"
        // turns both no-fill switches on.
        String[][] cases = {
                {"", "", "_twelve_playercategory", "", "FB"},
                {"", "", "", "_twelve_playercategory", "AM"},
                {"Your choice", "FB", "", "", "FB AM"},
                {"Your choice", "AM", "", "", "AM"},
                {"Your choice", "FB", "", "", "FB"}};
        for (String[] c : cases) {
            resetAds();
            // c[4] is not passed on; an empty SP value is used instead.
            prefs(c[0], c[1], c[2], c[3], "");
            AdSettings.setNoFill(c[4].contains("FB"));
            MobileAds.setNoFill(c[4].contains("AM"));
            Activity screen = screen();
            // Even with no fill, the first click opens ID level.
            assertOpensIdLevel(clickNext(screen));
            // Lets the failed loads and the requests that follow them finish before the second
            // click.
            assertTrue(Arrays.toString(c), settle());
            Intent second = clickNext(screen);
            if (!c[2].isEmpty()) { // a click while FB is requested anew falls to its failed native backup
                assertOpensIdLevel(clickNext(screen));
            }
            // Fill is turned back on so the request made after the failure can succeed, and the
            // last check sees that ad shown.
            AdSettings.setNoFill(false);
            MobileAds.setNoFill(false);
            assertOpensThenShowsLoadedAd(screen, second, Arrays.toString(c));
        }

        // a priority that no branch knows, and an ironsource ad that fails to show, still go on
        resetAds();
        prefs("Your choice", "", "", "", "");
        assertOpensIdLevel(clickNext(screen()));
        resetAds();
        prefs("Your choice", "ironsource", "", "", "");
        // When the show fails, the click is held back and ID level opens only once the looper runs
        // the failure.
        IronSource.setShowFails(true);
        Activity screen = screen();
        assertNull(clickNext(screen));
        assertOpensIdLevel(idle(screen));
    }

    @Test
    public void dialogInterstitialsOpenIdLevelWhenClosed() {
        // Columns are type, priority and SP value, with FB and AM left empty. Each case puts one
        // promo app in both the general and the interstitial lists, so the dialog ad has an entry
        // to show.
        String[][] cases = {{"", "", "_twelve_playercategory"}, {"Your choice", "FB Native", ""}};
        for (String[] c : cases) {
            resetAds();
            videochat_CommonAdsArray.allDataBens.add(app("Promo App", "market://details?id=promo"));
            videochat_CommonAdsArray.interstitialDataBens.add(app("Promo App", "market://details?id=promo"));
            prefs(c[0], c[1], "", "", c[2]);
            Activity screen = screen();
            assertOpensIdLevel(clickNext(screen));
            idle(screen);
            assertNull(clickNext(screen));
            // The second click only opens a dialog; even after idling, no activity is started
            // while it shows.
            assertNull(idle(screen));
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(Arrays.toString(c), ad.isShowing());
            // Clicking the dialog's first ImageView, found depth-first, closes it, and only then
            // is ID level started.
            firstImage(ad.getWindow().getDecorView()).performClick();
            assertOpensIdLevel(idle(screen));
            assertFalse(ad.isShowing());
        }
    }

    /**
     * Depth-first search that returns the view itself if it is an ImageView, otherwise the first
     * ImageView among its children in order, or null. The ViewGroup test sits in the loop
     * condition, so a plain view ends the loop at once.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void backPressShowsLoadedInterstitialThenClosesUnlessTurnedOff() {
        // Back-press ads are on with a counter of "1", while all interstitial settings are empty.
        prefs.setBackpressads("true");
        prefs.setbackpressadcounter("1");
        prefs("", "", "", "", "");
        Activity first = screen();
        find(first.getWindow().getDecorView(), "Back").performClick();
        // The first Back finishes at once; idling afterwards gives an ad time to load.
        assertTrue(first.isFinishing());
        idle(first);
        Activity second = screen();
        find(second.getWindow().getDecorView(), "Back").performClick();
        // With an ad loaded, the second screen stays open and finishes only after the looper has
        // run.
        assertFalse(second.isFinishing());
        idle(second);
        assertTrue(second.isFinishing());

        // With back-press ads off, Back finishes the screen at once, whatever was loaded before.
        prefs.setBackpressads("false");
        Activity third = screen();
        find(third.getWindow().getDecorView(), "Back").performClick();
        assertTrue(third.isFinishing());
    }
}
