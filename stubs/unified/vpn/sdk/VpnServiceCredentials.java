// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the credentials of a VPN start and what loads and reports them.
// Credentials and connection events come from the partner backend, which is not served here.
package unified.vpn.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.anchorfree.bolts.CancellationToken;
import com.anchorfree.bolts.Task;

import java.util.concurrent.ScheduledExecutorService;

class VpnServiceCredentials {

    final Bundle trackingData;

    VpnServiceCredentials(AppPolicy appPolicy, Bundle vpnParams, String config, int connectionTimeout,
                          Bundle customParams, ConnectionAttemptId connectionAttemptId, Bundle trackingData,
                          String pkiCert) {
        this.trackingData = trackingData;
    }
}

// parcelled answers of a credentials provider; no provider is served, so none is made here
abstract class CredentialsResponse implements Parcelable {

    Bundle vpnParams;
    String config;
    int connectionTimeout;
    Bundle customParams;
    Bundle trackingData;
    String pkiCert;
}

abstract class ConnectionAttemptId implements Parcelable {
}

class CredentialsContentProvider {

    static Uri getContentProviderUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".credentials");
    }
}

interface CaptivePortalChecker {

    void checkCaptivePortal(Context context, VpnRouter vpnRouter, CompletableCallback callback, Bundle extras);
}

// no network to probe: no captive portal is found
class DefaultCaptivePortalChecker implements CaptivePortalChecker {

    @Override
    public void checkCaptivePortal(Context context, VpnRouter vpnRouter, CompletableCallback callback, Bundle extras) {
        callback.complete();
    }
}

interface StateHolder {

    ConnectionAttemptId getConnectionAttemptId();

    TrafficStats getTrafficStats();
}

interface ReportingExceptionHandler {

    EventError handle(Exception e);

    boolean needNetworkTestOnDisconnect(Exception e);
}

class EventError {

    final String error;
    final int code;
    final String details;

    EventError(String error, int code, String details) {
        this.error = error;
        this.code = code;
        this.details = details;
    }
}

// no analytics host: connection events are not reported, so there is no start event to end
class ConnectionEventsReporter {

    ConnectionEventsReporter(NetworkFullProbe probe, ConnectionStatusSource statusSource,
                             NetworkTypeSource networkTypeSource, ReportingExceptionHandler handler,
                             ScheduledExecutorService executor) {
    }

    Task<EventConnectionStart> reportConnectionStart(String attemptId, ConnectionAttemptId connectionAttemptId,
                                                     CancellationToken token, Bundle trackingData, Exception e) {
        return Task.forResult(null);
    }

    Task<EventConnectionEnd> reportConnectionEnd(EventConnectionStart start, String exitTrigger,
                                                 TrafficStats trafficStats, Exception e) {
        return Task.forResult(null);
    }

    interface ConnectionStatusSource {
    }
}

class EventConnectionStart {
}

class EventConnectionEnd {
}

interface NetworkFullProbe {
}

interface NetworkTypeSource {
}
