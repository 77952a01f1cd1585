/*
 * Supplies background and content colours for each button state, normal and destructive, from
 * uiKit.colorProvider. Enabled uses secondarySurface, and pressing swaps the background to
 * disabledSurface while the content colour stays the same.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.graphics.Color

import com.sysarel.uikit.UiKit

/**
 * The properties are getters, so colours are looked up from colorProvider on every read.
 */
class ButtonTypeSecondary(private val uiKit: UiKit) : ButtonType {
    override val backgroundColorEnabled: Color
        get() = Color(uiKit.colorProvider.secondarySurface)
    override val contentColorEnabled: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val backgroundColorPressed: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorPressed: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val backgroundColorDisabled: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabled: Color
        get() = Color(uiKit.colorProvider.textInactive)

    /**
     * Destructive keeps the normal backgrounds and shows danger through the content colour
     * instead, and its disabled state matches the non-destructive one.
     */
    override val backgroundColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.secondarySurface)
    override val contentColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.danger)
    override val backgroundColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.danger)
    override val backgroundColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.textInactive)
}
