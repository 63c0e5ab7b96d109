// Stand-in for the VPN SDK's native Hydra tunnel (com.anchorfree.hdr): no native code here, so the tunnel
// never runs: it does not start, reports no version, log or connections, and counts nothing.
package com.anchorfree.hdr;

import java.util.List;

public class AFHydra {

    public static String getVersion() {
        return null;
    }

    public static boolean NativeA(HydraHeaderListener listener, String config, boolean debugLog, boolean allowIpV6,
                                  boolean poisynEnabled, String lang, String vpnAddr) {
        return false;
    }

    public static int NativeB() {
        return 0;
    }

    public static int NativeI() {
        return 0;
    }

    public static int NativeE() {
        return 0;
    }

    public static void NativeUpRu(String config) {
    }

    public static void NativeNW(int networkType) {
    }

    public static List<HydraConnInfo> NativeCI(int protocolFilterType) {
        return null;
    }

    public static String NativeCLG() {
        return null;
    }

    public static void NativeCLC() {
    }

    public static int NativeCCS() {
        return 0;
    }

    public static int NativeCC() {
        return 0;
    }

    public static int NativeCCL(String destination) {
        return 0;
    }

    public static int NativeCCR() {
        return 0;
    }
}
