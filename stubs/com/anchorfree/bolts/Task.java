// Stand-in for the VPN SDK's Bolts tasks (com.anchorfree.bolts): a plain task with continuations.
package com.anchorfree.bolts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

    private final List<Runnable> continuations = new ArrayList<>();
    private boolean done;
    private TResult result;
    private Exception error;

    Task() {
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.complete(value, null);
        return task;
    }

    public static <T> Task<T> forError(Exception error) {
        Task<T> task = new Task<>();
        task.complete(null, error);
        return task;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(callable, Runnable::run, null);
    }

    public static <T> Task<T> call(Callable<T> callable, Executor executor) {
        return call(callable, executor, null);
    }

    public static <T> Task<T> callInBackground(Callable<T> callable) {
        return call(callable, BACKGROUND_EXECUTOR, null);
    }

    public static <T> Task<T> call(Callable<T> callable, Executor executor, CancellationToken token) {
        TaskCompletionSource<T> tcs = new TaskCompletionSource<>();
        if (token != null) {
            // The task is cancelled as soon as the token is, even while the callable is running,
            // and its later result is then dropped; Bolts instead checks the token only just
            // before running the callable.
            token.register(tcs::trySetCancelled);
        }
        executor.execute(() -> {
            try {
                tcs.trySetResult(callable.call());
            } catch (Exception e) {
                tcs.trySetError(e);
            }
        });
        return tcs.getTask();
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(continuation, Runnable::run);
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation, Executor executor) {
        TaskCompletionSource<R> tcs = new TaskCompletionSource<>();
        whenDone(() -> executor.execute(() -> {
            try {
                tcs.trySetResult(continuation.then(this));
            } catch (Exception e) {
                tcs.trySetError(e);
            }
        }));
        return tcs.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> tcs = new TaskCompletionSource<>();
        whenDone(() -> {
            try {
                Task<R> next = continuation.then(this);
                if (next == null) {
                    tcs.trySetResult(null);
                } else {
                    next.whenDone(() -> next.complete(tcs));
                }
            } catch (Exception e) {
                tcs.trySetError(e);
            }
        });
        return tcs.getTask();
    }

    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    /**
     * A cancelled task carries no error here, so it passes on a null result; Bolts instead passes
     * the cancellation on to the task that continueWithTask returns.
     */
    private void complete(TaskCompletionSource<TResult> tcs) {
        if (getError() != null) {
            tcs.trySetError(getError());
        } else {
            tcs.trySetResult(getResult());
        }
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!done) {
                continuations.add(action);
                return;
            }
        }
        action.run();
    }

    // a cancelled task completes with neither result nor error
    boolean complete(TResult value, Exception e) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            error = e;
        }
        for (Runnable action : continuations) {
            action.run();
        }
        return true;
    }
}
