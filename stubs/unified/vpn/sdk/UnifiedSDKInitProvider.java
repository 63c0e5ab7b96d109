// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the provider the manifest registers to initialise the SDK at app start.
package unified.vpn.sdk;

public class UnifiedSDKInitProvider extends SDKInitProvider {
}
