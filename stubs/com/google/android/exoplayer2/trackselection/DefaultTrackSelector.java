// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; nothing to select from here.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory factory) {
    }
}
