/*
 * Continuation that finishes stopping a ServiceControl: the constructor captures the stop
 * arguments, and when the bolts Task it is chained to completes, then forwards them with that task
 * to finishStop, whose return becomes the continuation's result.
 */
package unified.vpn.sdk;

import com.anchorfree.bolts.Continuation;
import com.anchorfree.bolts.Task;

public final class ServiceControlStopContinuation implements Continuation {
    public final ServiceControl serviceControl;
    public final boolean connected;
    public final Exception exception;
    public final Task previousTask;
    public final boolean restart;
    public final String reason;

    public ServiceControlStopContinuation(ServiceControl serviceControl, boolean connected, Exception exception, Task previousTask, boolean restart, String reason) {
        this.serviceControl = serviceControl;
        this.connected = connected;
        this.exception = exception;
        this.previousTask = previousTask;
        this.restart = restart;
        this.reason = reason;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // previousTask was captured at construction, while task is the one just completed; both
        // reach finishStop.
        return this.serviceControl.finishStop(this.connected, this.exception, this.previousTask, this.restart, this.reason, task);
    }
}
