// Stand-in for Google Play services Task (com.google.android.gms.tasks): runs its work and then its listeners, posted on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean done;

    public Task(Runnable work) {
        main.post(() -> {
            work.run();
            complete();
        });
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
}
