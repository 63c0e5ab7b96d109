// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; the error type of Player.EventListener.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
