/*
 * Declares the dimensions every button size preset supplies in Dp, plus a flag that selects
 * heading-style text.
 */
package com.sysarel.uikit.model.button

import androidx.compose.ui.unit.Dp

interface ButtonSize {
    val buttonHeight: Dp
    val iconSize: Dp
    val verticalPadding: Dp
    val horizontalPadding: Dp
    val iconTextPadding: Dp
    val lottieAnimationSize: Dp
    val isTextStyleHeading: Boolean
}
