/*
 * Turns a connection exception into an EventError made of a name, a numeric code and stack-trace
 * details for reporting. It also decides whether a disconnect error calls for a network test.
 */
package unified.vpn.sdk;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

class ReportingExceptionHandlerImpl implements ReportingExceptionHandler {

    private String wrapExceptionDetails(@NonNull Throwable ex) {
        return Log.getStackTraceString(ex);
    }

    @Override
    public EventError handle(Exception e) {
        int ec = 0;
        String details = "";
        String error = "ok";
        Throwable te = e;
        // A null exception yields the success value: name "ok", code 0 and empty details.
        if (te == null) return new EventError(error, ec, details);
        // Trackable exceptions are unwrapped one level, so the cause's type and trace are reported
        // instead.
        if (te instanceof TrackableException) {
            Throwable cause = e.getCause();
            if (cause != null) {
                te = cause;
            }
        }
        ec = VpnException.trackerErrorCode(te);
        details = wrapExceptionDetails(te);
        error = VpnException.formatTrackerName(te);

        // The checks run in order and the first match wins. The tracker code survives only for a
        // VpnTransportException whose code counts as a transport error; every other case
        // overwrites it.
        if (te instanceof VpnTransportException) {
            ec = VpnTransportException.isTransportError(((VpnTransportException)te).getCode()) ? ec: 1;
        } else if (te instanceof NetworkChangeVpnException) {
            ec = 4;
        } else if (te instanceof ConnectionCancelledException) {
            ec = 6;
        } else if (te instanceof CaptivePortalException) {
            ec = 4;
        } else {
            ec = 1;
        }

        // Empty names or names under five characters, such as "Err", are replaced with a fixed
        // placeholder.
        if (TextUtils.isEmpty(error) || error.length() < 5) error = "UnknownError: check details";
        return new EventError(error, ec, details);
    }

    @Override
    public boolean needNetworkTestOnDisconnect(Exception e) {
        return e instanceof VpnException &&
                !(e instanceof VpnPermissionDeniedException || e instanceof VpnPermissionRevokedException);
    }
}
