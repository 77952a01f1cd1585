/*
 * Treats a color int as light when its luminance exceeds 0.5, e.g. white (1.0).
 */
package com.sysarel.common.extension

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

private const val BRIGHT_COLOR_THRESHOLD = 0.5

fun @receiver:ColorInt Int.isLightColor() = ColorUtils.calculateLuminance(this) > BRIGHT_COLOR_THRESHOLD
