// Stand-in for the VPN SDK's native Hydra bindings (com.anchorfree.hdr): no native performance test here.
package com.anchorfree.hdr;

public class Ptm {

    public static void NativeStartPtm(String proxyConfig, String serverInfo) {
    }

    public static void NativeAbortPtm() {
    }
}
