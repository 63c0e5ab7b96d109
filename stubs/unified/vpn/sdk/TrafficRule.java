// Stand-in for the Unified VPN SDK (unified.vpn.sdk): a rule for the traffic of some domains.
package unified.vpn.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrafficRule implements Serializable {

    private final String action;
    private final List<String> domains;

    private TrafficRule(String action, List<String> domains) {
        this.action = action;
        this.domains = domains;
    }

    public String getAction() {
        return action;
    }

    public List<String> getDomains() {
        return domains;
    }

    public static class Builder {

        private final String action;

        private Builder(String action) {
            this.action = action;
        }

        public static Builder bypass() {
            return new Builder("bypass");
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(action, new ArrayList<>(domains));
        }
    }
}
