package com.sysarel.uikit.model.colors

/**
 * The colours that follow the colour mode (wf_dynamic_colors.json): one palette for light and one
 * for dark mode. Values are "#RRGGBB" or "#AARRGGBB".
 */
data class WFDynamicColors(
    val light: Palette,
    val dark: Palette,
) {
    data class Palette(
        val textPrimary: String,
        val textSecondary: String,
        val textInactive: String,
        val textNegative: String,
        val primarySurface: String,
        val secondarySurface: String,
        val disabledSurface: String,
        val backgroundDimmer: String,
    )
}
