/*
 * Builds the 300 ms enter and exit animations for the ad dialogs. Each call returns a new set that
 * fades and scales about the view's center; the in set goes from transparent at 90% size to opaque
 * at full size, and the out set reverses it.
 */
package com.veldetra.simulator.pubggg.videochat_adconstant.videochat_CustomAds.Dialog;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

// The in and out animations of the ad dialogs
public class LibAnimationLoader {

    public static AnimationSet getInAnimation(Context context) {
        // true makes both children share one interpolator, and the duration set on the set below
        // applies to both.
        AnimationSet in = new AnimationSet(true);
        in.addAnimation(new AlphaAnimation(0f, 1f));
        in.addAnimation(new ScaleAnimation(0.9f, 1f, 0.9f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        in.setDuration(300);
        return in;
    }

    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet out = new AnimationSet(true);
        out.addAnimation(new AlphaAnimation(1f, 0f));
        out.addAnimation(new ScaleAnimation(1f, 0.9f, 1f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        out.setDuration(300);
        return out;
    }
}
