// Stand-in for Play in-app review (com.google.android.play.core.review): no Play Store here, so the flow is unavailable unless ReviewManagerFactory.setReviewAvailable(true).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        boolean available = ReviewManagerFactory.available;
        return new Task<>(available, available ? new ReviewInfo() : null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(true, null);
    }
}
