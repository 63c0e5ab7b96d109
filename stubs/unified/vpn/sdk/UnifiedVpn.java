// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN service, run in-process. It has no tunnel: its Hydra
// transport connects at once without native code or network. A start keeps the SessionConfig handed
// in the extras as the config source's last start.
package unified.vpn.sdk;

import android.content.Context;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.anchorfree.bolts.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * UnifiedVpn drives one HydraTransport: start checks that the SessionConfig's transport or its
 * fallbacks name "hydra" (otherwise it throws a VpnTransportException with code -1), puts the
 * reason and virtual location (empty gives "OPT") in the tracking data, saves the config as the
 * last start, resets traffic and start time, asks the transport to start and completes the
 * callback. Transport callbacks set the state and pass it to UnifiedVpnListener, which drops a
 * state listener whose call throws RemoteException. A stop hands ServiceControlStopContinuation
 * whether the state was CONNECTED, and finishStop stops the transport only when that flag is set.
 * HydraTransport answers a start with notifyConnected and a stop with notifyDisconnected(null) at
 * once, with no tunnel.
 */
class UnifiedVpn extends ServiceControl implements VpnRouter, VpnTransportCallback {

    final UnifiedVpnListener listener = new UnifiedVpnListener();
    private final Context context;
    private final UnifiedSDKConfigSource configSource;
    private final VpnTransport transport = new HydraTransport();
    private VpnState state = VpnState.IDLE;
    private long startTimestamp;
    private TrafficStats trafficStats = new TrafficStats(0, 0);
    private VpnServiceCredentials credentials;

    UnifiedVpn(Context context, UnifiedSDKConfigSource configSource) {
        this.context = context;
        this.configSource = configSource;
        transport.addTransportCallback(this);
    }

    void start(String virtualLocation, String reason, boolean alwaysOn, AppPolicy policy, Bundle extras,
               CompletableCallback callback) throws VpnException {
        SessionConfig config = (SessionConfig) extras.getSerializable(SessionConfig.EXTRA);
        String name = transport.getTransportName();
        if (!config.getTransport().equals(name) && !config.getTransportFallback().contains(name)) {
            throw new VpnTransportException(-1, "No transport of " + config.getTransport() + " is served");
        }
        Bundle trackingData = new Bundle();
        trackingData.putString("reason", reason);
        trackingData.putString("vl_code", virtualLocation.isEmpty() ? "OPT" : virtualLocation);
        credentials = new VpnServiceCredentials(policy, null, null, 0, extras, null, trackingData, null);
        configSource.saveLastStart(config);
        trafficStats = new TrafficStats(0, 0);
        startTimestamp = System.currentTimeMillis();
        transport.startVpn(credentials, null);
        callback.complete();
    }

    void stopVpn(String reason, CompletableCallback callback, VpnException error) {
        Task<Void> previous = Task.forResult(null);
        previous.continueWith(new ServiceControlStopContinuation(this, state == VpnState.CONNECTED, error, previous, false, reason))
                .continueWith(task -> {
                    callback.complete();
                    return null;
                });
    }

    @Override
    Object finishStop(boolean connected, Exception error, Task previous,
                      boolean restart, String reason, Task task) {
        if (connected) {
            transport.stopVpn();
        }
        return null;
    }

    void onRevoke() {
        stopVpn("a_revoked", CompletableCallback.EMPTY, new VpnPermissionRevokedException());
    }

