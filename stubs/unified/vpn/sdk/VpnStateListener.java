// Stand-in for the Unified VPN SDK (unified.vpn.sdk): listener of the VPN state.
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface VpnStateListener {

    void vpnStateChanged(@NonNull VpnState state);

    void vpnError(@NonNull VpnException e);
}
