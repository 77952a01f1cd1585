package com.sysarel.businesscomponents.extension

import android.content.Context

/**
 * The app's version name, e.g. "1.0"; empty when the package is unknown.
 */
fun Context.getVersionName(): String =
    runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull().orEmpty()