    void requestVpnPermission(IRemoteCompletableCallback callback) {
        try {
            if (VpnService.prepare(context) == null) {
                callback.onComplete();
            } else {
                callback.onError(new ExceptionContainer(new VpnPermissionDeniedException()));
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    void updateConfig(String token, String group, Bundle extras, IRemoteCompletableCallback callback)
            throws RemoteException {
        transport.updateConfig(credentials);
        callback.onComplete();
    }

    // no notification, always-on start or S2 channel in the stand-in service
    void update(NotificationData notificationData) {
    }

    void performStartVpnAlwaysOn() {
    }

    void enableS2Channel() {
    }

    VpnState getState() {
        return state;
    }

    long getStartVpnTimestamp() {
        return startTimestamp;
    }

    TrafficStats getTrafficStats() {
        return trafficStats;
    }

    ConnectionStatus getConnectionStatus() {
        return transport.getConnectionStatus();
    }

    VpnServiceCredentials getLastStartCredentials() {
        return credentials;
    }

    String getLogDump() {
        return HydraApi.getInstance().getConnectionLog();
    }

    int getScannedConnectionsCount(String destination) {
        return transport.getScannedConnectionsCount(destination);
    }

    int getSessionScannedConnectionsCount() {
        return transport.getSessionScannedConnectionsCount();
    }

    void resetScannedConnectionsCount() {
        transport.resetScannedConnectionsCount();
    }

    void callVoidOperation(int type, Bundle data) {
        transport.performVoidOperation(type, data);
    }

    void startPerformanceTest(String vpnAddress, String serverInfo) {
        transport.startPerformanceTest(vpnAddress, serverInfo);
    }

    void abortPerformanceTest() {
        transport.abortPerformanceTest();
    }

    // without a tunnel every socket is already outside it
    @Override
    public boolean bypassSocket(int fd) {
        return true;
    }

    @Override
    public void onVpnTransportConnected() {
        setState(VpnState.CONNECTED);
    }

    @Override
    public void onVpnTransportDisconnected(VpnTransportException e) {
        startTimestamp = 0;
        setState(VpnState.IDLE);
    }

    @Override
    public void onTrafficUpdate(long inBytes, long outBytes) {
        trafficStats = new TrafficStats(outBytes, inBytes);
    }

    @Override
    public void onVpnCall(Parcelable vpnCall) {
    }

    private void setState(VpnState newState) {
        state = newState;
        listener.vpnStateChanged(newState);
    }
}

abstract class ServiceControl {

    // the step that ends a stop
    abstract Object finishStop(boolean connected, Exception error, Task previous,
                               boolean restart, String reason, Task task);
}

class UnifiedVpnListener {

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    void listenVpnState(IRemoteVpnStateListener callback) {
        listeners.add(callback);
    }

    void listenTraffic(IRemoteTrafficListener callback) {
        listeners.add(callback);
    }

    void listenMessages(IRemoteServerMessageListener callback) {
        listeners.add(callback);
    }

    void listenVpnCallback(IRemoteVpnDataCallback callback) {
        listeners.add(callback);
    }

    void removeVpnStateListener(IRemoteVpnStateListener callback) {
        listeners.remove(callback);
    }

    void removeTrafficListener(IRemoteTrafficListener callback) {
        listeners.remove(callback);
    }

    void removeMessageListener(IRemoteServerMessageListener callback) {
        listeners.remove(callback);
    }

    void removeVpnCallback(IRemoteVpnDataCallback callback) {
        listeners.remove(callback);
    }

    void vpnStateChanged(VpnState state) {
        for (Object listener : listeners) {
            if (listener instanceof IRemoteVpnStateListener) {
                try {
                    ((IRemoteVpnStateListener) listener).vpnStateChanged(state);
                } catch (RemoteException e) {
                    listeners.remove(listener);
                }
            }
        }
    }
}

class HydraTransport extends VpnTransport {

    @Override
    protected String getTransportName() {
        return "hydra";
    }

    @Override
    protected String version() {
        return HydraApi.getInstance().getVersion();
    }

    @Override
    protected ConnectionStatus getConnectionStatus() {
        return new ConnectionStatus();
    }

    @Override
    protected void startVpn(VpnServiceCredentials credentials, VpnTunFactory tunFactory) {
        notifyConnected();
    }

    @Override
    protected void stopVpn() {
        notifyDisconnected(null);
    }
}
