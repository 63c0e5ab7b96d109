/*
 * Returns the display's width and height in pixels, as x and y of a Point, from the resources'
 * metrics.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class LibDisplayUtil {

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
