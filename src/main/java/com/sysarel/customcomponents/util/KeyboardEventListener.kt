/*
 * Registers itself when constructed. A global layout listener on the window's decor view reads the
 * root insets after each layout, compares keyboard visibility with the last known state, and calls
 * back only when it changes. The listener removes itself when the activity's lifecycle reports
 * destroy.
 */
package com.sysarel.customcomponents.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls back with true when the soft keyboard opens and false when it closes, until the activity
 * is destroyed.
 */
class KeyboardEventListener(
    private val activity: ComponentActivity,
    private val callback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    private val content: View = activity.window.decorView
    /**
     * Starts as false, so a keyboard that is closed at the first layout produces no callback.
     */
    private var isOpen = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Missing insets, for example before the view is attached, count as a closed keyboard.
        val open = ViewCompat.getRootWindowInsets(content)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        if (open != isOpen) {
            isOpen = open
            callback(open)
        }
    }

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
