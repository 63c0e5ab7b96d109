/*
 * Collects options for UnifiedSDKConfig. The callback mode stays UI unless runCallbacksOn changes
 * it, and build hands the builder itself to the config constructor.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class UnifiedSDKConfigBuilder {
    UnifiedSDKConfig.CallbackMode callbackMode = UnifiedSDKConfig.CallbackMode.UI;

    UnifiedSDKConfigBuilder() {
    }

    public UnifiedSDKConfigBuilder runCallbacksOn(@NonNull UnifiedSDKConfig.CallbackMode mode) {
        this.callbackMode = mode;
        return this;
    }

    public UnifiedSDKConfig build() {
        return new UnifiedSDKConfig(this);
    }
}
