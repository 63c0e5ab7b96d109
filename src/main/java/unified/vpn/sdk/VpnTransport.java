/*
 * Base class for a VPN transport. Subclasses must supply the name, version, status, start and
 * stop. They may override optional hooks, whose defaults do nothing, return fixed values or throw
 * UnsupportedOperationException. The class also keeps the registered VpnTransportCallback
 * listeners, which subclasses reach through the notify methods for connection, disconnection,
 * traffic and call events.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class VpnTransport {

    /**
     * A copy-on-write list lets callbacks be added or removed while a notify loop runs, because
     * each loop iterates over a snapshot. Duplicates are kept, so adding the same callback twice
     * delivers every event twice, and one remove drops one copy.
     */
    private List<VpnTransportCallback> transportCallbacks = new CopyOnWriteArrayList<>();

    protected abstract String getTransportName();

    protected abstract String version();

    protected abstract ConnectionStatus getConnectionStatus();

    protected abstract void startVpn(VpnServiceCredentials vpnServiceCredentials, VpnTunFactory callback) throws VpnException;

    protected abstract void stopVpn();


    protected void prepareStartVpn(Bundle bundle) {

    }

    /**
     * Throws unless overridden, so only transports that support live credential updates accept
     * this call.
     */
    protected void updateConfig(VpnServiceCredentials credentials) {
        throw new UnsupportedOperationException();
    }

    protected List<NetworkProbe> getTransportSpecificProbes(){
        return Collections.emptyList();
    }

    protected boolean isSupportsPersistTun() {
        return true;
    }

    protected void startPerformanceTest(String ip, String port) {
        //By-default N/A
    }

    /**
     * The three scanned-connection counters all throw by default, so a transport must override
     * them before callers use them.
     */
    protected int getScannedConnectionsCount(String ip) {
        throw new UnsupportedOperationException();
    }

    protected void resetScannedConnectionsCount() {
        throw new UnsupportedOperationException();
    }

    protected int getSessionScannedConnectionsCount() {
        throw new UnsupportedOperationException();
    }

    protected void abortPerformanceTest() {
        //By-default N/A
    }

    /**
     * Throws unless overridden, whatever the type or extras.
     */
    protected void performVoidOperation(int type, Bundle extra) {
        throw new UnsupportedOperationException();
    }


    public void addTransportCallback(VpnTransportCallback transportCallback) {
        this.transportCallbacks.add(transportCallback);
    }

    public void removeTransportCallback(VpnTransportCallback transportCallback) {
        this.transportCallbacks.remove(transportCallback);
    }

    /**
     * Unlike the other notify methods this one is not final, so subclasses may override it.
     * Callbacks run on the calling thread in the order they were added, and an exception thrown by
     * one stops delivery to the rest.
     */
    protected void notifyConnected() {
        for (VpnTransportCallback transportCallback : transportCallbacks) {
            transportCallback.onVpnTransportConnected();
        }
    }

    protected final void notifyDisconnected(VpnTransportException vpnTransportException) {
        for (VpnTransportCallback transportCallback : transportCallbacks) {
            transportCallback.onVpnTransportDisconnected(vpnTransportException);
        }
    }

    protected final void notifyTrafficUpdated(long inBytes, long outBytes) {
        for (VpnTransportCallback transportCallback : transportCallbacks) {
            transportCallback.onTrafficUpdate(inBytes, outBytes);
        }
    }

    protected final void notifyVpnCall(Parcelable vpnCall) {
        for (VpnTransportCallback transportCallback : transportCallbacks) {
            transportCallback.onVpnCall(vpnCall);
        }
    }
}
