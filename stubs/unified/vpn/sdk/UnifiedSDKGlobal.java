// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the SDK's process-wide state: the VPN service connection, the
// listeners of the public static calls and the callback executor.
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class UnifiedSDKGlobal {

    private static volatile UnifiedSDKConfig.CallbackMode callbackMode = UnifiedSDKConfig.CallbackMode.UI;
    static final Executor CALLBACK_EXECUTOR = command -> UnifiedSDKDeps.executor(callbackMode).execute(command);
    private static Context context;

    final List<VpnStateListener> vpnStateListeners = new ArrayList<>();
    final List<TrafficListener> trafficCallbacks = new ArrayList<>();
    final List<VpnCallback> vpnCallbacks = new ArrayList<>();
    final RemoteVpnBolts remoteVpn;
    final UnifiedSDKConfigSource configSource;

    UnifiedSDKGlobal(Context context) {
        // a new init drops the instances made for the previous one
        UnifiedSDK.clearInstances();
        UnifiedSDKGlobal.context = context.getApplicationContext();
        remoteVpn = DepsLocator.instance().provide(RemoteVpnBolts.class);
        configSource = DepsLocator.instance().provide(UnifiedSDKConfigSource.class);
        remoteVpn.delegate.listenVpnState(this::vpnStateChanged);
    }

    static UnifiedSDKGlobal getInstance() {
        return SDKInitProvider.global;
    }

    static Context getContext() {
        return context;
    }

    static void setLoggingLevel(int level) {
        Logger.level = level;
    }

    static void update(UnifiedSDKConfig.CallbackMode mode) {
        callbackMode = mode;
    }

    // the stand-in service has one built-in transport, no notification, reconnection or analytics to set
    static void update(@NonNull List<TransportConfig> config, @NonNull CompletableCallback callback) {
        CALLBACK_EXECUTOR.execute(callback::complete);
    }

    static void setReconnectionEnabled(boolean enabled) {
    }

    static void update(SdkNotificationConfig sdkNotificationConfig) {
    }

    static void setAnalyticsEnabled(boolean enabled) {
    }

    void getStatus(@NonNull Callback<SessionInfo> callback) {
        remoteVpn.getState()
                .continueWithTask(state -> configSource.loadLastStart()
                        .continueWith(config -> new SessionInfo(state.getResult(), config.getResult())))
                .continueWith(BoltsExtensions.callbackContinue(callback), CALLBACK_EXECUTOR);
    }

    // instances keep all they need: nothing is held per carrier here
    void registered(String carrierId, ClientInfo clientInfo, UnifiedSDKConfig config) {
    }

    void unregister(String carrierId) {
    }

    private void vpnStateChanged(VpnState state) {
        synchronized (vpnStateListeners) {
            for (VpnStateListener listener : vpnStateListeners) {
                CALLBACK_EXECUTOR.execute(() -> listener.vpnStateChanged(state));
            }
        }
    }
}
