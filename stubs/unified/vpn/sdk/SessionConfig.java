// Stand-in for the Unified VPN SDK (unified.vpn.sdk): what a VPN start asks for.
package unified.vpn.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionConfig implements Serializable {

    static final String EXTRA = "session_config";

    private String reason;
    private final String virtualLocation;
    private final String transport;
    private final List<String> transportFallback;
    private final List<TrafficRule> dnsRules;

    private SessionConfig(Builder builder) {
        reason = builder.reason;
        virtualLocation = builder.virtualLocation;
        transport = builder.transport;
        transportFallback = new ArrayList<>(builder.transportFallback);
        dnsRules = new ArrayList<>(builder.dnsRules);
    }

    public String getReason() {
        return reason;
    }

    public String getVirtualLocation() {
        return virtualLocation;
    }

    public String getTransport() {
        return transport;
    }

    public List<String> getTransportFallback() {
        return transportFallback;
    }

    public List<TrafficRule> getDnsRules() {
        return dnsRules;
    }

    // the builder offers no proxy rules, Fireshield config nor keep-on-reconnect: these stay unset
    List<TrafficRule> getProxyRules() {
        return Collections.emptyList();
    }

    FireshieldConfig getConfig() {
        return null;
    }

    boolean isKeepVpnOnReconnect() {
        return false;
    }

    void updateReason(String reason) {
        this.reason = reason;
    }

    public static class Builder {

        private String reason = "";
        private String virtualLocation = UnifiedSDK.COUNTRY_OPTIMAL;
        private String transport = "hydra";
        private List<String> transportFallback = new ArrayList<>();
        private final List<TrafficRule> dnsRules = new ArrayList<>();

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withVirtualLocation(String virtualLocation) {
            this.virtualLocation = virtualLocation;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder withTransportFallback(List<String> transports) {
            this.transportFallback = transports;
            return this;
        }

        public Builder addDnsRule(TrafficRule rule) {
            dnsRules.add(rule);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
