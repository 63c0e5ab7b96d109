// Stand-in for the Unified VPN SDK (unified.vpn.sdk): remote config and CNL live on the partner backend, which is not
// served here; these parts are kept so the instance can be built, and load nothing.
package unified.vpn.sdk;

import android.util.Pair;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

interface RemoteConfig {
}

class CarrierRemoteConfig implements RemoteConfig {

    CarrierRemoteConfig(RemoteConfigRepository repository, RemoteConfigLoader loader) {
    }
}

class RemoteConfigRepository {

    RemoteConfigRepository(Gson gson, RemoteConfigAccess access, String carrierId) {
    }
}

class RemoteConfigAccess {
}

class RemoteConfigLoader {

    void loadConfig(int attempt) {
    }
}

class RemoteConfigData {

    static class ReportConfig {

        List<String> urls;

        boolean isValid() {
            return urls != null && !urls.isEmpty();
        }

        List<String> getUrls(boolean disconnected) {
            return urls;
        }
    }
}

interface Cnl {
}

class CarrierCnl implements Cnl {

    CarrierCnl(Gson gson, KeyValueStorage storage, String carrierId, EventBus eventBus,
               ExecutorService executor, Executor callbackExecutor) {
    }
}

class CarrierLoginEvent {

    private final String carrier;

    CarrierLoginEvent(String carrier) {
        this.carrier = carrier;
    }

    String getCarrier() {
        return carrier;
    }
}

class StateSwitchEvent {

    private final Pair<VpnState, ClientInfo> state;

    StateSwitchEvent(Pair<VpnState, ClientInfo> state) {
        this.state = state;
    }

    Pair<VpnState, ClientInfo> getState() {
        return state;
    }
}
