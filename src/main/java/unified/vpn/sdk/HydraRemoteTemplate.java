/*
 * Supplies a Hydra template from the data field of the credentials' PartnerApiConfig by
 * Base64-decoding it. Returns null when the config or its data is missing.
 */
package unified.vpn.sdk;

import android.util.Base64;

class HydraRemoteTemplate implements HydraTemplateSource {

    @Override
    public String read(PartnerApiCredentials credentials) {
        PartnerApiConfig apiConfig = credentials.getConfig();
        if (apiConfig == null) return null;

        String data = apiConfig.data;
        if (data == null) return null;

        return new String(Base64.decode(data, Base64.NO_CLOSE | Base64.NO_WRAP | Base64.NO_PADDING));
    }
}
