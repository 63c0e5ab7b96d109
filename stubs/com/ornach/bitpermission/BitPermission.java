// Stand-in for BitPermission (com.ornach.bitpermission): checks the permissions, requests the missing ones through
// the activity's result registry (answered in its onRequestPermissionsResult) and tells the listener the outcome.
package com.ornach.bitpermission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public class BitPermission {
    private final ComponentActivity activity;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private ActivityResultLauncher<String[]> launcher;

    private BitPermission(ComponentActivity activity) {
        this.activity = activity;
    }

    public static BitPermission with(ComponentActivity activity) {
        return new BitPermission(activity);
    }

    public BitPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public BitPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public BitPermission build() {
        return this;
    }

    public void request() {
        ArrayList<String> denied = denied();
        if (denied.isEmpty()) {
            report();
            return;
        }
        launcher = activity.getActivityResultRegistry().register("bitpermission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    report();
                });
        launcher.launch(denied.toArray(new String[0]));
    }

    private ArrayList<String> denied() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void report() {
        ArrayList<String> denied = denied();
        if (denied.isEmpty()) {
            listener.onPermissionGranted(new ArrayList<>(Arrays.asList(permissions)));
        } else {
            listener.onPermissionDenied(denied);
        }
    }
}
