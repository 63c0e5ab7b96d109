// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN service's control interface and its callbacks, served in-process.
package unified.vpn.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

interface IVpnControlService {

    void update(NotificationData notificationData) throws RemoteException;

    void performStartVpnAlwaysOn() throws RemoteException;

    void start(String token, String group, AppPolicy policy, Bundle extras, IRemoteCompletableCallback callback);

    void stop(String reason, IRemoteCompletableCallback callback);

    void listenVpnState(IRemoteVpnStateListener callback) throws RemoteException;

    void listenTraffic(IRemoteTrafficListener callback) throws RemoteException;

    void enableS2Channel() throws RemoteException;

    void listenMessages(IRemoteServerMessageListener callback) throws RemoteException;

    void listenVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException;

    void removeVpnStateListener(IRemoteVpnStateListener callback) throws RemoteException;

    void removeTrafficListener(IRemoteTrafficListener callback) throws RemoteException;

    void removeMessageListener(IRemoteServerMessageListener callback) throws RemoteException;

    void removeVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException;

    void requestVpnPermission(IRemoteCompletableCallback callback) throws RemoteException;

    void updateConfig(String token, String group, Bundle extras, IRemoteCompletableCallback callback);

    void resetScannedConnectionsCount() throws RemoteException;

    VpnState getState() throws RemoteException;

    long getStartVpnTimestamp() throws RemoteException;

    TrafficStats getTrafficStats() throws RemoteException;

    ConnectionStatus getConnectionStatus() throws RemoteException;

    int getScannedConnectionsCount(String destination) throws RemoteException;

    int getSessionScannedConnectionsCount() throws RemoteException;

    String getLogDump() throws RemoteException;

    VpnServiceCredentials getLastStartCredentials() throws RemoteException;

    void callVoidOperation(int type, Bundle data) throws RemoteException;

    void startPerformanceTest(String vpnAddress, String serverInfo) throws RemoteException;

    void abortPerformanceTest() throws RemoteException;

    boolean bypassSocket(ParcelFileDescriptor fileDescriptor) throws RemoteException;

    /**
     * This Stub has no asInterface or onTransact, unlike an AIDL-generated Stub, so the service is
     * reached only in-process, never through a binder.
     */
    abstract class Stub extends Binder implements IVpnControlService {
    }
}

interface IRemoteCompletableCallback {

    void onComplete() throws RemoteException;

    void onError(ExceptionContainer error) throws RemoteException;
}

interface IRemoteVpnStateListener {

    void vpnStateChanged(VpnState state) throws RemoteException;
}

interface IRemoteTrafficListener {
}

interface IRemoteServerMessageListener {
}

interface IRemoteVpnDataCallback {
}

class ExceptionContainer {

    final VpnException error;

    ExceptionContainer(VpnException error) {
        this.error = error;
    }
}

class NotificationData {
}

class AppPolicy {
}
