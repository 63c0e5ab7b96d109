// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the parts the SDK's instances are built from, kept in DepsLocator.
package unified.vpn.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.anchorfree.bolts.Task;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

class UnifiedSDKDeps {

    static void configure(Context context) {
        DepsLocator deps = DepsLocator.instance();
        KeyValueStorage storage = new KeyValueStorage(
                context.getSharedPreferences("unified_sdk", Context.MODE_PRIVATE));
        UnifiedSDKConfigSource configSource = new UnifiedSDKConfigSource();
        EventBus eventBus = new EventBus();
        RemoteVpnBolts remoteVpn = new RemoteVpnBolts(new RemoteVpn(context, configSource));
        Gson gson = new Gson();
        deps.register(KeyValueStorage.class, d -> storage);
        deps.register(UnifiedSDKConfigSource.class, d -> configSource);
        deps.register(SwitcherParametersReader.class, d -> new SwitcherParametersReader());
        deps.register(DeviceIDProvider.class, d -> new DeviceIDProvider());
        deps.register(EventBus.class, d -> eventBus);
        deps.register(RemoteVpnBolts.class, d -> remoteVpn);
        deps.register(Gson.class, d -> gson);
        deps.register(RemoteConfigLoader.class, d -> new RemoteConfigLoader());
        deps.register(RemoteConfigAccess.class, d -> new RemoteConfigAccess());
    }

    // in-process there are no binder threads: BINDER runs callbacks in the background too
    static Executor executor(UnifiedSDKConfig.CallbackMode mode) {
        if (mode == UnifiedSDKConfig.CallbackMode.UI) {
            return command -> new Handler(Looper.getMainLooper()).post(command);
        }
        return Task.BACKGROUND_EXECUTOR;
    }
}

class DepsLocator {

    private static final DepsLocator INSTANCE = new DepsLocator();

    private final Map<Class<?>, Function<Map<String, Object>, ?>> factories = new ConcurrentHashMap<>();

    static DepsLocator instance() {
        return INSTANCE;
    }

    <T> void register(Class<T> type, Function<Map<String, Object>, T> factory) {
        factories.put(type, factory);
    }

    <T> T provide(Class<T> type) {
        return provide(type, Collections.emptyMap());
    }

    <T> T provide(Class<T> type, Map<String, Object> dependencies) {
        Function<Map<String, Object>, ?> factory = factories.get(type);
        if (factory == null) {
            throw new NotInitializedException("Nothing provides " + type.getName());
        }
        return type.cast(factory.apply(dependencies));
    }
}

class KeyValueStorage {

    private final SharedPreferences preferences;

    KeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}

class UnifiedSDKConfigSource {

    private volatile SessionConfig lastStart;

    void saveLastStart(SessionConfig sessionConfig) {
        lastStart = sessionConfig;
    }

    Task<SessionConfig> loadLastStart() {
        return Task.forResult(lastStart);
    }
}

class EventBus {

    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    BusSubscription register(Consumer<Object> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }

    interface BusSubscription {

        void cancel();
    }
}

class DeviceIDProvider {

    String provide(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

class DeviceInfo {

    private final String deviceId;

    private DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    static DeviceInfo from(Context context, DeviceIDProvider provider) {
        return new DeviceInfo(provider.provide(context));
    }

    Map<String, Object> asMap(String carrierId) {
        Map<String, Object> map = new HashMap<>();
        map.put("device_id", deviceId);
        return map;
    }
}

class AndroidExtensions {

    static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

class SwitcherParametersReader {
}
