/*
 * Supplies the report URL from a JSON config embedded as a raw resource, and falls back to the
 * base provider's URL when that config can't be used.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

class ConfigUrlProvider extends BaseUrlProvider {

    private final ResourceReader resourceReader;
    private final int resourceId;

    public ConfigUrlProvider(
            Gson gson,
            UnifiedSDKConfigSource configSource,
            ReportUrlPrefs preferences,
            EventBus bus,
            ResourceReader resourceReader,
            int resourceId) {
        super(gson, configSource, preferences, bus);
        this.resourceReader = resourceReader;
        this.resourceId = resourceId;
    }

    @Override
    public String provide() {
        VpnState state = getVpnState();
        try {
            String configString = resourceReader.readRaw(resourceId);
            RemoteConfigData.ReportConfig config = gson.fromJson(configString, RemoteConfigData.ReportConfig.class);
            if (config.isValid()) {
                // The flag is true for any state other than CONNECTED, so every non-connected
                // state gets the same URL set.
                List<String> domains = config.getUrls(state != VpnState.CONNECTED);
                LOGGER.debug("Got domains from embedded config: %s", TextUtils.join(", ", domains));
                String result = handleDomains(config, domains);
                LOGGER.debug("Return url from embedded config: %s state: %s", result, state);
                return result;
            }
        } catch (Throwable e) {
            LOGGER.error(e);
        }
        return super.provide();
    }
}
