// Stand-in for the Unified VPN SDK (unified.vpn.sdk): configuration of the VPN notification; the stand-in service shows none.
package unified.vpn.sdk;

public class SdkNotificationConfig {
}
