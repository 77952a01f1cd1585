/*
 * Draws an 8 dp filled circle whose colour comes from the kit's status colours.
 */
package com.sysarel.customcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sysarel.uikit.UiKit

/**
 * A dot in the active-ride or parking status colour; transparent when neither applies.
 */
@Composable
fun ColorIndicator(
    uiKit: UiKit,
    isActiveRide: Boolean,
    isParked: Boolean,
    modifier: Modifier = Modifier,
) {
    // An active ride wins over parking when both flags are true. When neither flag is set, the dot
    // is drawn but cannot be seen.
    val color = when {
        isActiveRide -> Color(uiKit.colorProvider.statusActive)
        isParked -> Color(uiKit.colorProvider.statusParking)
        else -> Color.Transparent
    }
    // The caller's modifier comes first, so its padding or alignment sits outside the fixed 8 dp
    // circle.
    Box(modifier.size(8.dp).background(color, CircleShape))
}
