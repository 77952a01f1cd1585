/*
 * Supplies background and content colours for each button state (enabled, pressed and disabled),
 * in both normal and destructive form, all read from uiKit.colorProvider. Pressing changes only
 * the background, so the content stays textOnInteraction or textOnStatus.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.graphics.Color

import com.sysarel.uikit.UiKit

/**
 * Every property is a getter, so each read queries colorProvider again and builds a new Color
 * instead of caching one.
 */
class ButtonTypePrimary(private val uiKit: UiKit) : ButtonType {
    override val backgroundColorEnabled: Color
        get() = Color(uiKit.colorProvider.interaction)
    override val contentColorEnabled: Color
        get() = Color(uiKit.colorProvider.textOnInteraction)
    override val backgroundColorPressed: Color
        get() = Color(uiKit.colorProvider.interactionPressed)
    override val contentColorPressed: Color
        get() = Color(uiKit.colorProvider.textOnInteraction)
    override val backgroundColorDisabled: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabled: Color
        get() = Color(uiKit.colorProvider.textInactive)

    /**
     * Destructive states swap the interaction colours for danger ones, while disabled destructive
     * is identical to plain disabled.
     */
    override val backgroundColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.danger)
    override val contentColorEnabledDestructive: Color
        get() = Color(uiKit.colorProvider.textOnStatus)
    override val backgroundColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.dangerPressed)
    override val contentColorPressedDestructive: Color
        get() = Color(uiKit.colorProvider.textOnStatus)
    override val backgroundColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.disabledSurface)
    override val contentColorDisabledDestructive: Color
        get() = Color(uiKit.colorProvider.textInactive)
}
