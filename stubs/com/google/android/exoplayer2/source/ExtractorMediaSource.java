// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; a media source for a URI (nothing is loaded here).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource implements MediaSource {
    private ExtractorMediaSource() {
    }

    public static class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public MediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource();
        }
    }
}
