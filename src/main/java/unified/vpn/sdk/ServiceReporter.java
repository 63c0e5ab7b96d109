/*
 * Reports VPN connection start and end events through a ConnectionEventsReporter that
 * onTransportChanged rebuilds on each transport change. For a start, the credentials error is
 * first turned into a tracking exception when no credentials object is given, then passed to the
 * current reporter along with a fresh cancellation token. stopVpn and cancelReport cancel that
 * token. Both start reporting and end reporting with a start event need a reporter, so
 * onTransportChanged must run before them.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import com.anchorfree.bolts.CancellationToken;
import com.anchorfree.bolts.CancellationTokenSource;
import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.concurrent.ScheduledExecutorService;

class ServiceReporter {

    private final StateHolder stateHolder;

    /**
     * Replaced on each start report, so cancelling it reaches only the report begun with the
     * latest token.
     */
    private CancellationTokenSource awaitReportingToken = new CancellationTokenSource();
    private final ReportingExceptionHandler reportingExceptionHandler;
    private final ServiceCredentials serviceCredentials;
    private ConnectionEventsReporter connectionEventsReporter;
    private ScheduledExecutorService executorService;

    public ServiceReporter(StateHolder stateHolder,
                           ScheduledExecutorService executorService,
                           ServiceCredentials serviceCredentials,
                           ReportingExceptionHandler reportingExceptionHandler) {
        this.stateHolder = stateHolder;
        this.executorService = executorService;
        this.serviceCredentials = serviceCredentials;
        this.reportingExceptionHandler = reportingExceptionHandler;
    }

    /**
     * The credentials handler runs first, then its result and trackingData go to
     * VpnException.handleTrackingException, whose return value becomes the task result.
     */
    private Task<Exception> reportingException(Bundle extra, Exception exception, Bundle trackingData) {
        return serviceCredentials.handleReportingException(extra, exception)
                .continueWith(task -> VpnException.handleTrackingException(task.getResult(), trackingData));
    }

    public Task<EventConnectionStart> reportConnectionStart(Bundle extra,
                                                            String attemptId, Task<VpnServiceCredentials> credentials,
                                                            VpnServiceCredentials vpnServiceCredentials) {


        // Cancelling before replacing ends any earlier start report still waiting on the old
        // token.
        awaitReportingToken.cancel();
        awaitReportingToken = new CancellationTokenSource();

        Task<Exception> exceptionTask;
        Bundle trackingData;
        // With credentials, their trackingData is used and the error passes through unchanged.
        // Without them, an empty Bundle is used and the error goes through reportingException.
        if (vpnServiceCredentials != null) {
            trackingData = vpnServiceCredentials.trackingData;
            exceptionTask = Task.forResult(credentials.getError());
        } else {
            trackingData = new Bundle();
            exceptionTask = reportingException(extra, credentials.getError(), trackingData);
        }

        CancellationToken token = awaitReportingToken.getToken();
        // Captured now so that a later onTransportChanged cannot swap the reporter this attempt
        // continues with.
        ConnectionEventsReporter events = ObjectHelper.requireNonNull(connectionEventsReporter);
        return exceptionTask.continueWithTask(task ->
                events.reportConnectionStart(attemptId, stateHolder.getConnectionAttemptId(),
                        token, trackingData, task.getResult()));
    }


    /**
     * Anything thrown by cancel is swallowed, so stopping never fails on it.
     */
    public void stopVpn() {
        try {
            awaitReportingToken.cancel();
        } catch (Throwable ignored) {
        }
    }


    public void onTransportChanged(NetworkFullProbe networkFullProbe,
                                   NetworkTypeSource networkTypeSource,
                                   ConnectionEventsReporter.ConnectionStatusSource connectionStatusSource) {
        connectionEventsReporter = new ConnectionEventsReporter(
                networkFullProbe,
                connectionStatusSource,
                networkTypeSource,
                reportingExceptionHandler,
                executorService);
    }

    public Task<EventConnectionEnd> reportConnectionEnd(boolean isDisconnected,
                                                        EventConnectionStart connectionStart,
                                                        String exitTrigger, Exception exception) {
        // Not disconnected gives a failed task. Disconnected without a start event gives a null
        // result. Otherwise the end is reported with the current traffic stats.
        if (isDisconnected) {
            if (connectionStart != null) {
                ConnectionEventsReporter reporter = ObjectHelper.requireNonNull(connectionEventsReporter);
                return reporter.reportConnectionEnd(connectionStart, exitTrigger,
                        stateHolder.getTrafficStats(), exception);
            }
            return Task.forResult(null);
        }
        return Task.forError(new RuntimeException());
    }


    public void cancelReport() {
        awaitReportingToken.cancel();
    }
}
