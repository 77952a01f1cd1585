package com.sysarel.uikit.provider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ElevationProvider {
    /** Banners and floating buttons. */
    val raised: Dp = 4.dp

    /** Bottom sheets. */
    val sheets: Dp = 8.dp
}
