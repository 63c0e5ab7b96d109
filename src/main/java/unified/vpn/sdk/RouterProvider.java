/*
 * Builds a VpnRouter wrapper by chaining two async steps. It first loads the last session config,
 * then fetches the remote router. It combines both into a ControlableVpnRouter whose flag depends
 * on the config and on alwaysAllow, or it yields null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;

class RouterProvider {

    private final UnifiedSDKConfigSource configSource;
    private final String tag;
    private final RemoteVpnBolts remoteVpnBolts;
    private final boolean alwaysAllow;

    public RouterProvider(@NonNull UnifiedSDKConfigSource configSource, @NonNull String tag,
                          @NonNull RemoteVpnBolts remoteVpnBolts, boolean alwaysAllow) {
        this.configSource = configSource;
        this.tag = tag;
        this.remoteVpnBolts = remoteVpnBolts;
        this.alwaysAllow = alwaysAllow;
    }

    public RouterProvider(@NonNull UnifiedSDKConfigSource configSource, @NonNull String tag,
                          @NonNull RemoteVpnBolts remoteVpnBolts) {
        this(configSource, tag, remoteVpnBolts, false);
    }

    public Task<VpnRouter> provide() {
        return configSource.loadLastStart()
                .continueWithTask(task -> {
                    SessionConfig config = task.getResult();
                    return remoteVpnBolts.getVpnRouter()
                            .continueWith(routerTask -> {
                                VpnRouter router = routerTask.getResult();
                                if (router != null && config != null) {
                                    // With alwaysAllow set, allow is false and the flag passed is
                                    // true; otherwise the flag is the negation of
                                    // isKeepVpnOnReconnect, so keep-on-reconnect true gives false.
                                    boolean allow = config.isKeepVpnOnReconnect() && !alwaysAllow;
                                    return new ControlableVpnRouter(!allow, router, tag);
                                } else if (alwaysAllow && router != null) {
                                    return new ControlableVpnRouter(true, router, tag);
                                } else {
                                    return null;
                                }
                            });
                });
    }

}
