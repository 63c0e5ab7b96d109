/*
 * Gives the rest of the SDK one shared entry point to the native Hydra engine. Each method
 * forwards straight to a static call on AFHydra or Ptm and returns its result. Null strings and
 * lists coming back are turned into empty values. loadHydraLibrary is the only method here that
 * loads the "hydra" library, and the other methods assume it is already loaded.
 */
package unified.vpn.sdk;

import android.content.Context;

import com.anchorfree.hdr.AFHydra;
import com.anchorfree.hdr.HydraConnInfo;
import com.anchorfree.hdr.HydraHeaderListener;
import com.anchorfree.hdr.Ptm;
import com.anchorfree.relinker.ReLinker;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.Collections;
import java.util.List;

class HydraApi {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this one object.
     */
    private final static HydraApi INSTANCE = new HydraApi();

    /**
     * Volatile so that a thread skipping the lock still sees the true written by the thread that
     * finished loading.
     */
    private static volatile boolean isHydraLibLoaded = false;

    private HydraApi() {
    }

    public static HydraApi getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        String version = AFHydra.getVersion();
        // The native side may return null, but callers always get a non-null string, empty in that
        // case.
        return version != null ? version : "";
    }

    public void loadHydraLibrary(Context context) {
        if (!isHydraLibLoaded) {
            // Double-checked locking: two threads may both pass the outer check, but only the
            // first to enter the lock loads the library. If loadLibrary throws, the flag stays
            // false and the next call tries again.
            synchronized (HydraTransport.class) {
                if (!isHydraLibLoaded) {
                    ReLinker.loadLibrary(context.getApplicationContext(), "hydra");
                    isHydraLibLoaded = true;
                }
            }
        }
    }

    public boolean startHydra(String config, boolean dbgLog, boolean allowIpV6, boolean poisynEnabled,
                              String lang, String vpnAddr, HydraHeaderListener pHydraHeaderListener) {
        return AFHydra.NativeA(pHydraHeaderListener, config, dbgLog, allowIpV6, poisynEnabled, lang, ObjectHelper.castToNonNull(vpnAddr));
    }

    public int stopHydra() {
        return AFHydra.NativeB();
    }

    public int getInfo() {
        return AFHydra.NativeI();
    }

    public int getError() {
        return AFHydra.NativeE();
    }

    public void updateRules(String config) {
        AFHydra.NativeUpRu(config);
    }

    public void notifyNetworkChange(int networkType) {
        AFHydra.NativeNW(networkType);
    }

    public List<HydraConnInfo> getConnectionInfo(int protocolFilterType) {
        List<HydraConnInfo> infoList = AFHydra.NativeCI(protocolFilterType);
        // A null result becomes an immutable empty list, so callers can iterate without a null
        // check but cannot add to it.
        return infoList != null ? infoList : Collections.emptyList();
    }

    public String getConnectionLog() {
        String log = AFHydra.NativeCLG();
        return log != null ? log : "";
    }

    public void clearConnectionLog() {
        AFHydra.NativeCLC();
    }

    public int getSessionScannedConnectionsCount() {
        return AFHydra.NativeCCS();
    }

    public int getScannedConnectionsCount() {
        return AFHydra.NativeCC();
    }

    public int getScannedConnectionsCount(String destination) {
        return AFHydra.NativeCCL(destination);
    }

    public int resetScannedConnectionsCount() {
        return AFHydra.NativeCCR();
    }

    public void startPerformanceTest(String proxyCfg, String serverInfo) {
        Ptm.NativeStartPtm(proxyCfg, serverInfo);
    }

    public void abortPerformanceTest() {
        Ptm.NativeAbortPtm();
    }

}
