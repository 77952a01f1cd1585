/*
 * Lays out a setting as a row with the title and a switch, above a line of explanation. initView
 * fills both texts from string resources.
 */
package com.sysarel.customcomponents.panel

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat

/**
 * A setting with a title, an explanation and a switch. The toggle listener hears only the user's
 * taps, not setChecked.
 */
class SettingsItemView(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val info = TextView(context)
    private val toggle = SwitchCompat(context)

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Zero width with weight 1 makes the title take all the room the switch leaves, which
            // pushes the switch to the end of the row.
            addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(toggle)
        })
        addView(info)
    }

    fun initView(@StringRes titleRes: Int, @StringRes infoRes: Int) {
        title.setText(titleRes)
        info.setText(infoRes)
    }

    fun setToggleListener(listener: (Boolean) -> Unit) {
        // This is a click listener, so it fires only on user taps and reports the state after the
        // tap. setChecked never reaches it.
        toggle.setOnClickListener { listener(toggle.isChecked) }
    }

    fun setChecked(checked: Boolean) {
        toggle.isChecked = checked
    }

    /**
     * Only the switch is disabled, while the title and explanation keep their look.
     */
    fun setSettingEnabled(enabled: Boolean) {
        toggle.isEnabled = enabled
    }
}
