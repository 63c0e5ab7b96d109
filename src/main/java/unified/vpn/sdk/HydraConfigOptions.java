/*
 * Holds the settings that each HydraConfigPatch reads while it edits a Hydra JSON template. Only
 * type is required, and every other part may be null when absent.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

class HydraConfigOptions {

    @NonNull
    final String type;

    @Nullable
    final Map<String, List<String>> snis;

    @Nullable
    final Map<String, List<String>> routes;

    @Nullable
    final FireshieldConfig fireshieldConfig;

    @Nullable
    final String patchData;

    /**
     * Copied from SessionConfig by HydraConfigProvider alongside sessionConfig itself, so patches
     * can read the rules either way.
     */
    @Nullable
    final List<TrafficRule> dnsRules;

    @Nullable
    final List<TrafficRule> proxyRules;

    @Nullable
    final SessionConfig sessionConfig;

    @NonNull
    public String getType() {
        return type;
    }

    @Nullable
    public Map<String, List<String>> getSnis() {
        return snis;
    }

    @Nullable
    public Map<String, List<String>> getRoutes() {
        return routes;
    }

    HydraConfigOptions(
            @NonNull String type,
            @Nullable Map<String, List<String>> snis,
            @Nullable Map<String, List<String>> routes,
            @Nullable FireshieldConfig fireshieldConfig,
            @Nullable String patchData,
            @Nullable List<TrafficRule> dnsRules,
            @Nullable List<TrafficRule> proxyRules,
            @Nullable SessionConfig sessionConfig) {
        this.type = type;
        this.snis = snis;
        this.routes = routes;
        this.fireshieldConfig = fireshieldConfig;
        this.patchData = patchData;
        this.dnsRules = dnsRules;
        this.proxyRules = proxyRules;
        this.sessionConfig = sessionConfig;
    }
}
