// Stand-in for the Unified VPN SDK (unified.vpn.sdk): end of an SDK call that has no result.
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface CompletableCallback {

    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(@NonNull VpnException e) {
        }
    };

    void complete();

    void error(@NonNull VpnException e);
}
