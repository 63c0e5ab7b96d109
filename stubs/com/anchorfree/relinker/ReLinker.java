// Stand-in for the VPN SDK's ReLinker (com.anchorfree.relinker): native libraries are not loaded here.
package com.anchorfree.relinker;

import android.content.Context;

public class ReLinker {

    public static void loadLibrary(Context context, String library) {
    }
}
