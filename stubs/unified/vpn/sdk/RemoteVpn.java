// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the client of the VPN service. The service runs in-process behind
// IVpnControlServiceImpl, on a direct executor, so its answers come back inside the call.
package unified.vpn.sdk;

import android.content.Context;
import android.net.VpnService;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

class RemoteVpn {

    private final Context context;
    private final UnifiedVpn vpn;
    private final IVpnControlService service;

    RemoteVpn(Context context, UnifiedSDKConfigSource configSource) {
        this.context = context;
        vpn = new UnifiedVpn(context, configSource);
        service = new IVpnControlServiceImpl(vpn, vpn, vpn.listener, new DirectExecutorService(),
                Logger.create("VpnService"));
    }

    void startVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extras, CompletableCallback callback) {
        service.start(virtualLocation, reason, policy, extras, remote(callback));
    }

    void restartVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extras, CompletableCallback callback) {
        startVpn(virtualLocation, reason, policy, extras, callback);
    }

    void stopVPN(String reason, CompletableCallback callback) {
        service.stop(reason, remote(callback));
    }

    void updateConfig(String token, String group, Bundle extras, CompletableCallback callback) {
        service.updateConfig(token, group, extras, remote(callback));
    }

    void getState(Callback<VpnState> callback) {
        answer(callback, service::getState);
    }

    void getStartVpnTimestamp(Callback<Long> callback) {
        answer(callback, service::getStartVpnTimestamp);
    }

    void getTrafficStats(Callback<TrafficStats> callback) {
        answer(callback, service::getTrafficStats);
    }

    void getLastCredentials(Callback<VpnServiceCredentials> callback) {
        answer(callback, service::getLastStartCredentials);
    }

    void getConnectionStatus(Callback<ConnectionStatus> callback) {
        answer(callback, service::getConnectionStatus);
    }

    void getRemoteLogPath(Callback<String> callback) {
        callback.failure(new VpnException("The VPN service keeps no log file"));
    }

    void transportVoidOperation(int code, Bundle extras, CompletableCallback callback) {
        perform(callback, () -> {
            service.callVoidOperation(code, extras);
            return null;
        });
    }

    void startPerformanceTest(String token, String configJson, CompletableCallback callback) {
        perform(callback, () -> {
            service.startPerformanceTest(token, configJson);
            return null;
        });
    }

    void abortPerformanceTest(CompletableCallback callback) {
        perform(callback, () -> {
            service.abortPerformanceTest();
            return null;
        });
    }

    void requestVpnPermission(CompletableCallback callback) {
        perform(CompletableCallback.EMPTY, () -> {
            service.requestVpnPermission(remote(callback));
            return null;
        });
    }

    boolean hasVpnPermissions() {
        return VpnService.prepare(context) == null;
    }

    VpnRouter getVpnRouter() {
        return vpn;
    }

    void listenVpnState(IRemoteVpnStateListener listener) {
        perform(CompletableCallback.EMPTY, () -> {
            service.listenVpnState(listener);
            return null;
        });
    }

    private static <T> void answer(Callback<T> callback, Callable<T> call) {
        try {
            callback.success(call.call());
        } catch (Exception e) {
            callback.failure(VpnException.cast(e));
        }
    }

    private static void perform(CompletableCallback callback, Callable<Void> call) {
        try {
            call.call();
            callback.complete();
        } catch (Exception e) {
            callback.error(VpnException.cast(e));
        }
    }

    private static IRemoteCompletableCallback remote(CompletableCallback callback) {
        return new IRemoteCompletableCallback() {
            @Override
            public void onComplete() {
                callback.complete();
            }

            @Override
            public void onError(ExceptionContainer error) {
                callback.error(error.error);
            }
        };
    }

    private static class DirectExecutorService extends AbstractExecutorService {

        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
