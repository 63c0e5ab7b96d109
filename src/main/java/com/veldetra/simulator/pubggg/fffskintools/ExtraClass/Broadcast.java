/*
 * Looks up the package named by the broadcast's data URI and stores the byte length of its
 * installed file in GetData.size.
 */
package com.veldetra.simulator.pubggg.fffskintools.ExtraClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;

public class Broadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // An unknown package name lands in the catch below and leaves size unchanged.
            GetData.size = new File(context.getPackageManager().getApplicationInfo(intent.getData().getEncodedSchemeSpecificPart(), 0).publicSourceDir).length();
            Log.e("GetSize", "AppSize: " + GetData.size);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
