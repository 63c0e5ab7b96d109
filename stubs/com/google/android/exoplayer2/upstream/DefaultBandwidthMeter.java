// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; nothing is downloaded here.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
