/*
 * Provides a static entry point that builds one process-wide UnifiedSDKGlobal in init and passes
 * global settings and listener registration to it. It also keeps one UnifiedSDK object per carrier
 * ID in a shared map. Only the three-argument getInstance checks that init has run. The other
 * static methods call UnifiedSDKGlobal.getInstance() directly. Each listener list is guarded by
 * synchronizing on that list, and results from remoteVpn reach callbacks on CALLBACK_EXECUTOR.
 * Instances are created lazily and dropped by clearInstance, which also unregisters the carrier
 * from the global object.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface UnifiedSDK {

	/**
	 * Carrier ID key used by every overload that takes no carrierId.
	 */
	String DEFAULT = "[vpnAccess]";
	String COUNTRY_OPTIMAL = "";

	/**
	 * Keyed by carrier ID. getInstance(String) reads it without locking, while create and remove
	 * paths lock on the map itself.
	 */
	Map<String, UnifiedSDK> SDK_MAP = new ConcurrentHashMap<>();

	/**
	 * Initializes Carrier SDK
	 *
	 * @param context application context
	 */
	static void init(@NonNull Context context) {
		UnifiedSDKDeps.configure(context);
		// Each call replaces the global object that the static methods below read.
		SDKInitProvider.global = new UnifiedSDKGlobal(context);
	}

	static void setLoggingLevel(int level) {
		UnifiedSDKGlobal.setLoggingLevel(level);
	}

	static void update(@NonNull List<TransportConfig> config, @NonNull CompletableCallback callback) {
		UnifiedSDKGlobal.update(config, callback);
	}

	static void update(@NonNull UnifiedSDKConfig.CallbackMode callbackMode) {
		UnifiedSDKGlobal.update(callbackMode);
	}

	static void setReconnectionEnabled(boolean enabled) {
		UnifiedSDKGlobal.setReconnectionEnabled(enabled);
	}

	static void update(@NonNull SdkNotificationConfig sdkNotificationConfig) {
		UnifiedSDKGlobal.update(sdkNotificationConfig);
	}

	static void setAnalyticsEnabled(boolean enabled) {
		UnifiedSDKGlobal.setAnalyticsEnabled(enabled);
	}

	static void getStatus(@NonNull Callback<SessionInfo> callback) {
		UnifiedSDKGlobal.getInstance().getStatus(callback);
	}

	static void addVpnStateListener(@NonNull VpnStateListener vpnStateListener) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.vpnStateListeners) {
			instance.vpnStateListeners.add(vpnStateListener);
		}
		// deliver the current state to the newly added listener
		getVpnState(new Callback<VpnState>() {
			@Override
			public void success(@NonNull VpnState state) {
				Task.call(() -> {
					vpnStateListener.vpnStateChanged(state);
					return null;
				}, UnifiedSDKGlobal.CALLBACK_EXECUTOR);
			}

			@Override
			public void failure(@NonNull VpnException e) {
				Task.call(() -> {
					vpnStateListener.vpnError(e);
					return null;
				}, UnifiedSDKGlobal.CALLBACK_EXECUTOR);
			}
		});
	}

	static void removeVpnStateListener(@NonNull VpnStateListener vpnStateListener) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.vpnStateListeners) {
			instance.vpnStateListeners.remove(vpnStateListener);
		}
	}

	static void addTrafficListener(@NonNull TrafficListener trafficListener) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.trafficCallbacks) {
			instance.trafficCallbacks.add(trafficListener);
		}
		// deliver the current traffic stats to the newly added listener
		instance.remoteVpn.getTrafficStats().continueWith(task -> {
			TrafficStats stats = task.getResult();
			if (stats != null) {
				trafficListener.onTrafficUpdate(stats.getBytesTx(), stats.getBytesRx());
			}
			return null;
		}, UnifiedSDKGlobal.CALLBACK_EXECUTOR);
	}

	static void removeTrafficListener(@NonNull TrafficListener trafficListener) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.trafficCallbacks) {
			instance.trafficCallbacks.remove(trafficListener);
		}
	}

	static void addVpnCallListener(@NonNull VpnCallback vpnCallback) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.vpnCallbacks) {
			instance.vpnCallbacks.add(vpnCallback);
		}
	}

	static void removeVpnCallListener(@NonNull VpnCallback vpnCallback) {
		UnifiedSDKGlobal instance = UnifiedSDKGlobal.getInstance();
		synchronized (instance.vpnCallbacks) {
			instance.vpnCallbacks.remove(vpnCallback);
		}
	}

	static void getTrafficStats(@NonNull Callback<TrafficStats> statsCallback) {
		UnifiedSDKGlobal.getInstance().remoteVpn.getTrafficStats()
				.continueWith(BoltsExtensions.callbackContinue(statsCallback), UnifiedSDKGlobal.CALLBACK_EXECUTOR);
	}

	static void getVpnState(@NonNull Callback<VpnState> stateCallback) {
		UnifiedSDKGlobal.getInstance().remoteVpn.getState()
				.continueWith(BoltsExtensions.callbackContinue(stateCallback), UnifiedSDKGlobal.CALLBACK_EXECUTOR);
	}

	/**
	 * Returns instance of the Carrier SDK for a provided carrier ID
	 *
	 * @param carrierId        Application carrier ID
	 * @param clientInfo       carrierId, app version, etc.
	 * @param unifiedSDKConfig SDK configuration
	 * @return SDK instance
	 */
	@MainThread
	static UnifiedSDK getInstance(@NonNull String carrierId, @NonNull ClientInfo clientInfo,
								  @NonNull UnifiedSDKConfig unifiedSDKConfig) {
		// Only this overload checks for init, and it fails before any map access.
		if (UnifiedSDKGlobal.getInstance() == null) {
			throw new NotInitializedException("Call UnifiedSDK.init before using SDK");
		}
		// The lock makes lookup, creation, registration and insertion one step. A later call with
		// the same carrierId but a different config returns the existing instance, and the new
		// clientInfo and config are ignored.
		synchronized (SDK_MAP) {
			UnifiedSDK sdk = SDK_MAP.get(carrierId);
			if (sdk == null) {
				sdk = new UnifiedSDKConcrete(clientInfo, unifiedSDKConfig);
				UnifiedSDKGlobal.getInstance().registered(carrierId, clientInfo, unifiedSDKConfig);
				SDK_MAP.put(carrierId, sdk);
			}
			return sdk;
		}
	}

	static UnifiedSDK getInstance(@NonNull ClientInfo clientInfo, @NonNull UnifiedSDKConfig unifiedSDKConfig) {
		return getInstance(DEFAULT, clientInfo, unifiedSDKConfig);
	}

	static UnifiedSDK getInstance(@NonNull ClientInfo clientInfo) {
		// Uses a config built with the builder defaults, so the callback mode is UI.
		return getInstance(DEFAULT, clientInfo, UnifiedSDKConfig.newBuilder().build());
	}

	static void clearInstances() {
		synchronized (SDK_MAP) {
			// The keySet iterator of the concurrent map tolerates the removals made by
			// clearInstance. The reentrant lock lets clearInstance take the same monitor again.
			for (String carrierId : SDK_MAP.keySet()) {
				clearInstance(carrierId);
			}
		}
	}

	static void clearInstance(@NonNull String carrierId) {
		synchronized (SDK_MAP) {
			UnifiedSDK sdk = SDK_MAP.remove(carrierId);
			if (sdk != null) {
				sdk.clear();
			}
		}
		// Runs outside the lock, even when no instance existed for this carrierId.
		UnifiedSDKGlobal.getInstance().unregister(carrierId);
	}

	static UnifiedSDK getInstance(@NonNull String carrierId) {
		// Throws when no instance was created for this ID.
		return ObjectHelper.requireNonNull(SDK_MAP.get(carrierId),
				"Cannot find initialized sdk instance with name " + carrierId);
	}

	static UnifiedSDK getInstance() {
		return getInstance(DEFAULT);
	}

	static void getConnectionStatus(@NonNull Callback<ConnectionStatus> callback) {
		UnifiedSDKGlobal.getInstance().remoteVpn.getConnectionStatus()
				.continueWith(BoltsExtensions.callbackContinue(callback), UnifiedSDKGlobal.CALLBACK_EXECUTOR);
	}

	Vpn getVpn();

	RemoteConfig getRemoteConfig();

	Backend getBackend();

	String getCarrierId();

	void clear();

	/**
	 * Get public information about SDK. For example, publicly shared device id
	 *
	 * @param sdkInfoCallback callback which receives data when it is ready
	 */
	void getInfo(@NonNull Callback<SdkInfo> sdkInfoCallback);

	Cnl getCnl();
}
