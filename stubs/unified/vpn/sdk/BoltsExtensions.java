// Stand-in for the Unified VPN SDK (unified.vpn.sdk): bridges between SDK callbacks and tasks.
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Continuation;
import com.anchorfree.bolts.Task;
import com.anchorfree.bolts.TaskCompletionSource;

class BoltsExtensions {

    static <T> Continuation<T, Void> callbackContinue(Callback<T> callback) {
        return task -> {
            if (task.getError() != null) {
                callback.failure(VpnException.cast(task.getError()));
            } else {
                callback.success(task.getResult());
            }
            return null;
        };
    }

    static class CallbackTask<T> implements Callback<T> {

        private final TaskCompletionSource<T> tcs = new TaskCompletionSource<>();

        @Override
        public void success(@NonNull T result) {
            tcs.trySetResult(result);
        }

        @Override
        public void failure(@NonNull VpnException e) {
            tcs.trySetError(e);
        }

        Task<T> getTask() {
            return tcs.getTask();
        }
    }

    static class CompletableCallbackTask implements CompletableCallback {

        private final TaskCompletionSource<Void> tcs = new TaskCompletionSource<>();

        @Override
        public void complete() {
            tcs.trySetResult(null);
        }

        @Override
        public void error(@NonNull VpnException e) {
            tcs.trySetError(e);
        }

        Task<Void> getTask() {
            return tcs.getTask();
        }
    }
}
