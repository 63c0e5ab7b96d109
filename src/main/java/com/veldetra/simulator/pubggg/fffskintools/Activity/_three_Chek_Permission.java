/*
 * Storage-permission step of the flow. Opening it counts toward the shared interstitial counter
 * and fills a native ad slot. It then shows a non-cancelable progress dialog for one second,
 * checks read-storage access, and relabels the next button "Start App" or "Grant Permission".
 * Pressing next asks for read and write storage through BitPermission; only a grant moves on to
 * _four_FFToolTips, again through the counter check, while a denial leaves the user here. Back
 * presses use a separate static back-press counter that is gated by a flag from prefs.
 */
package com.veldetra.simulator.pubggg.fffskintools.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veldetra.simulator.pubggg.R;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.veldetra.simulator.pubggg.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.ornach.bitpermission.BitPermission;
import com.ornach.bitpermission.PermissionListener;

import java.util.ArrayList;

public class _three_Chek_Permission extends AppCompatActivity {
    TextView next;
    SharedPreferences preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Drawable backgroundDrawable;
        backgroundDrawable=getResources().getDrawable(R.drawable.gradient_theme);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(backgroundDrawable);

        setContentView(R.layout.activity_chek__permission);
        try {
            // Unlike the other screens, merely opening this one advances the shared click counter,
            // so it can itself trigger an interstitial on create.
            videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;

            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.LoadInterstitialAds(_three_Chek_Permission.this);
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(_three_Chek_Permission.this);
            }
            videochat_GeneralAds videochat_generalAds = new videochat_GeneralAds();
           videochat_generalAds.ShowNativeAlternetAdd(this, findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));

        } catch (Exception e) {
            e.printStackTrace();

        }
        next = findViewById(R.id.next);
        preferences = getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);


        // setCancelable(false) stops the user from dismissing the dialog before the delayed check
        // below runs.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Checking storage permission..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The Handler is created on the main thread, so the runnable runs on the UI thread after
        // the 1 * 1000 ms delay and may touch next directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Only the label changes; the button's action is the same either way, since
                // next(View) always issues the permission request.
                if (checkReadExternalPermission()) {
                    Toast.makeText(_three_Chek_Permission.this, "Permission Granted..", Toast.LENGTH_SHORT).show();
                    next.setText("Start App");
                } else {
                    next.setText("Grant Permission");
                }
            }
        }, 1 * 1000);


    }

    public void next(View view) {

        // A new listener is built on each click, and BitPermission invokes it once the request
        // finishes.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted(ArrayList<String> grantedPermissions) {
                try {

                    // The modulo rule is the same as on the other screens. If the counter is 0
                    // when this screen opens, onCreate makes it 1 and this grant makes it 2. With
                    // a divisor of "2", that grant takes the interstitial path.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;

                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        videochat_AllAdsKeyPlace.LoadInterstitialAds(_three_Chek_Permission.this);
                        // Passes "true", the case where the direct branch below also finishes this
                        // screen.
                        videochat_AllAdsKeyPlace.ShowInterstitialAdsOnclick(_three_Chek_Permission.this, _four_FFToolTips.class, "true");
                    } else {
                        Intent intent = new Intent(_three_Chek_Permission.this, _four_FFToolTips.class);
                        startActivity(intent);
                        // Finishing removes the permission step from the back stack once access is
                        // granted.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Empty, so a denial keeps the user here with no message, and pressing next again
            // repeats the request.
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }
        };

        // Both read and write are requested, while the label check in onCreate tests read access
        // only.
        BitPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build()
                .request();
    }


    public boolean checkReadExternalPermission() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // checkCallingOrSelfPermission reports a grant if an IPC caller or this app holds the
        // permission; called from this activity's own code, it reflects the app's own grant.
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onBackPressed() {

        try {
            // Counted before the flag is read, so it rises on every press whether or not
            // back-press ads are enabled. Example: with the flag "TRUE" (the comparison ignores
            // case) and a divisor of "4", presses four and eight take the interstitial path and
            // the others finish.
            videochat_AllAdsKeyPlace.backpressadCount++;
            if (new videochat_AdsPrefs(getApplicationContext()).getBackpressads().equalsIgnoreCase("true")) {

                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getbackpressadcounter()) == 0) {
                    videochat_AllAdsKeyPlace.LoadInterstitialAds(_three_Chek_Permission.this);
                    videochat_AllAdsKeyPlace.ShowInterstitialAdsOnbackpress(_three_Chek_Permission.this, "true");
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception e) {
            // Any failure in the ad path, such as an unparsable or zero divisor, still finishes
            // the activity.
            finish();
            e.printStackTrace();
        }
    }
}
