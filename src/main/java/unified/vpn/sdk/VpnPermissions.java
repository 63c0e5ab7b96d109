/*
 * Static helpers that pass VPN permission checks and requests to the delegate of the global SDK
 * instance's remote VPN.
 */
package unified.vpn.sdk;

public class VpnPermissions {


    public static boolean granted() {
        return UnifiedSDKGlobal.getInstance().remoteVpn.delegate.hasVpnPermissions();
    }

    public static void request(CompletableCallback callback) {
        UnifiedSDKGlobal.getInstance().remoteVpn.delegate.requestVpnPermission(callback);
    }
}
