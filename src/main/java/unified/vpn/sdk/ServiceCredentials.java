/*
 * Talks to the app's credentials content provider on behalf of the VPN service: it loads or
 * preloads credentials, cancels loading, and asks for reporting parameters. It also checks for a
 * captive portal through a swappable checker. Each provider request is a ContentResolver.call to
 * the same provider URI with a method name and a Bundle of arguments. Provider error bundles are
 * turned into thrown exceptions inside Bolts tasks.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.CancellationToken;
import com.anchorfree.bolts.Task;
import com.anchorfree.bolts.TaskCompletionSource;

class ServiceCredentials {

    private final Context context;
    private final VpnRouter vpnRouter;
    /**
     * Replaceable through setCaptivePortal; later checkCaptivePortal calls use whichever checker
     * is set at that time.
     */
    private CaptivePortalChecker captivePortalChecker = new DefaultCaptivePortalChecker();

    public ServiceCredentials(@NonNull Context context, @NonNull VpnRouter vpnRouter) {
        this.context = context;
        this.vpnRouter = vpnRouter;
    }

    @NonNull
    public Task<Void> checkCaptivePortal(Bundle extras, CancellationToken cancellationToken) {
        TaskCompletionSource<Void> tcs = new TaskCompletionSource<>();
        // Cancellation and the checker callbacks race on the same source; the try-set methods let
        // whichever comes first win and ignore the rest.
        cancellationToken.register(tcs::trySetCancelled);

        try {
            captivePortalChecker.checkCaptivePortal(
                    context,
                    vpnRouter,
                    new CompletableCallback() {
                        @Override
                        public void complete() {
                            tcs.trySetResult(null);
                        }

                        @Override
                        public void error(VpnException e) {
                            tcs.trySetError(e);
                        }
                    },
                    extras
            );
        } catch (Throwable e) {
            return Task.forResult(null);
        }
        return tcs.getTask();
    }

    public void setCaptivePortal(@NonNull CaptivePortalChecker captivePortalChecker) {
        this.captivePortalChecker = captivePortalChecker;
    }

    /**
     * The provider's reply to cancel_credentials is ignored.
     */
    public void cancelLoad() {
        context.getContentResolver().call(
                CredentialsContentProvider.getContentProviderUri(context),
                "cancel_credentials",
                null,
                Bundle.EMPTY);
    }

    /**
     * Runs on the Bolts background executor under the given token and turns the provider reply
     * into credentials; the context parameter, not the field, is used here.
     */
    public Task<VpnServiceCredentials> loadCredentials(
            @NonNull Context context,
            @NonNull String virtualLocation,
            @NonNull String reason,
            @NonNull ConnectionAttemptId connectionAttemptId,
            @NonNull AppPolicy appPolicy,
            @NonNull Bundle extras,
            boolean preLoad,
            CancellationToken token
    ) {
        return Task.call(
                () -> {
                    // Copies extras, so adding the location and attempt id leaves the caller's
                    // bundle unchanged.
                    Bundle args = new Bundle(extras);
                    args.putString("virtualLocation", virtualLocation);
                    args.putParcelable("connectionAttemptId", connectionAttemptId);

                    Bundle result = context.getContentResolver().call(
                            CredentialsContentProvider.getContentProviderUri(context),
                            preLoad ?
                                    "get_credentials" : "load_credentials",
                            null,
                            args);
                    if (result == null) {
                        throw NoCredsSourceException.returnNull();
                    }

                    // Needed so the parcelable response, a class of this SDK, can be unmarshalled
                    // from the bundle.
                    result.setClassLoader(getClass().getClassLoader());
                    CredentialsResponse credentialsResponse = result.getParcelable("response");
                    if (credentialsResponse != null) {
                        VpnServiceCredentials credentials = new VpnServiceCredentials(
                                appPolicy,
                                credentialsResponse.vpnParams,
                                credentialsResponse.config,
                                credentialsResponse.connectionTimeout,
                                credentialsResponse.customParams,
                                connectionAttemptId,
                                credentialsResponse.trackingData,
                                credentialsResponse.pkiCert);
                        // Tracking data gets the reason and a vl_code, which is the virtual
                        // location, or OPT when the location is an empty string.
                        credentials.trackingData.putString("reason", reason);
                        if (!virtualLocation.isEmpty()) {
                            credentials.trackingData.putString("vl_code", virtualLocation);
                        } else {
                            credentials.trackingData.putString("vl_code", "OPT");
                        }
                        // A parent_caid from the provider wins; only when it is absent is the
                        // value from extras copied in, and that value may be null.
                        if (!credentials.trackingData.containsKey("parent_caid")) {
                            credentials.trackingData.putString("parent_caid", extras.getString("parent_caid"));
                        }

                        return credentials;
                    } else {
                        // Without a response, the provider's exception is rethrown: a VpnException
                        // as is, anything else wrapped in CredentialsLoadException, and a missing
                        // one replaced by NoCredsSourceException.returnEmpty().
                        Throwable throwable = (Throwable) result.getSerializable("exception");
                        if (throwable == null)
                            throwable = NoCredsSourceException.returnEmpty();
                        if (throwable instanceof VpnException) {
                            throw (VpnException) throwable;
                        } else {
                            throw new CredentialsLoadException(throwable);
                        }
                    }
                }, Task.BACKGROUND_EXECUTOR, token);
    }
    
    /**
     * Asks the provider to preload credentials for vpnLocation synchronously on the calling
     * thread, then hands back the given task unchanged.
     */
    public Task<VpnServiceCredentials> requestPreloadCredentialsAfterSuccessfulConnect(
            @NonNull Task<VpnServiceCredentials> credentialsTask,
            @NonNull String vpnLocation,
            @NonNull Bundle extras) {

        Bundle args = new Bundle(extras);
        args.putString("virtualLocation", vpnLocation);

        context.getContentResolver().call(
                CredentialsContentProvider.getContentProviderUri(context),
                "preload_credentials",
                null,
                args);
        return credentialsTask;
    }

    /**
     * Sends the session bundle, the exception, and the bundle again under start_params to the
     * provider, then merges the returned reporting params into the exception via
     * VpnException.addTrackingParamsToException.
     */
    public Task<Exception> handleReportingException(@NonNull Bundle sessionConfig, @NonNull Exception e) {
        return Task.call(() -> {
            Bundle args = new Bundle(sessionConfig);
            args.putSerializable("exception", e);
            args.putParcelable("start_params", sessionConfig);

            Bundle reportingParams = context.getContentResolver().call(
                    CredentialsContentProvider.getContentProviderUri(context),
                    "reporting_params",
                    null,
                    args);

            return VpnException.addTrackingParamsToException(e, reportingParams);
        });
    }
    
}
