/*
 * Fluent wrapper around a VpnService.Builder. Each setter forwards to the builder and returns
 * this, so calls can be chained. The package-private getBuilder hands the same builder back to
 * package code.
 */
package unified.vpn.sdk;

import android.app.PendingIntent;
import android.net.Network;
import android.net.VpnService;
import android.os.Build;

import java.net.InetAddress;

public class VpnTunParams {

    private final VpnService.Builder builder;

    /**
     * Package-private, so only classes in this package can create one. The builder reference is
     * stored and used directly.
     */
    VpnTunParams(VpnService.Builder builder) {
        this.builder = builder;
    }


    public VpnTunParams setSession(String session) {
        builder.setSession(session);
        return this;
    }

    public VpnTunParams setConfigureIntent(PendingIntent intent) {
        builder.setConfigureIntent(intent);
        return this;
    }

    public VpnTunParams setMtu(int mtu) {
        builder.setMtu(mtu);
        return this;
    }

    public VpnTunParams addAddress(InetAddress address, int prefixLength) {
        builder.addAddress(address, prefixLength);
        return this;
    }

    /**
     * The builder checks the input, so an address string it cannot parse or a bad prefix length
     * makes it throw IllegalArgumentException.
     */
    public VpnTunParams addAddress(String address, int prefixLength) {
        builder.addAddress(address, prefixLength);
        return this;
    }

    public VpnTunParams addRoute(InetAddress address, int prefixLength) {
        builder.addRoute(address, prefixLength);
        return this;
    }

    public VpnTunParams addRoute(String address, int prefixLength) {
        builder.addRoute(address, prefixLength);
        return this;
    }

    public VpnTunParams addDnsServer(InetAddress address) {
        builder.addDnsServer(address);
        return this;
    }

    /**
     * Below API 22 (LOLLIPOP_MR1) the networks are ignored and the call still returns this,
     * because setUnderlyingNetworks does not exist there. Passing null tells the platform to
     * follow the system default network.
     */
    public VpnTunParams setUnderlynedNetworks(Network[] networks) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            builder.setUnderlyingNetworks(networks);
        }
        return this;
    }

    public VpnTunParams addDnsServer(String address) {
        builder.addDnsServer(address);
        return this;
    }

    public VpnTunParams addSearchDomain(String domain) {
        builder.addSearchDomain(domain);
        return this;
    }

    /**
     * Returns the live builder, so everything set through this wrapper is already applied to it.
     */
    VpnService.Builder getBuilder() {
        return builder;
    }
}
