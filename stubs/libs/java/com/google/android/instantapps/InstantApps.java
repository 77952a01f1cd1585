/*
 * Stand-in for Google's Instant Apps client (com.google.android.instantapps:instantapps), which the registry does
 * not serve (stubs/, README "Stand-ins"): the one member the Stripe SDK calls. From Android 8 on the platform's
 * package manager tells whether this app runs as an instant app; installed (and before Android 8) it does not.
 */
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
