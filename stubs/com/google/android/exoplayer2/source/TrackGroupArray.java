// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; the track groups type of Player.EventListener.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
