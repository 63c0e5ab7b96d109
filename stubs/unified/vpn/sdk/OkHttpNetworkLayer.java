// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the partner API's network layer. The partner host is not served
// here, so every request fails; nothing goes to the network.
package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;

import javax.net.SocketFactory;

import okhttp3.OkHttpClient;

class OkHttpNetworkLayer implements INetworkLayer {

    @Override
    public void resetCache() {
    }

    @Override
    public void rebuild() {
    }

    @Override
    public void postRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback) {
        fail(callback);
    }

    @Override
    public void getRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback) {
        fail(callback);
    }

    @Override
    public void putRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback) {
        fail(callback);
    }

    @Override
    public void deleteRequest(String baseUrl, String method, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback) {
        fail(callback);
    }

    @Override
    public void getFullRequest(String host, Map<String, String> params, @NonNull ApiCallback<CallbackData> callback) {
        fail(callback);
    }

    private static void fail(ApiCallback<CallbackData> callback) {
        UnifiedSDKGlobal.CALLBACK_EXECUTOR.execute(
                () -> callback.failure(new PartnerRequestException("The partner host is not served")));
    }

    static class Builder {

        /**
         * The configurer is ignored here, while the SDK's builder hands it the OkHttp client
         * builder to adjust; the layer built here makes no client.
         */
        Builder configurer(HttpClientConfigurer configurer) {
            return this;
        }

        INetworkLayer build() {
            return new OkHttpNetworkLayer();
        }
    }
}

interface ApiCallback<T> {

    void failure(@NonNull PartnerRequestException e);
}

interface HttpClientConfigurer {

    void configure(@NonNull OkHttpClient.Builder builder);
}

class CallbackData {
}

class ApiRequest {
}

class ExceptionUtils {

    static String createMessage(ApiRequest request, String result) {
        return "Request failed: " + result;
    }
}

// no pinned trust and nothing to enable for old Android versions: the defaults stay
class EliteTrust {

    static void addEliteSocketFactory(OkHttpClient.Builder builder) {
    }
}

class Tls12Api19Compat {

    static void enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
    }
}

// sockets made outside the VPN tunnel
class ProtectedSocketFactory extends SocketFactory {

    private final VpnRouter vpnRouter;

    ProtectedSocketFactory(VpnRouter vpnRouter) {
        this.vpnRouter = vpnRouter;
    }

    @Override
    public Socket createSocket() {
        Socket socket = new Socket();
        vpnRouter.bypassSocket(ParcelFileDescriptor.fromSocket(socket));
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return createSocket(new InetSocketAddress(host, port), null);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(new InetSocketAddress(host, port), new InetSocketAddress(localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return createSocket(new InetSocketAddress(host, port), null);
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(new InetSocketAddress(host, port), new InetSocketAddress(localHost, localPort));
    }

    private Socket createSocket(InetSocketAddress remote, InetSocketAddress local) throws IOException {
        Socket socket = createSocket();
        if (local != null) {
            socket.bind(local);
        }
        socket.connect(remote);
        return socket;
    }

    // the sockets are owned by their users
    void clear() {
    }
}

class BaseUrlProvider {

    protected static final Logger LOGGER = Logger.create("UrlProvider");
    protected final Gson gson;
    private final ReportUrlPrefs preferences;

    BaseUrlProvider(Gson gson, UnifiedSDKConfigSource configSource, ReportUrlPrefs preferences, EventBus bus) {
        this.gson = gson;
        this.preferences = preferences;
    }

    VpnState getVpnState() {
        return UnifiedSDKGlobal.getInstance().remoteVpn.getState().getResult();
    }

    // the first domain that did not fail since it last worked
    String handleDomains(RemoteConfigData.ReportConfig config, List<String> domains) {
        for (String domain : domains) {
            if (preferences.getLastFail(domain) <= preferences.getLastSuccess(domain)) {
                return domain;
            }
        }
        return null;
    }

    // no report URL is known without the partner backend
    String provide() {
        return null;
    }
}

interface TimeProvider {

    TimeProvider DEFAULT = System::currentTimeMillis;

    long provide();
}

class AvailableCountries {
}

class AvailableLocations {
}

enum ConnectionType {
}

class CredentialsRequest {
}

class ConnectionErrorEvent {
}

class ConnectionTestEvent {
}

class RemainingTraffic {
}

class Subscriber {
}
