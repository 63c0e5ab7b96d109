// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the partner backend is a host this machine lacks. Sign-in is kept
// locally: the backend answers not signed in until login(...) is called.
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Sign-in never reaches the partner backend, unlike the SDK: login ignores the AuthMethod and
 * stores a random UUID token under a per-carrier key, and isLoggedIn only checks that this key is
 * set.
 */
public class Backend {

    private final String carrierId;
    private final KeyValueStorage storage;
    private final EventBus eventBus;
    private final Executor callbackExecutor;

    Backend(String carrierId, KeyValueStorage storage, EventBus eventBus, Executor callbackExecutor) {
        this.carrierId = carrierId;
        this.storage = storage;
        this.eventBus = eventBus;
        this.callbackExecutor = callbackExecutor;
    }

    public void isLoggedIn(@NonNull Callback<Boolean> callback) {
        boolean loggedIn = storage.getString(tokenKey(), null) != null;
        callbackExecutor.execute(() -> callback.success(loggedIn));
    }

    public void login(@NonNull AuthMethod authMethod, @NonNull Callback<User> callback) {
        String token = UUID.randomUUID().toString();
        storage.edit().putString(tokenKey(), token).apply();
        eventBus.post(new CarrierLoginEvent(carrierId));
        callbackExecutor.execute(() -> callback.success(new User(token)));
    }

    private String tokenKey() {
        return "pref:sdk:token:" + carrierId;
    }
}

class CarrierFactory {

    static Backend createBackend(Context context, ClientInfo clientInfo, String sdkVersion, String appVersion,
                                 RouterProvider routerProvider, Executor callbackExecutor) {
        return new Backend(clientInfo.getCarrierId(), DepsLocator.instance().provide(KeyValueStorage.class),
                DepsLocator.instance().provide(EventBus.class), callbackExecutor);
    }
}

class BackendBolts {

    private final Backend backend;

    BackendBolts(Backend backend) {
        this.backend = backend;
    }

    Task<Boolean> isLoggedIn() {
        BoltsExtensions.CallbackTask<Boolean> callbackTask = new BoltsExtensions.CallbackTask<>();
        backend.isLoggedIn(callbackTask);
        return callbackTask.getTask();
    }
}
