// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the VPN service's config (transport, probes, captive portal,
// reconnection) and the transport's callbacks.
package unified.vpn.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import com.anchorfree.toolkit.clz.ClassSpec;

/**
 * The default config from getDefaultVpnConfig holds a ClassSpec of HydraTransportFactory and a new
 * ReconnectSettings, and the context passed to it is not read; the config URI is the package name
 * followed by ".vpnconfig".
 */
interface VpnConfigController {

    void registerChangeListener(VpnConfigChangeListener listener);

    void unregisterChangeListener();
}

interface VpnConfigChangeListener {

    void onReconnectionSettingChanged(ReconnectSettings reconnectSettings);

    void onCaptivePortalChanged(CaptivePortalChecker captivePortalChecker);

    void onVpnTransportChanged(TransportFactory vpnTransport, NetworkProbeFactory networkProbeFactory);
}

interface ConfigControllerChangeListener {

    void listen(Runnable onChange);
}

class VpnServiceConfig {

    private final ClassSpec transport;
    private final ReconnectSettings reconnectSettings = new ReconnectSettings();

    VpnServiceConfig(ClassSpec transport) {
        this.transport = transport;
    }

    ClassSpec getTransportStringClz() {
        return transport;
    }

    // the defaults: the default network probe and captive portal check
    ClassSpec getNetworkProbeFactoryClassSpec() {
        return null;
    }

    ClassSpec getCaptivePortalStringClz() {
        return null;
    }

    ReconnectSettings getReconnectSettings() {
        return reconnectSettings;
    }
}

class VpnConfigProvider {

    static Uri getContentProviderUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".vpnconfig");
    }

    static VpnServiceConfig getDefaultVpnConfig(Context context) {
        return new VpnServiceConfig(new ClassSpec(HydraTransportFactory.class.getName()));
    }
}

// no exception handlers to inflate: the stand-in never reconnects on its own
class ReconnectSettings {

    void inflateExceptionHandlers() {
    }
}

interface TransportFactory {
}

class HydraTransportFactory implements TransportFactory {
}

interface NetworkProbeFactory {
}

class DefaultNetworkProbeFactory implements NetworkProbeFactory {
}

interface NetworkProbe {
}

interface VpnTunFactory {
}

interface VpnTransportCallback {

    void onVpnTransportConnected();

    void onVpnTransportDisconnected(VpnTransportException e);

    void onTrafficUpdate(long inBytes, long outBytes);

    void onVpnCall(Parcelable vpnCall);
}
