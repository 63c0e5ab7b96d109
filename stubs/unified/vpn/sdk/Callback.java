// Stand-in for the Unified VPN SDK (unified.vpn.sdk): answer of an SDK call.
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface Callback<T> {

    void success(@NonNull T result);

    void failure(@NonNull VpnException e);
}
