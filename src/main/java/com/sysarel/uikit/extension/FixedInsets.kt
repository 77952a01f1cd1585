/*
 * Holds status and navigation bar heights, both zero by default.
 */
package com.sysarel.uikit.extension

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class FixedInsets(
    val statusBarHeight: Dp = 0.dp,
    val navigationBarsHeight: Dp = 0.dp
)
