// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; the track selection factory type.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
