// Stand-in for the Unified VPN SDK (unified.vpn.sdk): errors of SDK calls, with the kinds the SDK's reporting tells apart.
package unified.vpn.sdk;

import android.os.Bundle;

/**
 * Helpers map failures onto VpnException. cast wraps any other Throwable, fromReason gives a
 * ConnectionCancelledException, and trackerErrorCode gives a VpnTransportException's code, or 0
 * for other errors. isTransportError counts negative codes, such as the -1 that UnifiedVpn throws
 * for a transport it does not serve.
 */
public class VpnException extends Exception {

    VpnException() {
    }

    VpnException(String message) {
        super(message);
    }

    VpnException(Throwable cause) {
        super(cause);
    }

    static VpnException cast(Throwable e) {
        return e instanceof VpnException ? (VpnException) e : new VpnException(e);
    }

    static VpnException fromReason(String reason) {
        return new ConnectionCancelledException("Stopped: " + reason);
    }

    static int trackerErrorCode(Throwable e) {
        return e instanceof VpnTransportException ? ((VpnTransportException) e).getCode() : 0;
    }

    static String formatTrackerName(Throwable e) {
        return e.getClass().getSimpleName();
    }

    // no tracking host here: exceptions go on as they are
    static Exception addTrackingParamsToException(Exception e, Bundle params) {
        return e;
    }

    static Exception handleTrackingException(Exception e, Bundle trackingData) {
        return e;
    }
}

class VpnTransportException extends VpnException {

    private final int code;

    VpnTransportException(int code, String message) {
        super(message);
        this.code = code;
    }

    int getCode() {
        return code;
    }

    static boolean isTransportError(int code) {
        return code < 0;
    }
}

class ConnectionCancelledException extends VpnException {

    ConnectionCancelledException(String message) {
        super(message);
    }
}

class CredentialsLoadException extends VpnException {

    CredentialsLoadException(Throwable cause) {
        super(cause);
    }
}

class NoCredsSourceException extends VpnException {

    private NoCredsSourceException(String message) {
        super(message);
    }

    static NoCredsSourceException returnNull() {
        return new NoCredsSourceException("Credentials source returned null");
    }

    static NoCredsSourceException returnEmpty() {
        return new NoCredsSourceException("Credentials source returned nothing");
    }
}

class PartnerRequestException extends VpnException {

    PartnerRequestException(String message) {
        super(message);
    }
}

class VpnPermissionDeniedException extends VpnException {
}

class VpnPermissionRevokedException extends VpnException {
}

class NetworkChangeVpnException extends VpnException {
}

class CaptivePortalException extends VpnException {
}

class TrackableException extends VpnException {
}

class NotInitializedException extends RuntimeException {

    NotInitializedException(String message) {
        super(message);
    }
}
