/*
 * Colours an outlined tag. Its fill is transparent both while enabled and while disabled, so
 * whatever lies beneath shows through; only a press fills it with disabledSurface. Text and border
 * share textPrimary when enabled and textInactive when disabled.
 */
package com.sysarel.uikit.model.tag

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sysarel.uikit.UiKit

/**
 * An outlined tag without a fill of its own.
 */
class TagTypeTransparent(private val uiKit: UiKit) : TagType {
    override val backgroundColorEnabled: Color
        get() = Color.Transparent
    override val backgroundColorPressed: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val backgroundColorDisabled: Color
        get() = Color.Transparent
    override val contentColorEnabled: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val contentColorPressed: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val contentColorDisabled: Color
        get() = Color(uiKit.colorProvider.textInactive)
    override val borderColorEnabled: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val borderColorDisabled: Color
        get() = Color(uiKit.colorProvider.textInactive)
    /**
     * Unlike the colours, this width is stored once at construction, and the same width serves
     * every state.
     */
    override val borderWidth: Dp = 1.dp
}
