/*
 * Defines callback-based HTTP access. The four verb methods each take a base URL, a method path
 * and parameters. getFullRequest takes a whole host instead. resetCache and rebuild manage the
 * underlying client state.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

interface INetworkLayer {

    void resetCache();

    void rebuild();

    void postRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback);

    void getRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback);

    void putRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback);

    void deleteRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback);

    void getFullRequest(String host, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback);

}
