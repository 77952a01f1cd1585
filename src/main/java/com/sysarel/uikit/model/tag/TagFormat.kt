package com.sysarel.uikit.model.tag

/**
 * Whether a tag of this format reacts to clicks.
 */
interface TagFormat {
    fun isClickable(): Boolean
}
