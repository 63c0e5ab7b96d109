// Stand-in for the Facebook SDK core (com.facebook): not served here; a plain replacement that lets the app run.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    static Application application;

    public static void activateApp(Application app) {
        application = app;
    }
}
