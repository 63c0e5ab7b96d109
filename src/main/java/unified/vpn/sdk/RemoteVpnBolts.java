/*
 * Adapts the callback-based RemoteVpn calls into Bolts Task results. Each method makes a fresh
 * callback adapter and passes it to the matching delegate method along with the caller's
 * arguments. It then returns that adapter's task, so the task's outcome is whatever the delegate
 * reports through the callback. Operations without a value use CompletableCallbackTask, and
 * queries use CallbackTask of the result type. getVpnRouter is the one call whose delegate method
 * returns directly, so it is run on a background thread instead.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;

class RemoteVpnBolts {

    /**
     * Every call goes to this one RemoteVpn; the wrapper holds no other state, so methods need no
     * particular call order here.
     */
    final RemoteVpn delegate;

    public RemoteVpnBolts(@NonNull RemoteVpn remoteVpn) {
        this.delegate = remoteVpn;
    }

    public Task<Void> stop(@NonNull String reason) {
        // A new adapter per call ties the returned task to the callback of this single stopVPN
        // call only.
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.stopVPN(reason, callbackTask);
        return callbackTask.getTask();
    }

    public Task<VpnState> getState() {
        BoltsExtensions.CallbackTask<VpnState> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getState(callbackTask);
        return callbackTask.getTask();
    }

    public Task<Long> getStartVpnTimestamp() {
        BoltsExtensions.CallbackTask<Long> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getStartVpnTimestamp(callbackTask);
        return callbackTask.getTask();
    }

    /**
     * Arguments are forwarded unchanged, in the same order, with the adapter appended as the
     * delegate's last argument.
     */
    public Task<Void> restartVpn(@NonNull String virtualLocation, String reason, AppPolicy policy, Bundle extras) {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.restartVpn(virtualLocation, reason, policy, extras, callbackTask);
        return callbackTask.getTask();
    }

    public Task<Void> updateConfig(String configName, String config, Bundle options) {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.updateConfig(configName, config, options, callbackTask);
        return callbackTask.getTask();
    }

    public Task<TrafficStats> getTrafficStats() {
        BoltsExtensions.CallbackTask<TrafficStats> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getTrafficStats(callbackTask);
        return callbackTask.getTask();
    }

    public Task<Void> startVpn(String vlCode, String reason, AppPolicy policy, Bundle extras) {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.startVpn(vlCode, reason, policy, extras, callbackTask);
        return callbackTask.getTask();
    }

    public Task<VpnServiceCredentials> getLastCredentials() {
        BoltsExtensions.CallbackTask<VpnServiceCredentials> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getLastCredentials(callbackTask);
        return callbackTask.getTask();
    }

    public Task<ConnectionStatus> getConnectionStatus() {
        BoltsExtensions.CallbackTask<ConnectionStatus> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getConnectionStatus(callbackTask);
        return callbackTask.getTask();
    }

    /**
     * The numeric code and extras are passed through as is; their meaning is decided by the
     * delegate, not here.
     */
    public Task<Void> transportVoidOperation(int code, Bundle extras) {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.transportVoidOperation(code, extras, callbackTask);
        return callbackTask.getTask();
    }

    public Task<String> getRemoteLogPath() {
        BoltsExtensions.CallbackTask<String> callbackTask = new BoltsExtensions.CallbackTask<>();
        delegate.getRemoteLogPath(callbackTask);
        return callbackTask.getTask();
    }

    public Task<Void> startPerformanceTest(@NonNull String token, @NonNull String configJson) {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.startPerformanceTest(token, configJson, callbackTask);
        return callbackTask.getTask();
    }

    public Task<Void> abortPerformanceTest() {
        BoltsExtensions.CompletableCallbackTask callbackTask = new BoltsExtensions.CompletableCallbackTask();
        delegate.abortPerformanceTest(callbackTask);
        return callbackTask.getTask();
    }

    public Task<VpnRouter> getVpnRouter() {
        // Task.callInBackground runs the synchronous getVpnRouter on the Bolts background executor
        // so the caller's thread does not block; an exception thrown by the delegate becomes the
        // task's error.
        return Task.callInBackground(delegate::getVpnRouter);
    }

}
