/*
 * Robolectric tests that check when the start screen starts a VPN through the unified VPN SDK, and
 * how that SDK reports its state, traffic and permissions. The helpers run everything on the main
 * looper: `signIn` logs in anonymously, `openStartScreen` writes the ad prefs and launches the
 * start activity, and `status` reads the session back. Each SDK call is followed by `idle()`,
 * because the tests read results only after the posted callbacks have run. Test order matters
 * inside a method: signing in, then opening the screen, then reading status.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.veldetra.simulator.pubggg.fffskintools.Activity._six_FFToolStartApp;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.ConnectionStatus;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.SessionInfo;
import unified.vpn.sdk.TrafficRule;
import unified.vpn.sdk.TrafficStats;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnPermissions;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.VpnStateListener;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {

    /**
     * The Robolectric application, used as the context for the prefs that the start screen is
     * given.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the paused main looper; without it, callbacks from the SDK and the
     * activity would not have run when a test reads their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores a success result in `out`; any failure becomes an `AssertionError`, so an unexpected
     * SDK error fails the test instead of leaving `out` null.
     */
    private static <T> Callback<T> into(AtomicReference<T> out) {
        return new Callback<T>() {
            @Override
            public void success(T result) {
                out.set(result);
            }

            @Override
            public void failure(VpnException e) {
                throw new AssertionError(e);
            }
        };
    }

    private static void signIn() {
        // The login result is discarded; only the signed-in state matters to the tests.
        UnifiedSDK.getInstance().getBackend().login(AuthMethod.anonymous(), into(new AtomicReference<>()));
        idle();
    }

    private static SessionInfo status() {
        AtomicReference<SessionInfo> info = new AtomicReference<>();
        UnifiedSDK.getStatus(into(info));
        idle();
        // Null if the callback has not run during `idle()`.
        return info.get();
    }

    private void openStartScreen(String vpnFlag) {
        videochat_AdsPrefs prefs = new videochat_AdsPrefs(app);
        // Flag and country are written before `setup()` takes the activity through create, start
        // and resume; the first test expects the VPN's virtual location to be this "US".
        prefs.setappversionflag(vpnFlag);
        prefs.setappversioncountry("US");
        Robolectric.buildActivity(_six_FFToolStartApp.class).setup();
        idle();
    }

    @Test
    public void startScreenStartsVpnInAppCountryWhenSignedIn() {
        // Signing in comes first: the next test shows that opening the screen while signed out
        // leaves the VPN idle.
        signIn();
        openStartScreen("true");

        SessionInfo info = status();
        assertEquals(VpnState.CONNECTED, info.getState());
        SessionConfig config = info.getSessionConfig();
        assertEquals("US", config.getVirtualLocation());
        assertEquals("m_ui", config.getReason());
        assertEquals("hydra", config.getTransport());
        // The fallback list starts with the primary transport, "hydra".
        assertEquals(Arrays.asList("hydra", "openvpn_tcp", "openvpn_udp"), config.getTransportFallback());
        assertEquals(1, config.getDnsRules().size());
        TrafficRule rule = config.getDnsRules().get(0);
        assertEquals("bypass", rule.getAction());
        assertEquals(Arrays.asList("*domain1.com", "*domain2.com"), rule.getDomains());
    }

    @Test
    public void startScreenStartsNoVpnWhenSignedOutOrFlagOff() {
        // Signed out, so even with the flag "true" nothing starts.
        openStartScreen("true");
        assertEquals(VpnState.IDLE, status().getState());

        signIn();
        // Signed in but with the flag "false": still idle, and no session config is kept.
        openStartScreen("false");
        SessionInfo info = status();
        assertEquals(VpnState.IDLE, info.getState());
        assertNull(info.getSessionConfig());
    }

    @Test
    public void sdkListenersAndGettersFollowAStart() {
        List<VpnState> states = new ArrayList<>();
        VpnStateListener listener = new VpnStateListener() {
            @Override
            public void vpnStateChanged(VpnState state) {
                states.add(state);
            }

            @Override
            public void vpnError(VpnException e) {
                throw new AssertionError(e);
            }
        };
        UnifiedSDK.addVpnStateListener(listener);
        idle();
        signIn();
        UnifiedSDK.getInstance().getVpn().start(new SessionConfig.Builder().build(), CompletableCallback.EMPTY);
        idle();
        // The listener reports IDLE before the start and then CONNECTED, so exactly two states are
        // recorded.
        assertEquals(Arrays.asList(VpnState.IDLE, VpnState.CONNECTED), states);

        AtomicReference<VpnState> state = new AtomicReference<>();
        AtomicReference<TrafficStats> stats = new AtomicReference<>();
        AtomicReference<ConnectionStatus> connection = new AtomicReference<>();
        // Starts at -1, so a final 0 proves that the traffic listener was called rather than left
        // untouched.
        long[] traffic = {-1};
        UnifiedSDK.getVpnState(into(state));
        UnifiedSDK.getTrafficStats(into(stats));
        UnifiedSDK.getConnectionStatus(into(connection));
        UnifiedSDK.addTrafficListener((tx, rx) -> traffic[0] = tx + rx);
        idle();
        assertEquals(VpnState.CONNECTED, state.get());
        // A connected session that has moved no data reports 0 bytes sent plus received.
        assertEquals(0, stats.get().getBytesTx() + stats.get().getBytesRx());
        assertNotNull(connection.get());
        assertEquals(0, traffic[0]);

        UnifiedSDK.removeVpnStateListener(listener);
        UnifiedSDK.getInstance().getVpn().start(new SessionConfig.Builder().build(), CompletableCallback.EMPTY);
        idle();
        // The listener was removed, so the second start adds nothing and the count stays at 2.
        assertEquals(2, states.size());
    }

    @Test
    public void vpnPermissionsFollowTheSystemConsent() {
        List<String> answers = new ArrayList<>();
        CompletableCallback record = new CompletableCallback() {
            @Override
            public void complete() {
                answers.add("granted");
            }

            @Override
            public void error(VpnException e) {
                answers.add("denied");
            }
        };
        assertFalse(VpnPermissions.granted());
        // Consent has not been given yet, so this request ends in an error, recorded as "denied".
        VpnPermissions.request(record);

        // In Robolectric, a null prepare result stands for consent already given, just as
        // `VpnService.prepare` returns null once the user has agreed.
        ShadowVpnService.setPrepareResult(null);
        assertTrue(VpnPermissions.granted());
        VpnPermissions.request(record);
        idle();
        // The denial is recorded before the grant, in the order the two requests were made.
        assertEquals(Arrays.asList("denied", "granted"), answers);
    }
}
