/*
 * Copies the options' snis map into a JSON object, with each key holding an array of its domains,
 * and writes it at "sd/SNIs" through the patch helper; an empty map leaves that path unpatched.
 */
package unified.vpn.sdk;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SniPatch implements HydraConfigPatch {

    @Override
    public void apply(JsonPatchHelper helper, HydraConfigOptions hydraConfigOptions, PartnerApiCredentials partnerApiCredentials) throws JSONException, IOException {
        if (!hydraConfigOptions.snis.isEmpty()) {
            helper.patch("sd/SNIs", generateSNIs(hydraConfigOptions));
        }
    }

    private JSONObject generateSNIs(HydraConfigOptions hydraConfigOptions) throws JSONException {
        JSONObject snis = new JSONObject();
        for (String sni : hydraConfigOptions.snis.keySet()) {
            JSONArray domains = new JSONArray();
            List<String> snisList = hydraConfigOptions.snis.get(sni);
            // A key with a null list is left out entirely, while an empty list still yields an
            // empty array; for example, {"a": ["x"]} becomes {"a": ["x"]}.
            if (snisList != null) {
                for (String domain : snisList) {
                    domains.put(domain);
                }
                snis.put(sni, domains);
            }
        }
        return snis;
    }
}
