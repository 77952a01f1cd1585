package com.sysarel.customcomponents.extension

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun EditText.setCursorDrawable(@DrawableRes drawableRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(drawableRes)
    } else {
        // Before Android 10 the cursor drawable is only reachable through this field.
        TextView::class.java.getDeclaredField("mCursorDrawableRes").apply { isAccessible = true }.setInt(this, drawableRes)
    }
}
