/*
 * Stand-in for Jumio's mobile SDK (com.jumio.android:core), which the registry does not serve (stubs/, README
 * "Stand-ins"): only the members the app calls. The scan needs the camera permission, as the SDK does.
 */
package com.jumio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class MobileSDK {
    private static final String[] REQUIRED = {Manifest.permission.CAMERA};

    public static boolean hasAllRequiredPermissions(Context context) {
        return getMissingPermissions(context).length == 0;
    }

    public static String[] getMissingPermissions(Context context) {
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : REQUIRED) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        return missing.toArray(new String[0]);
    }
}
