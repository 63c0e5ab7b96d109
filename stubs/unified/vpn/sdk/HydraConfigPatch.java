// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the Hydra tunnel config and its patches. The tunnel is not served
// here, so the config is only built as JSON.
package unified.vpn.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

interface HydraConfigPatch {

    void apply(JsonPatchHelper helper, HydraConfigOptions options, PartnerApiCredentials credentials) throws Exception;
}

class JsonPatchHelper {

    private final JSONObject root;

    JsonPatchHelper(String json) throws JSONException {
        root = new JSONObject(json);
    }

    // sets the value at a slash-separated path, making the objects on the way
    void patch(String path, Object value) throws JSONException {
        String[] keys = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject child = node.optJSONObject(keys[i]);
            if (child == null) {
                child = new JSONObject();
                node.put(keys[i], child);
            }
            node = child;
        }
        node.put(keys[keys.length - 1], value);
    }
}

class HydraProxyRules {

    static JSONArray generateGenericProxyRules(Context context, String type, List<TrafficRule> rules)
            throws JSONException {
        JSONArray array = new JSONArray();
        if (rules != null) {
            for (TrafficRule rule : rules) {
                array.put(new JSONObject().put("action", rule.getAction())
                        .put("domains", new JSONArray(rule.getDomains())));
            }
        }
        return array;
    }
}

class DnsRulesPatch implements HydraConfigPatch {

    private final Context context;

    DnsRulesPatch(Context context, File root) {
        this.context = context;
    }

    @Override
    public void apply(JsonPatchHelper helper, HydraConfigOptions options, PartnerApiCredentials credentials)
            throws JSONException {
        helper.patch("modules/viper/dns-proxy/rules",
                HydraProxyRules.generateGenericProxyRules(context, options.type, options.dnsRules));
    }
}

// no auth token, Fireshield category files or TLS settings are served: these patches leave the config as is
class AuthConfigPatch implements HydraConfigPatch {

    @Override
    public void apply(JsonPatchHelper helper, HydraConfigOptions options, PartnerApiCredentials credentials) {
    }
}

class CategorizationPatch implements HydraConfigPatch {

    CategorizationPatch(Context context, File root, FireshieldConfigProvider provider, ResourceReader reader) {
    }

    @Override
    public void apply(JsonPatchHelper helper, HydraConfigOptions options, PartnerApiCredentials credentials) {
    }
}

class SslConfigPatch implements HydraConfigPatch {

    @Override
    public void apply(JsonPatchHelper helper, HydraConfigOptions options, PartnerApiCredentials credentials) {
    }
}

interface HydraTemplateSource {

    String read(PartnerApiCredentials credentials);
}

interface ServerIpsRotator {

    List<CredentialsServer> rotate(PartnerApiCredentials credentials);
}

interface ResourceReader {

    String readRaw(int resourceId) throws IOException;
}

class PartnerApiCredentials {

    private List<CredentialsServer> servers;
    private PartnerApiConfig config;

    List<CredentialsServer> getServers() {
        return servers;
    }

    PartnerApiConfig getConfig() {
        return config;
    }
}

class PartnerApiConfig {

    String data;
}

class CredentialsServer {

    private String address;

    String getAddress() {
        return address;
    }
}
