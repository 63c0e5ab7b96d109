/*
 * Resolves the launch intent from the package manager, loads the activity class it names and
 * builds that class with the same intent, then prints a header line and walks the window's views.
 * It makes no assertions, so it fails only if a step throws, for example if the application is not
 * an App or the named class is not an Activity.
 */
package com.veldetra.simulator.pubggg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Starts the app in its host, Robolectric, as Android would: App, then the launcher activity
// of the manifest, and prints what that screen shows. Run: mvn test -Dtest=Start (README).
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + app.getString(R.string.app_name) + ": " + launcher.getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with its whole subtree. A
     * WebView prints its last loaded URL, and a TextView with text prints its class and text; for
     * example, a Button labelled Next prints as "[Button] Next". Only other ViewGroups are
     * descended, so a WebView's children and an empty TextView print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("[page] " + Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
