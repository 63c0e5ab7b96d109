// Stand-in for the Unified VPN SDK (unified.vpn.sdk): configuration of a transport; the stand-in has nothing to configure.
package unified.vpn.sdk;

public class TransportConfig {
}
