/*
 * Writes the options' route map into the config at sd/routes in a single patch call.
 * generateRoutes turns each category's IP list into a JSON object, and apply hands the whole
 * object to the patch helper.
 */
package unified.vpn.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class RoutesPatch implements HydraConfigPatch {

    @Override
    public void apply(
            @NonNull JsonPatchHelper patchHelper,
            @NonNull HydraConfigOptions options,
            @NonNull PartnerApiCredentials apiCredentials)
            throws JSONException, IOException {
        patchHelper.patch("sd/routes", generateRoutes(options));
    }

    private JSONObject generateRoutes(@NonNull HydraConfigOptions options)
            throws JSONException {
        JSONObject routes = new JSONObject();
        // Each category maps to an object with a sections array; category a with IPs x and y gives
        // a:{sections:[{servers:[{ips:[x],sni_tag:[default]}]},{same for y}]}.
        for (String category : options.routes.keySet()) {
            JSONObject obj = new JSONObject();

            JSONArray sections = new JSONArray();
            List<String> ips = options.routes.get(category);
            // A null IP list still yields the category, with an empty sections array.
            if (ips != null) {
                // Each IP gets its own section holding a single server, always tagged with the
                // default SNI tag.
                for (String ip : ips) {
                    JSONArray jserversIps = new JSONArray();
                    jserversIps.put(ip);

                    JSONObject jserver = new JSONObject();
                    jserver.put("ips", jserversIps);

                    JSONArray jsni = new JSONArray();
                    jsni.put("default");
                    jserver.put("sni_tag", jsni);

                    JSONArray jservers = new JSONArray();
                    jservers.put(jserver);

                    JSONObject jsection = new JSONObject();
                    jsection.put("servers", jservers);
                    sections.put(jsection);
                }
            }
            obj.put("sections", sections);
            routes.put(category, obj);
        }
        return routes;
    }
}
