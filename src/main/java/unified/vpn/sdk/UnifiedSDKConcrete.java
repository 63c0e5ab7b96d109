/*
 * Builds one carrier's SDK objects (backend, VPN, CNL and remote config) in the constructor from
 * the given client info and dependencies looked up in DepsLocator, then returns them through
 * getters. A single event-bus subscription ties them together: it reloads remote config when this
 * carrier logs in, and restarts the last saved session when this carrier's VPN drops from
 * connected to idle. clear() ends that subscription and then clears the VPN.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

class UnifiedSDKConcrete implements UnifiedSDK {

	private final Backend backend;
	private final CarrierVpn vpn;
	private final CarrierCnl cnl;
	private final RemoteConfig remoteConfig;
	private final ClientInfo clientInfo;
	private final EventBus eventBus;
	private final DeviceIDProvider deviceIDProvider;
	private final EventBus.BusSubscription busSubscription;


	UnifiedSDKConcrete(@NonNull ClientInfo clientInfo,
					   @NonNull UnifiedSDKConfig unifiedSDKConfig) {
		this.clientInfo = clientInfo;
		KeyValueStorage keyValueStorage = DepsLocator.instance()
				.provide(KeyValueStorage.class);
		UnifiedSDKConfigSource configSource = DepsLocator.instance()
				.provide(UnifiedSDKConfigSource.class);
		SwitcherParametersReader switcherParametersReader = DepsLocator.instance()
				.provide(SwitcherParametersReader.class);
		deviceIDProvider = DepsLocator.instance().provide(DeviceIDProvider.class);
		eventBus = DepsLocator.instance().provide(EventBus.class);

		RemoteVpnBolts vpnBolts = DepsLocator.instance().provide(RemoteVpnBolts.class);
		// The backend and the VPN each get an executor chosen by the configured callback mode.
		backend = CarrierFactory.createBackend(UnifiedSDKGlobal.getContext(),
				clientInfo, "4.0.0", AndroidExtensions.getAppVersion(UnifiedSDKGlobal.getContext()),
				new RouterProvider(configSource, "client", vpnBolts),
				UnifiedSDKDeps.executor(unifiedSDKConfig.getMode()));

		vpn = new CarrierVpn(UnifiedSDKGlobal.getContext(),
				vpnBolts,
				new BackendBolts(backend),
				clientInfo, configSource, eventBus, switcherParametersReader,
				UnifiedSDKDeps.executor(unifiedSDKConfig.getMode()));

		Gson gson = DepsLocator.instance().provide(Gson.class);
		// The CNL also gets its own single-thread executor, separate from the callback-mode
		// executor.
		cnl = new CarrierCnl(gson,
				keyValueStorage,
				clientInfo.getCarrierId(),
				eventBus,
				Executors.newSingleThreadExecutor(),
				UnifiedSDKDeps.executor(unifiedSDKConfig.getMode()));

		final FireshieldConfig config = new FireshieldConfig.Builder()
				.addService("ip")
				.addCategory(FireshieldCategory.Builder.block("test"))
				.addCategoryRule(FireshieldCategoryRule.Builder.fromFile("test", "1"))
				.build();
		Logger.create("GSON").debug(gson.toJson(config));

		// The RemoteConfigLoader provider receives the client info and backend under the keys
		// "client" and "backend".
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("client", clientInfo);
		dependencies.put("backend", backend);

		RemoteConfigLoader remoteConfigLoader = DepsLocator.instance()
				.provide(RemoteConfigLoader.class, dependencies);
		RemoteConfigAccess remoteConfigAccess = DepsLocator.instance()
				.provide(RemoteConfigAccess.class);
		RemoteConfigRepository remoteConfigRepository =
				new RemoteConfigRepository(gson, remoteConfigAccess,
						clientInfo.getCarrierId());
		remoteConfig = new CarrierRemoteConfig(remoteConfigRepository,
				remoteConfigLoader);

		// The subscription is kept in a field so that clear() can cancel it; without that, events
		// would keep reaching this instance.
		busSubscription = eventBus.register(event -> {
			if (event instanceof CarrierLoginEvent) {
				CarrierLoginEvent e = (CarrierLoginEvent) event;
				// Config is reloaded only for a login by this instance's own carrier.
				if (e.getCarrier().equals(clientInfo.getCarrierId())) {
					remoteConfigLoader.loadConfig(0);
				}
			}

			if (event instanceof StateSwitchEvent) {
				StateSwitchEvent stateSwitchEvent = (StateSwitchEvent) event;
				// Events whose state pair carries another carrier's ID are ignored.
				if (!stateSwitchEvent.getState().second.getCarrierId().equals(clientInfo.getCarrierId())) {
					return;
				}
				// restart the last session if the connection dropped to idle
				UnifiedSDK.getVpnState(new Callback<VpnState>() {
					@Override
					public void success(@NonNull VpnState result) {
						// A restart needs both the event's first state to be CONNECTED and a fresh
						// query to report IDLE.
						if (stateSwitchEvent
								.getState().first == VpnState.CONNECTED && result == VpnState.IDLE) {
							UnifiedSDKGlobal.getInstance()
									.configSource.loadLastStart()
									.continueWith(task -> {
										SessionConfig sessionConfig = task.getResult();
										// A null result means no session was saved, so nothing is
										// started; the start result is discarded through the empty
										// callback.
										if (sessionConfig != null) {
											sessionConfig.updateReason("a_network");
											vpn.start(sessionConfig, CompletableCallback.EMPTY);
										}
										return null;
									});
						}
					}

					// If the state query fails, no restart is attempted.
					@Override
					public void failure(@NonNull VpnException e) {

					}
				});
			}
		});
	}

	@Override
	public void clear() {
		// The subscription is cancelled before the VPN is cleared, so no event can restart the VPN
		// while it is being cleared.
		busSubscription.cancel();
		vpn.clear();
	}

	@Override
	public Vpn getVpn() {
		return vpn;
	}

	@Override
	public RemoteConfig getRemoteConfig() {
		return remoteConfig;
	}

	@Override
	public Backend getBackend() {
		return backend;
	}

	@Override
	public String getCarrierId() {
		return clientInfo.getCarrierId();
	}

	@Override
	public void getInfo(@NonNull Callback<SdkInfo> sdkInfoCallback) {
		// This work runs on a background thread, so the callback is invoked off the caller's
		// thread.
		Task.callInBackground(() -> {
			DeviceInfo deviceInfo = DeviceInfo.from(UnifiedSDKGlobal.getContext(), deviceIDProvider);
			Map<String, Object> deviceMap = deviceInfo.asMap(getCarrierId());

			String deviceId = (String) deviceMap.get("device_id");

			// A missing "device_id" entry is reported as an empty ID, and failure is never called.
			if (deviceId != null) {
				sdkInfoCallback.success(new SdkInfo(deviceId));
			} else {
				sdkInfoCallback.success(new SdkInfo(""));
			}
			return null;
		});
	}

	@Override
	public Cnl getCnl() {
		return cnl;
	}
}
