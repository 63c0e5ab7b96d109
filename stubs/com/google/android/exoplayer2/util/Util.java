// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; the user agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
