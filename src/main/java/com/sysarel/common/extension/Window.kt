/*
 * Sets the window's status bar color and turns the light-status-bar flag on or off so the icons
 * stay readable against that color.
 */
package com.sysarel.common.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window

@JvmOverloads
fun Window.setCustomStatusBarColor(color: Int, flag: Int? = Int.MIN_VALUE) {
    // A non-null flag is cleared and added again on the main looper afterwards, once the color
    // below has already been set.
    flag?.let {
        Handler(Looper.getMainLooper()).post {
            clearFlags(it)
            addFlags(it)
        }
    }
    statusBarColor = color
    decorView.systemUiVisibility = if (color.isLightColor()) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
