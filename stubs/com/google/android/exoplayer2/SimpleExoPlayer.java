// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2): a renderer not served here; once prepared, the player is ready (posted) and, playing, ends 5 s later.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private static final long DURATION_MS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private float volume = 1f;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        main.post(() -> {
            notifyState(STATE_READY);
            if (playWhenReady) {
                main.postDelayed(() -> notifyState(STATE_ENDED), DURATION_MS);
            }
        });
    }

    private void notifyState(int state) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Ignored in this stub; ExoPlayer applies the repeat mode.
     */
    public void setRepeatMode(int repeatMode) {
    }

    /**
     * Fixed at 5 s here; ExoPlayer reports the prepared media's length.
     */
    public long getDuration() {
        return DURATION_MS;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    // A released player reports nothing more.
    public void release() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
    }
}
