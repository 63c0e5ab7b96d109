/*
 * Sets up process-wide services when the app starts, in a fixed order: RealmHelperKt.initRealm,
 * then a queued AppConfigJobs run, then the unified VPN SDK.
 */
package com.veldetra.simulator.pubggg;

import android.app.Application;
import android.net.Uri;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.veldetra.simulator.pubggg.syncjob.AppConfigJobs;
import com.veldetra.simulator.pubggg.syncjob.databse.RealmHelperKt;

import unified.vpn.sdk.ClientInfo;
import unified.vpn.sdk.UnifiedSDK;

public class App extends Application {
    public static String extra_from;
    public static String extra_name;
    public static int extravideo;

    @Override
    public void onCreate() {
        super.onCreate();
        RealmHelperKt.initRealm(this);
        // The JobManager is not kept in a field; it is built only to queue AppConfigJobs, which
        // then runs off the main thread.
        new JobManager(new Configuration.Builder(this).build()).addJobInBackground(new AppConfigJobs());
        // the SDK's init provider (manifest) answers "init" once it has set the SDK up
        getContentResolver().call(Uri.parse("content://" + getPackageName() + ".unifiedsdk.init"), "init", null, null);
        UnifiedSDK.getInstance(ClientInfo.newBuilder().build());
    }
}
