/*
 * Exposes VPN control to remote clients over Binder by forwarding each incoming call to the VPN
 * service, the listener registry or the router on a shared executor. Most methods submit a task
 * and block the binder thread in waitForResult until it finishes, so failures reach the caller as
 * the original RuntimeException or as a RemoteException. start, stop and updateConfig instead
 * queue their work and return at once, reporting the outcome through the client's completable
 * callback. A transaction with code LAST_CALL_TRANSACTION is intercepted before normal stub
 * dispatch and handled as a revoke. callVoidOperation and the performance-test calls skip the
 * executor and run directly on the calling binder thread.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class IVpnControlServiceImpl extends IVpnControlService.Stub {

    private final UnifiedVpn vpnService;
    private final UnifiedVpnListener vpnListener;
    private final ExecutorService executor;
    private final Logger logger;
    /**
     * Not final, but assigned only in the constructor; read only by bypassSocket.
     */
    private VpnRouter vpnRouter;

    IVpnControlServiceImpl(
            @NonNull UnifiedVpn vpnService,
            @NonNull VpnRouter vpnRouter,
            @NonNull UnifiedVpnListener vpnListener,
            @NonNull ExecutorService executor,
            @NonNull Logger logger
    ) {
        this.vpnService = vpnService;
        this.vpnRouter = vpnRouter;
        this.vpnListener = vpnListener;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public void update(NotificationData notificationData) throws RemoteException {
        // Blocks until the service has applied the notification data, so a failure inside update
        // surfaces to the remote caller rather than being lost on the executor.
        waitForResult(
                executor.submit(() -> vpnService.update(notificationData))
        );
    }

    @Override
    public void performStartVpnAlwaysOn() throws RemoteException {
        waitForResult(
                executor.submit(
                        vpnService::performStartVpnAlwaysOn
                )
        );
    }

    @Override
    public void start(
            String token,
            String group,
            AppPolicy policy,
            Bundle extras,
            IRemoteCompletableCallback callback
    ) {
        // Adapts the service's local completion into calls on the remote callback; a
        // RemoteException from the client is rethrown unchecked on whichever thread calls complete
        // or error.
        CompletableCallback completableCallback = new CompletableCallback() {
            @Override
            public void complete() {
                try {
                    callback.onComplete();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void error(VpnException e) {
                try {
                    callback.onError(new ExceptionContainer(e));
                } catch (RemoteException remoteException) {
                    throw new RuntimeException(remoteException);
                }
            }
        };
        // Runs asynchronously, so the binder call returns before start begins; only exceptions
        // thrown synchronously by start are caught here, logged, cast to VpnException and sent
        // through callback.onError.
        executor.execute(() -> {
            try {
                vpnService.start(token, group, false, policy, extras, completableCallback);
            } catch (Throwable e) {
                try {
                    logger.error(e);
                    callback.onError(new ExceptionContainer(VpnException.cast(e)));
                } catch (RemoteException er) {
                    // Wraps the original start failure e, not the RemoteException er raised while
                    // reporting it.
                    throw new RuntimeException(e);
                }
            }
        });

    }

    @Override
    public void stop(
            String reason,
            IRemoteCompletableCallback callback
    ) {
        // callback may be null for stop; CompletableCallback.EMPTY is substituted so stopVpn
        // always receives a non-null callback, and the catch block below checks for null before
        // reporting.
        CompletableCallback completableCallback =
                callback != null ? new CompletableCallback() {
                    @Override
                    public void complete() {
                        try {
                            callback.onComplete();
                        } catch (RemoteException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void error(VpnException e) {
                        try {
                            callback.onError(new ExceptionContainer(e));
                        } catch (RemoteException remoteException) {
                            throw new RuntimeException(remoteException);
                        }
                    }
                } : CompletableCallback.EMPTY;
        executor.execute(() -> {
            try {
                // The reason string is passed as-is and also converted by VpnException.fromReason
                // into the exception that accompanies the stop.
                vpnService.stopVpn(reason, completableCallback, VpnException.fromReason(reason));
            } catch (Throwable e) {
                try {
                    logger.error(e);
                    if (callback != null) {
                        callback.onError(new ExceptionContainer(VpnException.cast(e)));
                    }
                } catch (RemoteException er) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void listenVpnState(IRemoteVpnStateListener callback) throws RemoteException {
        // Waits until registration has finished, so a later call from the same client runs after
        // the listener is in place.
        waitForResult(
                executor.submit(
                        () -> vpnListener.listenVpnState(callback)
                )
        );
    }

    @Override
    public void listenTraffic(IRemoteTrafficListener callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.listenTraffic(callback)
                )
        );
    }

    @Override
    public void enableS2Channel() throws RemoteException {
        waitForResult(
                executor.submit(
                        vpnService::enableS2Channel
                )
        );
    }

    @Override
    public void listenMessages(IRemoteServerMessageListener callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.listenMessages(callback)
                )
        );
    }

    @Override
    public void listenVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.listenVpnCallback(callback)
                )
        );
    }

    @Override
    public void removeVpnStateListener(IRemoteVpnStateListener callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.removeVpnStateListener(callback)
                )
        );
    }

    @Override
    public void removeTrafficListener(IRemoteTrafficListener callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.removeTrafficListener(callback)
                )
        );
    }

    @Override
    public void removeMessageListener(IRemoteServerMessageListener callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.removeMessageListener(callback)
                )
        );
    }

    @Override
    public void removeVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException {
        waitForResult(
                executor.submit(
                        () -> vpnListener.removeVpnCallback(callback)
                )
        );
    }

    @Override
    public void requestVpnPermission(IRemoteCompletableCallback callback) throws RemoteException {
        // The remote callback is passed straight to the service; waiting covers only the service
        // call itself, while the permission result arrives later through the callback.
        waitForResult(
                executor.submit(
                        () -> vpnService.requestVpnPermission(callback)
                )
        );
    }

    @Override
    public void updateConfig(
            String token,
            String group,
            Bundle extras,
            IRemoteCompletableCallback callback
    ) {
        // Same fire-and-forget pattern as start, but the remote callback goes to the service
        // unwrapped; callback must be non-null, because the failure path calls onError without a
        // check.
        executor.execute(() -> {
            try {
                vpnService.updateConfig(token, group, extras, callback);
            } catch (Throwable e) {
                try {
                    logger.error(e);
                    callback.onError(new ExceptionContainer(VpnException.cast(e)));
                } catch (RemoteException er) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void resetScannedConnectionsCount() throws RemoteException {
        waitForResult(
                executor.submit(
                        vpnService::resetScannedConnectionsCount
                )
        );
    }

    @Override
    public VpnState getState() throws RemoteException {
        // Results pass through ObjectHelper.requireNonNull, so a null from the service is rejected
        // instead of being returned to the client.
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getState
                )
        );
    }

    @Override
    public long getStartVpnTimestamp() throws RemoteException {
        // The Future yields a boxed Long; the null check runs before the value is unboxed into the
        // primitive return type.
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getStartVpnTimestamp
                )
        );
    }

    @Override
    public TrafficStats getTrafficStats() throws RemoteException {
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getTrafficStats
                )
        );
    }

    @Override
    public ConnectionStatus getConnectionStatus()
            throws RemoteException {
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getConnectionStatus
                )
        );
    }

    @Override
    public int getScannedConnectionsCount(String destination) throws RemoteException {
        return waitForNotNullResult(
                executor.submit(
                        () -> vpnService.getScannedConnectionsCount(destination)
                )
        );
    }

    @Override
    public int getSessionScannedConnectionsCount() throws RemoteException {
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getSessionScannedConnectionsCount
                )
        );
    }

    @Override
    public String getLogDump() throws RemoteException {
        return waitForNotNullResult(
                executor.submit(
                        vpnService::getLogDump
                )
        );
    }

    @Override
    public VpnServiceCredentials getLastStartCredentials() throws RemoteException {
        // Uses waitForResult rather than the non-null variant, so a null from the service is
        // passed back to the client unchanged.
        return waitForResult(
                executor.submit(
                        vpnService::getLastStartCredentials
                )
        );
    }

    @Override
    public boolean onTransact(int code, @NonNull Parcel data, Parcel reply, int flags) throws RemoteException {
        // This code is intercepted before normal dispatch: it triggers onRevoke and reports the
        // transaction as handled without reading data or writing reply; every other code goes to
        // the stub's dispatch.
        if (code == IBinder.LAST_CALL_TRANSACTION) {
            vpnService.onRevoke();
            return true;
        }

        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Combines the blocking wait with a null check for methods whose result the client must always
     * receive.
     */
    private <T> T waitForNotNullResult(Future<T> future) throws RemoteException {
        return ObjectHelper.requireNonNull(waitForResult(future));
    }

    private <T> T waitForResult(Future<T> future) throws RemoteException {
        try {
            // Blocks the binder thread with no timeout until the submitted task completes.
            return future.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            logger.error(cause);
            // Unchecked causes are rethrown unchanged; any other cause, such as an Error or
            // checked exception, becomes a RemoteException whose text is built from the
            // ExecutionException rather than the cause, for example an IOException cause gives
            // "java.util.concurrent.ExecutionException[java.io.IOException: msg]" followed by the
            // wrapper's stack trace.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw new RemoteException(
                        e.getClass().getName() + "[" + e.getMessage() + "]\nStackTrace:\n" + Arrays.toString(e.getStackTrace())
                );
            }
        } catch (InterruptedException e) {
            // An interrupt while waiting is reported to the client as a RemoteException with a
            // fixed message.
            throw new RemoteException("Execution was interrupted on the server side");
        }
    }

    @Override
    public void callVoidOperation(int type, Bundle data) throws RemoteException {
        // Runs on the binder thread without the executor, so it is not ordered with
        // executor-submitted calls and its exceptions propagate directly to Binder.
        vpnService.callVoidOperation(type, data);
    }

    @Override
    public void startPerformanceTest(String vpnAddress, String serverInfo) throws RemoteException {
        // Also bypasses the executor; the call returns as soon as startPerformanceTest returns.
        vpnService.startPerformanceTest(vpnAddress, serverInfo);
    }

    @Override
    public void abortPerformanceTest() throws RemoteException {
        vpnService.abortPerformanceTest();
    }

    @Override
    public boolean bypassSocket(ParcelFileDescriptor fileDescriptor) throws RemoteException {
        return waitForNotNullResult(
                executor.submit(() -> {
                    // getFd reads the raw descriptor number while the ParcelFileDescriptor still
                    // owns it, so close must come after routing and not before.
                    boolean result = vpnRouter.bypassSocket(fileDescriptor.getFd());
                    fileDescriptor.close();
                    return result;
                })
        );
    }
}
