/*
 * Builds the list of patched Hydra JSON configs for one connection. provide first asks
 * ServerIpsRotator for the server list, then folds those servers and the SessionConfig settings
 * into one HydraConfigOptions. Each HydraTemplateSource is read in list order. A template that is
 * null or exactly "{}" is dropped. Each remaining template is wrapped in a JsonPatchHelper and run
 * through the built-in patches, then through the caller's additional patches. The result has one
 * helper per usable template, or is empty if none qualify. Any exception from rotation, reading or
 * patching goes to the caller.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class HydraConfigProvider {

    /**
     * Type used by the overload that takes no explicit type.
     */
    public static final String TYPE_PROXY_PEER = "proxy_peer";

    /**
     * The app's cache directory, passed to the DNS and categorization patches.
     */
    protected final File root;
    protected final Context context;
    private final ResourceReader resourceReader;
    private final FireshieldConfigProvider fireshieldConfigProvider;
    private final ServerIpsRotator serverIpsRotator;
    /**
     * Not final and protected, so a subclass may replace the sources. Their order sets the order
     * of the returned list.
     */
    protected List<HydraTemplateSource> templateSources;

    public HydraConfigProvider(
            Context context,
            @NonNull ResourceReader resourceReader,
            @NonNull FireshieldConfigProvider fireshieldConfigProvider,
            ServerIpsRotator serverIpsRotator,
            @NonNull List<HydraTemplateSource> templateSources) {
        this.root = context.getCacheDir();
        this.context = context;
        this.resourceReader = resourceReader;
        this.fireshieldConfigProvider = fireshieldConfigProvider;
        this.serverIpsRotator = serverIpsRotator;
        this.templateSources = templateSources;
    }

    public List<JsonPatchHelper> provide(@NonNull PartnerApiCredentials credentials,
                                         @Nullable String patchData,
                                         @NonNull SessionConfig sessionConfig,
                                         @NonNull List<HydraConfigPatch> additionalPatches) throws Exception {
        return provide(TYPE_PROXY_PEER, credentials, patchData, sessionConfig, additionalPatches);
    }

    public List<JsonPatchHelper> provide(@NonNull String type,
                                         @NonNull PartnerApiCredentials credentials,
                                         @Nullable String patchData,
                                         @NonNull SessionConfig sessionConfig,
                                         @NonNull List<HydraConfigPatch> additionalPatches) throws Exception {

        // Rotation runs on every call, so each generated config carries the server order current
        // at that moment.
        List<CredentialsServer> remoteServers = serverIpsRotator.rotate(credentials);

        return generateConfig(type, credentials, patchData, sessionConfig, additionalPatches, remoteServers);
    }


    private List<JsonPatchHelper> generateConfig(String type,
                                                 PartnerApiCredentials credentials,
                                                 String patchData,
                                                 SessionConfig sessionConfig,
                                                 List<HydraConfigPatch> additionalPatches,
                                                 List<CredentialsServer> remoteServers
    ) throws Exception {
        List<JsonPatchHelper> finalJson = new ArrayList<>();
        ConfigOptionsBuilder builder = new ConfigOptionsBuilder()
                .setType(type);
        for (CredentialsServer server : remoteServers) {
            // Every server goes under the same "default" key. For example, two servers mean two
            // addRoute calls, in the order the rotator returned them.
            builder.addRoute("default", server.getAddress());
        }
        builder.setFireshieldConfig(sessionConfig.getConfig());
        builder.setPatchData(patchData);

        builder.setSessionConfig(sessionConfig);
        builder.setDnsRules(sessionConfig.getDnsRules());
        builder.setProxyRules(sessionConfig.getProxyRules());
        HydraConfigOptions options = builder.createConfigOptions();
        // A fresh set of patch objects is built per call and shared by all templates in that call.
        List<HydraConfigPatch> hydraConfigPatches = getHydraConfigPatches();
        for (HydraTemplateSource source : templateSources) {
            String json = source.read(credentials);
            if (json != null && templateValid(json)) {
                JsonPatchHelper helper = new JsonPatchHelper(json);
                for (HydraConfigPatch patch : hydraConfigPatches) {
                    patch.apply(helper, options, credentials);
                }

                // Caller patches run after the built-in ones, so they see JSON that has already
                // been patched.
                for (HydraConfigPatch patch : additionalPatches) {
                    patch.apply(helper, options, credentials);
                }
                finalJson.add(helper);
            }
        }
        return finalJson;
    }

    private boolean templateValid(String json) {
        // Only the exact text "{}" is rejected. For example, "{ }" with a space still counts as
        // valid and gets patched.
        return !"{}".equals(json);
    }

    /**
     * Overridable hook. The patches are applied in the order added here, from auth through SNI.
     */
    protected List<HydraConfigPatch> getHydraConfigPatches() {
        List<HydraConfigPatch> patches = new ArrayList<>();
        patches.add(new AuthConfigPatch());
        patches.add(new ProxyRulesPatch(context));
        patches.add(new DnsRulesPatch(context, root));
        patches.add(new CategorizationPatch(context, root, fireshieldConfigProvider, resourceReader));
        patches.add(new SslConfigPatch());
        patches.add(new RoutesPatch());
        patches.add(new SniPatch());
        return patches;
    }
}
