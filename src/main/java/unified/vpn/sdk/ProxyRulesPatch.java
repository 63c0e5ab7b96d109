/*
 * Fills the generic-proxy rule list at modules/viper/generic-proxy/proxy-rules with rules built
 * from a stored Android context and the options' type and proxy rules.
 */
package unified.vpn.sdk;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;

public class ProxyRulesPatch implements HydraConfigPatch {

    private final Context context;

    public ProxyRulesPatch(Context context) {
        this.context = context;
    }

    @Override
    public void apply(
            JsonPatchHelper helper,
            HydraConfigOptions options,
            PartnerApiCredentials partnerApiCredentials
    ) throws JSONException, IOException {

        // JSON and I/O failures from building the rules or from patching are not caught here and
        // reach the caller.
        helper.patch("modules/viper/generic-proxy/proxy-rules", HydraProxyRules.generateGenericProxyRules(
                context,
                options.type,
                options.proxyRules
        ));
    }
}
