/*
 * Small text preset: the 32 dp height equals the 24 dp icon plus 4 dp of vertical padding twice,
 * with wider 16 dp sides; unlike the other presets here, its text is not heading-style.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonSizeTextSmall : ButtonSize {
    override val buttonHeight: Dp = 32.dp
    override val iconSize: Dp = 24.dp
    override val verticalPadding: Dp = 4.dp
    override val horizontalPadding: Dp = 16.dp
    override val iconTextPadding: Dp = 8.dp
    override val lottieAnimationSize: Dp = 40.dp
    override val isTextStyleHeading: Boolean = false
}
