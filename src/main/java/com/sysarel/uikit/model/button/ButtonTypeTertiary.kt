/*
 * Colours a tertiary button from the light or dark palette. It sits on primarySurface, changes to
 * secondarySurface when pressed, and turns to disabledSurface with textInactive content when
 * disabled. Content stays textPrimary while enabled and while pressed, so only the background
 * shows a press.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.graphics.Color

import com.sysarel.uikit.UiKit

/**
 * A button on the page's own surface colour, e.g. the floating map buttons. Colours are read from
 * uiKit.colorProvider on every access.
 */
class ButtonTypeTertiary(private val uiKit: UiKit) : ButtonType {
    override val backgroundColorEnabled: Color
        get() = Color(uiKit.colorProvider.primarySurface)
    override val contentColorEnabled: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val backgroundColorPressed: Color
        get() = Color(uiKit.colorProvider.secondarySurface)
    override val contentColorPressed: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val backgroundColorDisabled: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabled: Color
        get() = Color(uiKit.colorProvider.textInactive)

    /**
     * The destructive set keeps every background of the plain set and turns only the enabled and
     * pressed content to danger. A disabled destructive button therefore looks the same as a
     * disabled plain one.
     */
    override val backgroundColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.primarySurface)
    override val contentColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.danger)
    override val backgroundColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.secondarySurface)
    override val contentColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.danger)
    override val backgroundColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.textInactive)
}
