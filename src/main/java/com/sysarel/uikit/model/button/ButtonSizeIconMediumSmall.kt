/*
 * Medium-small icon preset: the 48 dp height equals the 24 dp icon plus 12 dp of vertical padding
 * on each side, and the animation matches the icon size.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonSizeIconMediumSmall : ButtonSize {
    override val buttonHeight: Dp = 48.dp
    override val iconSize: Dp = 24.dp
    override val verticalPadding: Dp = 12.dp
    override val horizontalPadding: Dp = 12.dp
    override val iconTextPadding: Dp = 0.dp
    override val lottieAnimationSize: Dp = 24.dp
    override val isTextStyleHeading: Boolean = true
}
