/*
 * Large text preset: the 56 dp height equals the 24 dp icon plus 16 dp of vertical padding twice,
 * with an 8 dp icon-to-text gap and a 40 dp animation.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonSizeTextLarge : ButtonSize {
    override val buttonHeight: Dp = 56.dp
    override val iconSize: Dp = 24.dp
    override val verticalPadding: Dp = 16.dp
    override val horizontalPadding: Dp = 16.dp
    override val iconTextPadding: Dp = 8.dp
    override val lottieAnimationSize: Dp = 40.dp
    override val isTextStyleHeading: Boolean = true
}
