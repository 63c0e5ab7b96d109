// Stand-in for Play in-app review (com.google.android.play.core.review): app-store service not served here.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    static volatile boolean available;

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }

    // Lets a test make the review flow available (it is not by default).
    public static void setReviewAvailable(boolean isAvailable) {
        available = isAvailable;
    }
}
