/*
 * Drives the first-run screens (privacy policy, storage permission check and tips) and checks
 * which of the app's own screens each button starts and whether the current one finishes. Each
 * test builds a screen with setup(), clicks a button found by its visible text or id, and reads
 * started intents from the activity's shadow. Storage access is decided by granting permissions on
 * the application shadow before a screen is built. A permission dialog is answered by feeding a
 * result intent back by hand. The before hook zeroes counters kept in static fields so a count
 * left by one test does not carry into the next.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldetra.simulator.pubggg.fffskintools.Activity._four_FFToolTips;
import com.veldetra.simulator.pubggg.fffskintools.Activity._six_FFToolStartApp;
import com.veldetra.simulator.pubggg.fffskintools.Activity._three_Chek_Permission;
import com.veldetra.simulator.pubggg.fffskintools.Activity._two_Privacyplocy;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {
    /**
     * Both storage permission names. answerPermissionRequest expects the screen to ask for exactly
     * READ then WRITE, in that order, because list equality is order-sensitive.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Robolectric's application for the current test. Permissions granted on its shadow are what
     * the screens see as already granted.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Static fields keep their values between test methods, so these counters are zeroed before
     * each one.
     */
    @Before
    public void resetCounters() {
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        videochat_AllAdsKeyPlace.backpressadCount = 0;
        videochat_AllAdsKeyPlace.NativeAddLoaded = 0;
    }

    @Test
    public void privacyPolicyShowsPageAndNextWithoutStorageOpensPermissionCheck() {
        // setup() runs create, start and resume, so the page is already loaded into the WebView
        // with id pp when the assertion reads its last URL.
        Activity screen = Robolectric.buildActivity(_two_Privacyplocy.class).setup().get();
        assertEquals("file:///android_asset/policyy.html", shadowOf((WebView) screen.findViewById(R.id.pp)).getLastLoadedUrl());

        click(screen, "Accept and continue");

        // nextScreen skips intents aimed at other packages, so only the app's own next activity is
        // compared.
        assertEquals(_three_Chek_Permission.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
        // getAll() returns the stored object, so the key must hold a Boolean false; a missing key
        // would give null and fail.
        assertEquals(Boolean.FALSE, app.getSharedPreferences("MyPrefsFile", 0).getAll().get("isfirsttime"));
    }

    @Test
    public void privacyPolicyNextOpensTipsWhenStorageGranted() {
        // Only WRITE is granted here, and that alone is enough for the policy screen to skip the
        // permission check.
        shadowOf(app).grantPermissions(WRITE);
        Activity screen = Robolectric.buildActivity(_two_Privacyplocy.class).setup().get();

        click(screen, "Accept and continue");

        assertEquals(_four_FFToolTips.class.getName(), nextScreen(screen));
    }

    @Test
    public void permissionCheckAsksAfterOneSecondAndOpensTipsOnceGranted() {
        Activity screen = Robolectric.buildActivity(_three_Chek_Permission.class).setup().get();
        TextView next = screen.findViewById(R.id.next);
        assertEquals("Next", next.getText().toString());
        // idleFor advances the looper's simulated clock by one second, so the delayed relabel to
        // Grant Permission runs without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Grant Permission", next.getText().toString());

        next.performClick();
        // A denied answer starts nothing and leaves the screen open, so the user can ask again
        // with the same button.
        answerPermissionRequest(screen, PackageManager.PERMISSION_DENIED);
        assertNull(nextScreen(screen));
        assertFalse(screen.isFinishing());

        next.performClick();
        // Permissions are granted on the shadow before the result is delivered, so a check made in
        // the result callback already sees them granted.
        shadowOf(app).grantPermissions(READ, WRITE);
        answerPermissionRequest(screen, PackageManager.PERMISSION_GRANTED);
        assertEquals(_four_FFToolTips.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionCheckWithStorageReadsStartAppAndOpensTipsWithoutAsking() {
        // With both permissions granted up front, the one-second task relabels the button to Start
        // App and shows a toast instead of asking.
        shadowOf(app).grantPermissions(READ, WRITE);
        Activity screen = Robolectric.buildActivity(_three_Chek_Permission.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView next = screen.findViewById(R.id.next);
        assertEquals("Start App", next.getText().toString());
        assertEquals("Permission Granted..", ShadowToast.getTextOfLatestToast());

        next.performClick();

        // Null here means the screen never issued a permission request; the click goes straight to
        // the tips.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertEquals(_four_FFToolTips.class.getName(), nextScreen(screen));
    }

    @Test
    public void tipsNextOpensStartScreen() {
        Activity screen = Robolectric.buildActivity(_four_FFToolTips.class).setup().get();

        click(screen, "Next");

        assertEquals(_six_FFToolStartApp.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    /**
     * Answers the screen's pending permission request with one result for every permission asked.
     * It first checks that the request named READ then WRITE. It then takes the intent the request
     * launched and returns it through receiveResult, with the platform's permission name and
     * result extras, which is how the answer reaches the activity. The looper is idled afterwards
     * so work posted by the callback runs before the caller asserts.
     */
    private static void answerPermissionRequest(Activity screen, int result) {
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(READ, WRITE), Arrays.asList(asked));
        Intent request = shadowOf(screen).getNextStartedActivity();
        // One slot per permission asked; for example, two names with PERMISSION_DENIED give two
        // DENIED entries.
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the started-intent queue until an intent whose component is in the app's own package
     * turns up, and returns that class name, or null when the queue runs out. Intents with no
     * component or another package are consumed and skipped, so later checks will not see them.
     */
    private static String nextScreen(Activity screen) {
        for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null; i = shadowOf(screen).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(screen.getPackageName())) {
                return i.getComponent().getClassName();
            }
        }
        return null;
    }

    /**
     * Searches the whole window by visible text and fails unless exactly one view matches, so a
     * label that is missing or duplicated is caught before any click.
     */
    private static void click(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
