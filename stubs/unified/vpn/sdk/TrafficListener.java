// Stand-in for the Unified VPN SDK (unified.vpn.sdk): listener of the VPN traffic.
package unified.vpn.sdk;

public interface TrafficListener {

    void onTrafficUpdate(long bytesTx, long bytesRx);
}
