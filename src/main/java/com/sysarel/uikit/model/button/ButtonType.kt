/*
 * Declares twelve colours: a background and a content colour for each of enabled, pressed and
 * disabled, first for ordinary use and then for destructive use. An implementation therefore fixes
 * every state in one place.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.graphics.Color

/**
 * The colours of one button style in each state, plain and destructive.
 */
interface ButtonType {
    val backgroundColorEnabled: Color
    val contentColorEnabled: Color
    val backgroundColorPressed: Color
    val contentColorPressed: Color
    val backgroundColorDisabled: Color
    val contentColorDisabled: Color
    val backgroundColorEnabledDestructive: Color
    val contentColorEnabledDestructive: Color
    val backgroundColorPressedDestructive: Color
    val contentColorPressedDestructive: Color
    val backgroundColorDisabledDestructive: Color
    val contentColorDisabledDestructive: Color
}
