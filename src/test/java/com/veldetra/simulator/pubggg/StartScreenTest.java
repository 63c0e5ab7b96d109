/*
 * Covers the start screen's buttons, the rating dialog shown on Back and by the guide screen, and
 * the exit dialog and exit screen. Ad statics are cleared with InterstitialAdsTest.resetAds before
 * each test, and the ReviewManagerFactory review switch is turned off after each one. Back is
 * steered toward the rating dialog, the exit dialog or an ad through videochat_AdsPrefs and the
 * israte flag in MyPrefsFile. Dialogs are reached through ShadowDialog.getLatestDialog, so each
 * check reads the dialog opened most recently.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.veldetra.simulator.pubggg.activity.ExitActivity;
import com.veldetra.simulator.pubggg.fffskintools.Activity._eight_FFGuide;
import com.veldetra.simulator.pubggg.fffskintools.Activity._seven_FFToolstart;
import com.veldetra.simulator.pubggg.fffskintools.Activity._six_FFToolStartApp;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private static final String STORE = "market://details?id=com.veldetra.simulator.pubggg";
    /**
     * Built with the test instance against the shared application; values written here are what
     * the screens read during that test.
     */
    private final videochat_AdsPrefs prefs = new videochat_AdsPrefs(RuntimeEnvironment.getApplication());

    @Before
    public void resetAdState() {
        InterstitialAdsTest.resetAds();
    }

    @After
    public void resetReview() {
        // Turned off after each test so a review made available by one test does not carry into
        // the others.
        ReviewManagerFactory.setReviewAvailable(false);
    }

    @Test
    public void startScreenButtonsOpenSkinToolPrivacyStoreAndShare() {
        Activity screen = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();

        // Each click queues one intent that next() takes in order, so every check must directly
        // follow its own click.
        screen.findViewById(R.id.iv_next).performClick();
        assertEquals(_seven_FFToolstart.class.getName(), next(screen).getComponent().getClassName());
        screen.findViewById(R.id.privacy).performClick();
        assertEquals("https://example.com/privacy-policy", next(screen).getDataString());
        screen.findViewById(R.id.rate).performClick();
        assertEquals(STORE, next(screen).getDataString());
        screen.findViewById(R.id.share).performClick();
        // Share goes through a chooser; the text that is sent sits in the intent held in the
        // chooser's EXTRA_INTENT.
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.veldetra.simulator.pubggg"));
    }

    @Test
    public void rateDialogOnBackAsksForStarsLaterExitsAndLowRatingOpensStore() {
        // With back-press ads off, Back here shows the rating dialog.
        prefs.setBackpressads("false");
        Activity screen = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();

        screen.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Submitting with no stars set is refused with a toast, and the dialog stays open.
        rate.findViewById(R.id.submit).performClick();
        assertEquals("Please Rate First", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        // Later closes the dialog and goes to the exit screen.
        rate.findViewById(R.id.later).performClick();
        assertFalse(rate.isShowing());
        assertEquals(ExitActivity.class.getName(), next(screen).getComponent().getClassName());

        screen.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // A second Back builds a new dialog rather than showing the first one again.
        assertNotSame(rate, again);
        ((RatingBar) again.findViewById(R.id.simpleRatingBar)).setRating(2);
        // With two stars, submit replaces the rating dialog with a second dialog whose own submit
        // opens the store page.
        again.findViewById(R.id.submit).performClick();
        Dialog store = ShadowDialog.getLatestDialog();
        assertFalse(again.isShowing());
        assertTrue(store.isShowing());
        store.findViewById(R.id.submit).performClick();
        assertEquals(STORE, next(screen).getDataString());
        assertFalse(store.isShowing());
    }

    @Test
    public void highRatingRunsReviewFlowAndBackThenGoesStraightToExit() {
        // The review service is available only in this test; the after hook turns it off again.
        ReviewManagerFactory.setReviewAvailable(true);
        prefs.setBackpressads("false");
        Activity screen = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();
        screen.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(5);
        rate.findViewById(R.id.submit).performClick();
        // The review flow completes on the looper, after which the dialog is closed and no
        // activity has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        assertNull(next(screen));

        screen.onBackPressed();

        // After a high rating, Back opens no new dialog, so the latest is still the old one, and
        // goes straight to the exit screen.
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertEquals(ExitActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guideAsksForRatingOnOpeningAndSuggestionSendsMailAfterWhichItStopsAsking() {
        // The guide shows the rating dialog as soon as it is set up.
        Activity guide = Robolectric.buildActivity(_eight_FFGuide.class).setup().get();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(3);
        // With three stars, submit leads to a dialog whose suggestion button sends mail through a
        // chooser.
        rate.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.suggestion).performClick();

        // The mail intent is wrapped in the chooser's EXTRA_INTENT, and the scheme-specific part
        // of its data is the address.
        Intent mail = next(guide).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        Dialog last = ShadowDialog.getLatestDialog();
        // A guide opened after the suggestion shows no dialog, so the latest dialog is unchanged.
        Robolectric.buildActivity(_eight_FFGuide.class).setup();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void guideLaterOnlyClosesAndHighRatingWithoutReviewServiceStopsAsking() {
        Activity guide = Robolectric.buildActivity(_eight_FFGuide.class).setup().get();
        // Later only closes the dialog, starts nothing and keeps the guide open; the next guide
        // asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(guide));
        assertFalse(guide.isFinishing());

        Robolectric.buildActivity(_eight_FFGuide.class).setup();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(4);
        // Four stars with the review service off, its default here, still stop later guides from
        // asking.
        rate.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(_eight_FFGuide.class).setup();
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogExitOpensClosingExitScreenWhileNoHomeAndCloseOnlyDismiss() {
        // israte is stored as false before the screen is built, so Back skips the rating dialog
        // and reaches the exit path.
        notAskingForRating();
        prefs.setBackpressads("true");
        prefs.setvideochat_ExitDialogFlag("true");
        Activity screen = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();

        // The btnno, btnhome and ivclose buttons each only dismiss the dialog: nothing starts and
        // the screen stays open.
        for (int button : new int[] {R.id.btnno, R.id.btnhome, R.id.ivclose}) {
            screen.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(exit.isShowing());
            exit.findViewById(button).performClick();
            assertFalse(exit.isShowing());
            assertNull(next(screen));
            assertFalse(screen.isFinishing());
        }
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnexit).performClick();

        Intent exit = next(screen);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The exit screen finishes itself as soon as it is set up.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void exitWithoutExitDialogGoesToExitScreenAfterAnInterstitialOnceOneIsLoaded() {
        notAskingForRating();
        prefs.setBackpressads("true");
        prefs.setvideochat_ExitDialogFlag("false");
        Activity first = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();
        first.onBackPressed();
        // With the exit dialog off, the first Back goes straight to the exit screen; the idle that
        // follows lets an interstitial load.
        assertEquals(ExitActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        Activity second = Robolectric.buildActivity(_six_FFToolStartApp.class).setup().get();
        second.onBackPressed();
        // The second Back is held for the loaded ad, and the exit screen opens once the looper has
        // run.
        assertNull(next(second));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExitActivity.class.getName(), next(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    private static void notAskingForRating() {
        // commit writes synchronously, so the flag is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("israte", false).commit();
    }

    private static Intent next(Activity screen) {
        // Returns the next started intent or null, and removes it from the queue.
        return shadowOf(screen).getNextStartedActivity();
    }
}
