// Stand-in for Play Core's Task (com.google.android.play.core.tasks): a result that completes later, listeners posted on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private final boolean successful;
    private final T result;
    private boolean done;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
        main.post(this::complete);
    }

    private void complete() {
        done = true;
        for (OnCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listeners.add(listener);
        if (done) {
            main.post(this::complete);
        }
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Returns the stored value even before completion or after a failure; Play Core's getResult
     * throws in both cases.
     */
    public T getResult() {
        return result;
    }

    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }
}
