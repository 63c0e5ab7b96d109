// Stand-in for Play in-app review (com.google.android.play.core.review): the token of an available review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
