// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN state with the session config the service last started.
package unified.vpn.sdk;

import androidx.annotation.Nullable;

public class SessionInfo {

    private final VpnState state;
    private final SessionConfig sessionConfig;

    SessionInfo(VpnState state, SessionConfig sessionConfig) {
        this.state = state;
        this.sessionConfig = sessionConfig;
    }

    public VpnState getState() {
        return state;
    }

    @Nullable
    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }
}
