/*
 * Wraps a VpnConfigChangeListener so that each of its three callbacks is handed to an Executor
 * instead of running on the caller's thread. Each method captures its arguments in a lambda and
 * submits it, so the call returns at once. The thread, timing and order of delivery to the wrapped
 * listener depend on the executor.
 */
package unified.vpn.sdk;

import java.util.concurrent.Executor;

class VpnConfigChangeThreadWrapListener implements VpnConfigChangeListener {

    private final Executor executor;
    private final VpnConfigChangeListener listener;

    /**
     * Neither argument is checked: a null executor fails on the first callback, and a null
     * listener fails inside the submitted task.
     */
    VpnConfigChangeThreadWrapListener(Executor executor, VpnConfigChangeListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onReconnectionSettingChanged(ReconnectSettings reconnectSettings) {
        executor.execute(() -> listener.onReconnectionSettingChanged(reconnectSettings));
    }

    @Override
    public void onCaptivePortalChanged(CaptivePortalChecker captivePortalChecker) {
        executor.execute(() -> listener.onCaptivePortalChanged(captivePortalChecker));
    }

    @Override
    public void onVpnTransportChanged(TransportFactory vpnTransport, NetworkProbeFactory networkProbeFactory) {
        executor.execute(() -> listener.onVpnTransportChanged(vpnTransport, networkProbeFactory));
    }
}
