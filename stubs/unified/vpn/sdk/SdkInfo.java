// Stand-in for the Unified VPN SDK (unified.vpn.sdk): public information about the SDK on this device.
package unified.vpn.sdk;

public class SdkInfo {

    private final String deviceId;

    SdkInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
