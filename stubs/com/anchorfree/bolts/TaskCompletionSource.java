// Stand-in for the VPN SDK's Bolts tasks (com.anchorfree.bolts): completes a task from outside.
package com.anchorfree.bolts;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public boolean trySetError(Exception error) {
        return task.complete(null, error);
    }

    public boolean trySetCancelled() {
        return task.complete(null, null);
    }
}
