/*
 * Loads the VPN service configuration from a content provider on the given executor, uses a
 * default configuration when the provider yields none, and tells one registered listener which
 * parts changed. Registering a listener, or any signal from the change listener passed to the
 * constructor, starts a read. Each result is compared with the last applied configuration, so only
 * changed transport and probe factories, captive-portal checker or reconnect settings are inflated
 * and reported. If class inflation fails, the provider is reset to its default configuration and
 * read once more, and a second failure is rethrown. The listener and last applied configuration
 * are fields shared by these executor tasks and cleared by unregistering.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflateException;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.concurrent.Executor;

class VpnConfigControllerImpl implements VpnConfigController {

    private static final Logger LOGGER = Logger.create("VpnConfigController");

    private final Context context;

    private VpnConfigChangeListener vpnConfigChangeListener;
    private VpnServiceConfig vpnConfig;

    private final Executor executor;


    public VpnConfigControllerImpl(Context context, ConfigControllerChangeListener configChangeListener, Executor executor) {
        this.context = context;
        this.executor = executor;

        // The field is copied to a local once, so the null check and the call use the same
        // listener even if it is unregistered in between.
        configChangeListener.listen(() -> {
            final VpnConfigChangeListener localVpnConfigChangeListener = vpnConfigChangeListener;

            if(localVpnConfigChangeListener != null) {
                readCurrentVpnConfigAndNotifyListener(localVpnConfigChangeListener, false);
            }
        });
    }


    private static TransportFactory inflateVpnTransportFactory(VpnServiceConfig vpnServiceConfig) throws ClassInflateException {
        return ClassInflator.getInstance().inflateClass(vpnServiceConfig.getTransportStringClz());
    }

    private static NetworkProbeFactory inflateNetworkProbeFactory(VpnServiceConfig vpnServiceConfig) throws ClassInflateException {

        final ClassSpec classSpec = vpnServiceConfig.getNetworkProbeFactoryClassSpec();

        if(classSpec != null) {
            return ClassInflator.getInstance().inflateClass(classSpec);
        }

        return new DefaultNetworkProbeFactory();
    }

    /**
     * When the configuration names no checker class, a checker that completes its callback at once
     * is used, so the check never blocks the connection.
     */
    private CaptivePortalChecker inflateCaptivePortalChecker(VpnServiceConfig vpnServiceConfig) throws ClassInflateException {

        final ClassSpec classSpec = vpnServiceConfig.getCaptivePortalStringClz();

        CaptivePortalChecker captivePortalChecker;

        if(classSpec == null) {
            captivePortalChecker = (context, vpnRouter, callback, extras) -> callback.complete();
        } else {
            captivePortalChecker = ClassInflator.getInstance().inflateClass(classSpec);
        }

        return captivePortalChecker;
    }

    private void notifyVpnConfigChanged(VpnConfigChangeListener listener, VpnServiceConfig newVpnConfig, VpnServiceConfig oldVpnConfig) throws ClassInflateException {
        TransportFactory vpnTransport = null;
        NetworkProbeFactory networkProbeFactory = null;
        ReconnectSettings reconnectSettings = null;
        CaptivePortalChecker captivePortalChecker = null;

        // Transport and probe factories are inflated together when either spec differs, or when no
        // configuration was applied yet, because the listener receives them as a pair.
        if(oldVpnConfig == null || !ObjectHelper.equals(oldVpnConfig.getTransportStringClz(), newVpnConfig.getTransportStringClz())
                || !ObjectHelper.equals(oldVpnConfig.getNetworkProbeFactoryClassSpec(), newVpnConfig.getNetworkProbeFactoryClassSpec())) {
            vpnTransport = inflateVpnTransportFactory(newVpnConfig);
            networkProbeFactory = inflateNetworkProbeFactory(newVpnConfig);
        }

        if(oldVpnConfig == null || !ObjectHelper.equals(oldVpnConfig.getCaptivePortalStringClz(), newVpnConfig.getCaptivePortalStringClz())) {
            captivePortalChecker = inflateCaptivePortalChecker(newVpnConfig);
        }


        if(oldVpnConfig == null || !ObjectHelper.equals(oldVpnConfig.getReconnectSettings(), newVpnConfig.getReconnectSettings())) {
            reconnectSettings = newVpnConfig.getReconnectSettings();
            reconnectSettings.inflateExceptionHandlers();
        }


        // Listeners hear of changes only after all inflation above has finished, and in a fixed
        // order: reconnect settings, then transport and probe factories, then the captive-portal
        // checker.
        if(reconnectSettings != null) {
            listener.onReconnectionSettingChanged(reconnectSettings);
        }


        if(vpnTransport != null && networkProbeFactory != null) {
            listener.onVpnTransportChanged(vpnTransport, networkProbeFactory);
        }

        if(captivePortalChecker != null){
            listener.onCaptivePortalChanged(captivePortalChecker);
        }
    }


    @Override
    public void registerChangeListener(VpnConfigChangeListener configChangeListener) {
        // The field is set before the read so the identity check in notifyVpnConfigChanged accepts
        // this listener's result.
        this.vpnConfigChangeListener = configChangeListener;
        readCurrentVpnConfigAndNotifyListener(configChangeListener,false);
    }

    @Override
    public void unregisterChangeListener() {
        try {
            // Clearing the applied configuration makes the next registered listener receive every
            // component, as on a first read.
            vpnConfigChangeListener = null;
            vpnConfig = null;
        } catch (Throwable error){
            LOGGER.warning(error);
        }
    }


    private Task<Void> readCurrentVpnConfigAndNotifyListener(VpnConfigChangeListener configChangeListener, boolean isFailOver){
        // The continuation runs on the executor; when the read yields no configuration, the
        // provider's default configuration is applied instead.
        return readCurrentVpnConfig().continueWith(task -> {
            VpnServiceConfig cfg = task.getResult();
            if(cfg == null){
                cfg = VpnConfigProvider.getDefaultVpnConfig(context);
            }
            notifyVpnConfigChanged(configChangeListener, cfg , isFailOver);
            return null;
        }, executor);
    }

    private void notifyVpnConfigChanged(VpnConfigChangeListener configChangeListener, VpnServiceConfig newVpnConfig, boolean isFailover){
        // Results for a listener that was since replaced or unregistered are dropped, so a stale
        // read cannot overwrite the applied configuration.
        if (configChangeListener != vpnConfigChangeListener) {
            return;
        }
        try {
            notifyVpnConfigChanged(configChangeListener, newVpnConfig, vpnConfig);
            // The applied configuration is stored only after notification succeeds, so a failed
            // inflation keeps the previous one as the baseline for the next comparison.
            vpnConfig = newVpnConfig;
        } catch (ClassInflateException e) {
            LOGGER.error(e);
            // Example: a first inflation failure with isFailover false resets the provider and
            // rereads with isFailover true; a failure on that reread is rethrown into the task,
            // ending the retry chain.
            if(isFailover) {
                throw new RuntimeException(e);
            } else {
                resetCurrentVpnConfig().continueWithTask(task -> readCurrentVpnConfigAndNotifyListener(configChangeListener, true));
            }
        }
    }

    private Task<VpnServiceConfig> readCurrentVpnConfig(){
        return Task.call(() -> {
            Uri uri = VpnConfigProvider.getContentProviderUri(context);
            Bundle bundle = ObjectHelper.requireNonNull(
                        context.getContentResolver().call(uri, "get_vpn_config", null, null)
                );
            // The bundle needs this class loader to unmarshal the VpnServiceConfig parcelable it
            // carries.
            bundle.setClassLoader(getClass().getClassLoader());
            return (VpnServiceConfig) bundle.getParcelable("vpn_config");
        }, executor);
    }

    private Task<Void> resetCurrentVpnConfig(){
        return Task.call(() -> {
            Uri uri = VpnConfigProvider.getContentProviderUri(context);
            // The provider's reply is ignored; the retry that follows reads the reset
            // configuration fresh.
            context.getContentResolver().call(uri, "reset_to_default_vpn_config", null, null);
            return null;
        }, executor);
    }
}
