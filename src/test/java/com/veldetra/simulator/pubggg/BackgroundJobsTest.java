/*
 * Robolectric tests for work done away from the screens: the AppConfigJobs remote-config job, the
 * package-added broadcast that records an APK size in GetData.size, GetData.isSameDate and the
 * GetData.new_loader progress dialog. reset clears static state before each test, and unpublish
 * empties the App_Data config afterwards, as both outlive a single test.
 */
package com.veldetra.simulator.pubggg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.birbit.android.jobqueue.config.Configuration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.veldetra.simulator.pubggg.fffskintools.Activity._four_FFToolTips;
import com.veldetra.simulator.pubggg.fffskintools.ExtraClass.GetData;
import com.veldetra.simulator.pubggg.syncjob.AppConfigJobs;
import com.veldetra.simulator.pubggg.syncjob.databse.ConstantKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Emptied so an assertion cannot pass on a value left by an earlier test.
        ConstantKt.setFREEONESIGNAL("");
        GetData.size = 0;
        GetData.new_loader = null;
    }

    @After
    public void unpublish() {
        FirebaseRemoteConfig.publish("App_Data", "");
    }

    // runs the job on a JobManager as App does, waits for it to be done, then lets its listener run
    private void runConfigJob() throws Exception {
        // Given its own id "test" instead of the default that App's manager uses.
        JobManager jobs = new JobManager(new Configuration.Builder(app).id("test").build());
        // Counted down in onDone, so the wait below ends when the queue reports the job done.
        CountDownLatch done = new CountDownLatch(1);
        jobs.addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onDone(Job job) {
                done.countDown();
            }
        });
        jobs.addJobInBackground(new AppConfigJobs());
        // Fails after 30 seconds instead of hanging if the job never finishes.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        jobs.stop();
        // Drained after stop so work the job posted to the main thread runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteConfigSetsFreeOneSignalFromLiveSection() throws Exception {
        // Both sections name an id, and only the live one must be taken.
        FirebaseRemoteConfig.publish("App_Data",
                "{\"live\":[{\"freeonesignal\":\"live-id\"}],\"debug\":[{\"freeonesignal\":\"debug-id\"}]}");
        runConfigJob();
        assertEquals("live-id", ConstantKt.getFREEONESIGNAL());
    }

    @Test
    public void badOrIncompleteRemoteConfigLeavesFreeOneSignal() throws Exception {
        // Covers unparsable text and JSON with no live section; a sentinel set before each run
        // shows whether it was overwritten.
        for (String json : new String[]{"not json", "{\"debug\":[{\"freeonesignal\":\"debug-id\"}]}"}) {
            ConstantKt.setFREEONESIGNAL("kept");
            FirebaseRemoteConfig.publish("App_Data", json);
            runConfigJob();
            assertEquals(json, "kept", ConstantKt.getFREEONESIGNAL());
        }
    }

    // Robolectric registers manifest receivers without their <data> scheme, so the intent is resolved
    // against the manifest as the system does and then sent to the receiver it names
    private void packageAdded(String name) {
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", name, null));
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(added, 0);
        // Exactly one manifest receiver must match, so a missing or duplicate declaration fails
        // here.
        assertEquals(1, receivers.size());
        app.sendBroadcast(added.setClassName(app, receivers.get(0).activityInfo.name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedPackageSizeLandsInGetData() throws Exception {
        File apk = tmp.newFile("base.apk");
        Files.write(apk.toPath(), new byte[1234]);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.added";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // publicSourceDir points at this 1234-byte file, so the receiver must report that length.
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);

        packageAdded("com.example.added");

        assertEquals(1234, GetData.size);
    }

    @Test
    public void unknownPackageLeavesSize() {
        // A sentinel of 99 shows that an uninstalled package leaves size untouched.
        GetData.size = 99;
        packageAdded("com.example.missing");
        assertEquals(99, GetData.size);
    }

    @Test
    public void isSameDateComparesDaysAndRejectsBadDates() {
        // Equal strings give true, different dates give false in either order, and a
        // dash-separated date gives false rather than an exception.
        assertTrue(GetData.isSameDate("05/03/2024", "05/03/2024"));
        assertFalse(GetData.isSameDate("05/03/2024", "06/03/2024"));
        assertFalse(GetData.isSameDate("06/03/2024", "05/03/2024"));
        assertFalse(GetData.isSameDate("2024-03-05", "05/03/2024"));
    }

    @Test
    public void newLoaderShowsAndDismissesProgressDialog() {
        Activity screen = Robolectric.buildActivity(_four_FFToolTips.class).setup().get();
        // A dismiss call before any dialog exists must not throw, since reset left new_loader
        // null.
        GetData.new_loader(screen, false);

        GetData.new_loader(screen, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shown dialog is kept in the static new_loader field, which is what a later false
        // call closes.
        assertSame(GetData.new_loader, dialog);
        assertTrue(dialog.isShowing());
        // The user cannot cancel it, and its content is a ProgressBar.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);

        GetData.new_loader(screen, false);
        assertFalse(dialog.isShowing());
    }
}
