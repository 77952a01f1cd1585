package com.sysarel.businesscomponents.extension

import android.view.View
import android.view.ViewGroup

/**
 * The in-layout dialogs (territory info and value dialogs) shown over the activity's content.
 */
internal val shownBottomDialogs = mutableSetOf<View>()

/**
 * Removes every shown in-layout dialog, e.g. when a vehicle is picked on the map.
 */
fun hideAll() {
    shownBottomDialogs.toList().forEach { (it.parent as? ViewGroup)?.removeView(it) }
    shownBottomDialogs.clear()
}
