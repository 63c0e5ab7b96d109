// Stand-in for the Unified VPN SDK (unified.vpn.sdk): routes sockets around the VPN tunnel.
package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

/**
 * ControlableVpnRouter bypasses a socket only when enabled and its wrapped router agrees.
 */
interface VpnRouter {

    boolean bypassSocket(int fd);

    default boolean bypassSocket(ParcelFileDescriptor fileDescriptor) {
        return bypassSocket(fileDescriptor.getFd());
    }
}

class ControlableVpnRouter implements VpnRouter {

    private final boolean enabled;
    private final VpnRouter router;

    ControlableVpnRouter(boolean enabled, VpnRouter router, String tag) {
        this.enabled = enabled;
        this.router = router;
    }

    @Override
    public boolean bypassSocket(int fd) {
        return enabled && router.bypassSocket(fd);
    }
}
