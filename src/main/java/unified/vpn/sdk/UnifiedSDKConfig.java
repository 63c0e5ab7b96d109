package unified.vpn.sdk;

import com.google.gson.annotations.SerializedName;

public class UnifiedSDKConfig {

	@SerializedName("mode")
	private final CallbackMode mode;

	public CallbackMode getMode() {
		return mode;
	}

	UnifiedSDKConfig(UnifiedSDKConfigBuilder builder) {
		this.mode = builder.callbackMode;
	}

	public static UnifiedSDKConfigBuilder newBuilder() {
		return new UnifiedSDKConfigBuilder();
	}

	public enum CallbackMode {
		/**
		 * Run callbacks on main thread
		 */
		UI,

		/**
		 * Run callbacks on binder threads.
		 */
		BINDER,

		/**
		 * Run callbacks on background threads.
		 */
		BACKGROUND
	}
}
