package unified.vpn.sdk;

import com.anchorfree.bolts.Continuation;
import com.anchorfree.bolts.Task;

public final class ServiceControlLambda13 implements Continuation {
    public final ServiceControl serviceControl;
    public final boolean firstFlag;
    public final Exception exception;
    public final Task previousTask;
    public final boolean secondFlag;
    public final String text;

    public ServiceControlLambda13(ServiceControl serviceControl, boolean firstFlag, Exception exception, Task previousTask, boolean secondFlag, String text) {
        this.serviceControl = serviceControl;
        this.firstFlag = firstFlag;
        this.exception = exception;
        this.previousTask = previousTask;
        this.secondFlag = secondFlag;
        this.text = text;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return this.serviceControl._lambda$stop$19$unified_vpn_sdk_ServiceControl(this.firstFlag, this.exception, this.previousTask, this.secondFlag, this.text, task);
    }
}
