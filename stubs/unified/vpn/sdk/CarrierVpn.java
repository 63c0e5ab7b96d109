// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN control of an SDK instance. A start needs a signed-in
// backend; it hands the SessionConfig in the extras to the VPN service through RemoteVpnBolts.
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

class CarrierVpn implements Vpn {

    private final RemoteVpnBolts remoteVpn;
    private final BackendBolts backend;
    private final Executor callbackExecutor;

    CarrierVpn(Context context, RemoteVpnBolts remoteVpn, BackendBolts backend, ClientInfo clientInfo,
               UnifiedSDKConfigSource configSource, EventBus eventBus,
               SwitcherParametersReader switcherParametersReader, Executor callbackExecutor) {
        this.remoteVpn = remoteVpn;
        this.backend = backend;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void start(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback) {
        backend.isLoggedIn().continueWithTask(task -> {
            if (task.getError() != null) {
                throw task.getError();
            }
            if (!Boolean.TRUE.equals(task.getResult())) {
                throw new VpnException("Not signed in to the backend");
            }
            Bundle extras = new Bundle();
            extras.putSerializable(SessionConfig.EXTRA, sessionConfig);
            return remoteVpn.startVpn(sessionConfig.getVirtualLocation(), sessionConfig.getReason(),
                    new AppPolicy(), extras);
        }).continueWith(task -> {
            if (task.getError() != null) {
                callback.error(VpnException.cast(task.getError()));
            } else {
                callback.complete();
            }
            return null;
        }, callbackExecutor);
    }

    // nothing is held per instance: the VPN session belongs to the service
    void clear() {
    }
}
