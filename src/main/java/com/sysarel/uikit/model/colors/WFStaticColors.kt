package com.sysarel.uikit.model.colors

/**
 * The colours that are the same in every colour mode (wf_static_colors.json), as "#RRGGBB" or
 * "#AARRGGBB".
 */
data class WFStaticColors(
    val primary: String,
    val interaction: String,
    val interactionPressed: String,
    val danger: String,
    val dangerPressed: String,
    val success: String,
    val statusActive: String,
    val statusParking: String,
    val textOnStatus: String,
    val textOnInteraction: String,
)
