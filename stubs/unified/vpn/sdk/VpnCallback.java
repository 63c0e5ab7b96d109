// Stand-in for the Unified VPN SDK (unified.vpn.sdk): listener of calls from the VPN transport; the stand-in transport makes none.
package unified.vpn.sdk;

public interface VpnCallback {
}
