// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN control of an SDK instance.
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface Vpn {

    void start(@NonNull SessionConfig sessionConfig, @NonNull CompletableCallback callback);
}
