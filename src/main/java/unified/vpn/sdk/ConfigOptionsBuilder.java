/*
 * Collects VPN configuration pieces step by step and turns them into one HydraConfigOptions. SNI
 * and route lists are grouped per key and grow with each add call, while the DNS and proxy rule
 * lists are replaced as a whole by their setters. A session config must be set before
 * createConfigOptions, which hands over the builder's own maps and lists.
 */
package unified.vpn.sdk;

import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ConfigOptionsBuilder {
    private final Map<String, List<String>> snis = new HashMap<>();
    private final Map<String, List<String>> routes = new HashMap<>();
    private FireshieldConfig fireshieldConfig;
    private String patchData;
    final List<TrafficRule> dnsRules = new ArrayList<>();
    final List<TrafficRule> proxyRules = new ArrayList<>();
    /**
     * Defaults to an empty string, so createConfigOptions passes a non-null type even when setType
     * is never called.
     */
    private String type = "";
    SessionConfig sessionConfig;

    public ConfigOptionsBuilder() {
    }

    public ConfigOptionsBuilder setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Appends to any list already stored under the key, so addSNI("a", "x") followed by
     * addSNIs("a", ["y", "z"]) leaves "a" mapped to [x, y, z], and duplicates are kept.
     */
    public ConfigOptionsBuilder addSNIs(String key, Collection<String> sni) {
        List<String> sniList = snis.get(key);
        if (sniList != null) {
            sniList.addAll(sni);
        } else {
            // The first list for a key is a new ArrayList copy, so later adds never touch the
            // caller's collection.
            sniList = new ArrayList<>(sni);
        }

        snis.put(key, sniList);
        return this;
    }

    public ConfigOptionsBuilder addSNIs(String key, String[] sni) {
        List<String> sniList = snis.get(key);
        if (sniList != null) {
            sniList.addAll(Arrays.asList(sni));
        } else {
            sniList = new ArrayList<>(Arrays.asList(sni));
        }

        snis.put(key, sniList);
        return this;
    }

    public ConfigOptionsBuilder addSNI(String key, String sni) {
        List<String> sniList = snis.get(key);
        if (sniList == null) {
            sniList = new ArrayList<>();
        }
        sniList.add(sni);

        snis.put(key, sniList);
        return this;
    }

    /**
     * Same per-key append rule as the SNI methods, applied to the separate routes map.
     */
    public ConfigOptionsBuilder addRoutes(String key, Collection<String> routes) {
        List<String> routesList = this.routes.get(key);
        if (routesList != null) {
            routesList.addAll(routes);
        } else {
            routesList = new ArrayList<>(routes);
        }

        this.routes.put(key, routesList);
        return this;
    }

    public ConfigOptionsBuilder addRoute(String key, String route) {
        List<String> routesList = this.routes.get(key);
        if (routesList == null) {
            routesList = new ArrayList<>();
        }
        routesList.add(route);

        routes.put(key, routesList);
        return this;
    }

    public HydraConfigOptions createConfigOptions() {
        // Goes through requireNonNull, so it fails when setSessionConfig was never called, while
        // fireshieldConfig and patchData may still be null.
        return new HydraConfigOptions(type, snis, routes, fireshieldConfig, patchData, dnsRules, proxyRules,  ObjectHelper.requireNonNull(sessionConfig));
    }

    public ConfigOptionsBuilder setFireshieldConfig(FireshieldConfig fireshieldConfig) {
        this.fireshieldConfig = fireshieldConfig;
        return this;
    }

    public ConfigOptionsBuilder setPatchData(String data) {
        this.patchData = data;
        return this;
    }

    public ConfigOptionsBuilder setDnsRules(List<TrafficRule> rules) {
        // Clearing first makes this a replace rather than an append, and a null argument leaves
        // the list empty.
        dnsRules.clear();
        if (rules != null) {
            dnsRules.addAll(rules);
        }
        return this;
    }

    public ConfigOptionsBuilder setSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
        return this;
    }

    public ConfigOptionsBuilder setProxyRules(List<TrafficRule> rules) {
        proxyRules.clear();
        if (rules != null) {
            proxyRules.addAll(rules);
        }
        return this;
    }
}
