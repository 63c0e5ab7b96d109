// Stand-in for the Unified VPN SDK (unified.vpn.sdk): states of the stand-in VPN service.
package unified.vpn.sdk;

public enum VpnState {
    IDLE,
    CONNECTED
}
