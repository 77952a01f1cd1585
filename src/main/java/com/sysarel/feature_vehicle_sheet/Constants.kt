/*
 * Shared dp layout sizes and a default reservation update interval for the vehicle sheet package.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal const val DEFAULT_RESERVATION_UPDATE_INTERVAL: Long = 5_000

internal val dragHandleHeight: Dp = 8.dp
internal val dividerHeight: Dp = 2.dp
internal val sidePadding: Dp = 16.dp
