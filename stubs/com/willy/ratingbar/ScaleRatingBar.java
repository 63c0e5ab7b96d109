// Stand-in for SimpleRatingBar (com.willy.ratingbar): the scaling star bar, a plain framework RatingBar here.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
