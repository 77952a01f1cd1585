package com.sysarel.uikit.model.tag

/**
 * A tag that only shows its text.
 */
class TagFormatText : TagFormat {
    override fun isClickable(): Boolean = false
}
