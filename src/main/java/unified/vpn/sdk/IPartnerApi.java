/*
 * Describes an asynchronous partner backend in which every call returns a Task. It covers sign-in
 * state and tokens, countries and locations per ConnectionType, VPN credentials, purchases, and
 * remote config. It also sends connection error and test event reports and reads remaining
 * traffic.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.bolts.Task;

import java.util.Map;

interface IPartnerApi {

    void resetCache();

    Task<User> current();

    Task<Boolean> isLoggedIn();

    Task<String> getAccessToken();

    Task<AvailableCountries> countries(ConnectionType connectionType);

    Task<AvailableLocations> locations(ConnectionType connectionType);

    Task<PartnerApiCredentials> credentials();

    Task<PartnerApiCredentials> provide(@NonNull CredentialsRequest request);

    Task<Void> deletePurchase(@NonNull String token);

    Task<User> login(@NonNull AuthMethod authMethod);

    Task<User> login(@NonNull AuthMethod authMethod, Bundle extras);

    Task<Void> logout();

    Task<Void> purchase(String sku);

    Task<Void> purchase(String sku, String offerName);

    <T> Task<T> postRequest(String method, @Nullable Map<String, String> params, @NonNull Class<T> responseClass);

    Task<Void> postRequest(String method, @Nullable Map<String, String> params);

    <T> Task<T> getRequest(String method, @Nullable Map<String, String> params, @NonNull Class<T> responseClass);

    <T> Task<Void> deleteRequest(String method, @Nullable Map<String, String> params);

    Task<Void> putRequest(String method, @Nullable Map<String, String> params);

    Task<CallbackData> remoteConfig();

    /**
     * Both report methods return a Task of String rather than Void, so callers get a text result
     * back from the report.
     */
    Task<String> reportError(@NonNull ConnectionErrorEvent event);

    Task<RemainingTraffic> remainingTraffic();

    Task<String> perf(@NonNull ConnectionTestEvent event);

}
