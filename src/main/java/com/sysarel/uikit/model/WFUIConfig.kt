package com.sysarel.uikit.model

/**
 * Shape styles (wf_ui_config.json): "pill", "sharp", "smooth" or "soft" for buttons and tags.
 */
data class WFUIConfig(
    val buttonStyle: String,
    val tagStyle: String,
)
