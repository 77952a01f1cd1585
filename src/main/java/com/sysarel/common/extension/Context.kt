/*
 * Context helpers for opening app settings, checking location permissions, looking up resources
 * and checking connectivity. The error-text helpers build a resource name from a numeric code and
 * fall back to a generic string when no resource by that name exists.
 */
package com.sysarel.common.extension

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.sysarel.common.R

/**
 * Opens the system details screen for this app, where the user can, for example, change its
 * permissions.
 */
fun Context.openAppSystemSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

fun Context.hasLocationPermission() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

fun Context.hasCoarseLocation() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Looks up a string resource by name at runtime. getIdentifier returns 0 when no resource matches,
 * and then defaultValue is returned.
 */
fun Context.getStringIdentifier(key: String, defaultValue: String): String {
    var value: String = defaultValue
    @SuppressLint("DiscouragedApi")
    val resId = resources.getIdentifier(key, "string", packageName)
    if (resId != 0)
        value = resources.getString(resId)

    return value
}

/**
 * For code 404 the key is error_message_network_404. A null code yields
 * error_message_network_null, which falls back to the unknown-error text unless a resource by that
 * name exists.
 */
fun Context.getErrorMessageForCode(code: Int?): String {
    return getStringIdentifier(
        "error_message_network_$code",
        resources.getString(R.string.error_message_network_unknown)
    )
}

fun Context.getErrorTitleForCode(code: Int?): String {
    return getStringIdentifier(
        "error_title_network_$code",
        resources.getString(R.string.alert_error_title)
    )
}

fun Context.colorRes(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * True only when the active network reports itself connected. With no active network the safe call
 * gives null, which compares as false.
 */
fun Context.isInternetAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected == true
}

fun Context.getDrawableFromResources(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}
