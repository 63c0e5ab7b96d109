// Stand-in for the Facebook SDK core (com.facebook): not served here; a plain replacement that lets the app run.
package com.facebook;

public final class FacebookSdk {
    static String applicationId;

    public static void setApplicationId(String id) {
        applicationId = id;
    }
}
