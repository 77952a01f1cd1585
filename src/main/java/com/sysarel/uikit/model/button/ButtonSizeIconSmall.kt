/*
 * Small icon preset: the 32 dp height equals the 24 dp icon plus 4 dp of vertical padding on each
 * side, with no icon-to-text gap.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonSizeIconSmall : ButtonSize {
    override val buttonHeight: Dp = 32.dp
    override val iconSize: Dp = 24.dp
    override val verticalPadding: Dp = 4.dp
    override val horizontalPadding: Dp = 4.dp
    override val iconTextPadding: Dp = 0.dp
    override val lottieAnimationSize: Dp = 24.dp
    override val isTextStyleHeading: Boolean = true
}
