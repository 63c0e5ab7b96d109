/*
 * Builds the HTTP network layer the SDK uses, routed through a VPN router when one is available. A
 * router is fetched asynchronously and wrapped in a RouterConfigurer, which sets OkHttp timeouts,
 * protocol, pool, protected DNS and socket factory. That configurer then builds an
 * OkHttpNetworkLayer. Each request method waits on this task chain before delegating to the built
 * layer. rebuild releases the old protected sockets and swaps in a fresh chain.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

class SdkNetworkLayerSource {

    /**
     * Measured in seconds; it is used for the connect and read timeouts and doubled to 20 for the
     * whole-call timeout.
     */
    private static final int CONNECT_TIMEOUT = 10;
    private final INetworkLayer networkLayer;

    SdkNetworkLayerSource(@NonNull Context context,
                          @NonNull RouterProvider routerProvider,
                          @NonNull HttpClientConfigurer networkLayerConfigurer) {
        // One delegate is made per source, so each create() call returns this same layer.
        networkLayer = new DelegateNetworkLayer(context, routerProvider, networkLayerConfigurer);
    }

    public INetworkLayer create() {
        return networkLayer;
    }

    static class DelegateNetworkLayer implements INetworkLayer, HttpClientConfigurer {

        private final Context context;
        private final RouterProvider routerProvider;
        private final HttpClientConfigurer externalConfigurer;

        /**
         * rebuild replaces both tasks together; requests already chained on the old task keep
         * using the old client.
         */
        private Task<INetworkLayer> networkLayerTask;
        private Task<RouterConfigurer> routerConfigurerTask;

        DelegateNetworkLayer(@NonNull Context context,
                             @NonNull RouterProvider routerProvider,
                             @NonNull HttpClientConfigurer externalConfigurer) {
            this.context = context;
            this.routerProvider = routerProvider;
            this.externalConfigurer = externalConfigurer;
            // Order matters here: buildClient chains on routerConfigurerTask, so that field must
            // be set first.
            this.routerConfigurerTask = buildConfigurer();
            this.networkLayerTask = buildClient();
        }

        /**
         * Nothing is configured at this level; the real client settings come from
         * RouterConfigurer.
         */
        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {
            //noop
        }

        Task<INetworkLayer> buildClient() {
            return routerConfigurerTask.continueWith(task -> new OkHttpNetworkLayer.Builder()
                    .configurer(ObjectHelper.requireNonNull(task.getResult()))
                    .build()
            );
        }

        @Override
        public void putRequest(@NonNull String baseUrl, @NonNull String url, @NonNull Map<String, String> query, @NonNull ApiCallback<CallbackData> apiCallback) {
            // continueWith holds the request until the client is built, so calls made right after
            // construction or a rebuild still go out. If building failed the result is null, and
            // requireNonNull ends the continuation without dispatching.
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).putRequest(baseUrl, url, query, apiCallback);
                return null;
            });
        }

        Task<RouterConfigurer> buildConfigurer() {
            // If the router task failed or gave null, the configurer is built without a router,
            // and requests then use OkHttp's default DNS and sockets.
            return routerProvider.provide()
                    .continueWith(task -> new RouterConfigurer(context, task.getResult(), externalConfigurer));
        }

        @Override
        public void getFullRequest(@NonNull String urlStr, @NonNull Map<String, String> query, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).getFullRequest(urlStr, query, apiCallback);
                return null;
            });
        }

        @Override
        public void getRequest(@NonNull String baseUrl, @NonNull String url, @NonNull Map<String, String> query, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).getRequest(baseUrl, url, query, apiCallback);
                return null;
            });

        }

        @Override
        public void postRequest(@NonNull String baseUrl, @NonNull String relativeUrl, @NonNull Map<String, String> headers, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).postRequest(baseUrl, relativeUrl, headers, apiCallback);
                return null;
            });
        }

        @Override
        public void deleteRequest(@NonNull String baseUrl, @NonNull String url, @NonNull Map<String, String> query, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).deleteRequest(baseUrl, url, query, apiCallback);
                return null;
            });
        }

        @Override
        public void resetCache() {
            rebuild();
        }

        @Override
        public void rebuild() {
            // getResult is null while the old chain is still running or has failed, in which case
            // there is nothing to clear.
            RouterConfigurer routerConfigurer = routerConfigurerTask.getResult();
            if (routerConfigurer != null) {
                routerConfigurer.clear();
            }
            this.routerConfigurerTask = buildConfigurer();
            this.networkLayerTask = buildClient();
        }
    }

    private static class RouterConfigurer implements HttpClientConfigurer {

        private final Context context;
        final VpnRouter vpnRouter;
        private final HttpClientConfigurer externalConfigurer;

        @Nullable
        private ProtectedSocketFactory protectedSocketFactory;

        private ConnectionPool connectionPool;

        private RouterConfigurer(@NonNull Context context, @Nullable VpnRouter vpnRouter, @Nullable HttpClientConfigurer externalConfigurer) {
            this.context = context;
            this.vpnRouter = vpnRouter;
            this.externalConfigurer = externalConfigurer;
            // Zero idle connections and a 1 ns keep-alive mean no connection is kept for reuse.
            this.connectionPool = new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS);
        }

        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {
            EliteTrust.addEliteSocketFactory(builder);
            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.callTimeout(2 * CONNECT_TIMEOUT, TimeUnit.SECONDS);
            // Only HTTP/1.1 is offered, so no HTTP/2 negotiation takes place.
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.retryOnConnectionFailure(true);

            // The pool is emptied each time a client is configured, which drops any connections
            // opened before.
            connectionPool.evictAll();
            builder.connectionPool(connectionPool);

            if (vpnRouter != null) {
                ProtectedDns dns = ProtectedDns.create(context, vpnRouter);
                // ProtectedDns.create can return null; OkHttp then keeps its default resolver.
                if (dns != null) {
                    builder.dns(dns);
                }
                // The factory is kept in a field so that clear() can release it when the layer is
                // rebuilt.
                protectedSocketFactory = new ProtectedSocketFactory(vpnRouter);
                builder.socketFactory(protectedSocketFactory);
            }
            Tls12Api19Compat.enableTls12OnPreLollipop(builder);
            // The external configurer runs last, so its settings override anything set above.
            if (externalConfigurer != null) {
                externalConfigurer.configure(builder);
            }
        }

        public void clear() {
            if (protectedSocketFactory != null) {
                protectedSocketFactory.clear();
            }
        }
    }

}
