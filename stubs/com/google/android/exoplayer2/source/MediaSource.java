// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; a media source to prepare the player with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
