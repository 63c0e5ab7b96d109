// Stand-in for the Unified VPN SDK (unified.vpn.sdk): connection status reported by the transport.
package unified.vpn.sdk;

public class ConnectionStatus {
}
