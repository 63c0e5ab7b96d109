// Stand-in for the Unified VPN SDK (unified.vpn.sdk): bytes sent and received by the VPN session.
package unified.vpn.sdk;

public class TrafficStats {

    private final long bytesTx;
    private final long bytesRx;

    TrafficStats(long bytesTx, long bytesRx) {
        this.bytesTx = bytesTx;
        this.bytesRx = bytesRx;
    }

    public long getBytesTx() {
        return bytesTx;
    }

    public long getBytesRx() {
        return bytesRx;
    }
}
