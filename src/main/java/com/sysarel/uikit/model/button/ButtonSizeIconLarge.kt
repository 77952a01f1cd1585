/*
 * Large icon preset: the 80 dp height equals the 48 dp icon plus 16 dp of vertical padding on each
 * side, with no icon-to-text gap.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonSizeIconLarge : ButtonSize {
    override val buttonHeight: Dp = 80.dp
    override val iconSize: Dp = 48.dp
    override val verticalPadding: Dp = 16.dp
    override val horizontalPadding: Dp = 16.dp
    override val iconTextPadding: Dp = 0.dp
    override val lottieAnimationSize: Dp = 48.dp
    override val isTextStyleHeading: Boolean = true
}
