/*
 * Holds three JSON strings for the MioEvo theme: dynamic colours split into light and dark sets
 * that share the same keys, static colours with no split, and a small style config.
 */
package com.sysarel.uikit

/**
 * The MioEvo colour and shape files that HiltTestActivity initialises the kit with; same keys as
 * res/raw/wf_dynamic_colors, wf_static_colors and wf_ui_config.
 */
val mioEvoDynamicColorFileContent = """
    {"light": {"textPrimary": "#202124", "textSecondary": "#5F6368", "textInactive": "#9AA0A6",
      "textNegative": "#FFFFFF", "primarySurface": "#FFFFFF", "secondarySurface": "#F1F3F4",
      "disabledSurface": "#DADCE0", "backgroundDimmer": "#000000"},
     "dark": {"textPrimary": "#E8EAED", "textSecondary": "#BDC1C6", "textInactive": "#80868B",
      "textNegative": "#202124", "primarySurface": "#202124", "secondarySurface": "#303134",
      "disabledSurface": "#3C4043", "backgroundDimmer": "#000000"}}
""".trimIndent()

/**
 * One colour set used as is, with no light and dark split, unlike the dynamic file.
 */
val mioEvoStaticColorFileContent = """
    {"primary": "#E6007E", "interaction": "#E6007E", "interactionPressed": "#B30062", "danger": "#D93025",
     "dangerPressed": "#A50E0E", "success": "#1E8E3E", "statusActive": "#1E8E3E", "statusParking": "#F9AB00",
     "textOnStatus": "#FFFFFF", "textOnInteraction": "#FFFFFF"}
""".trimIndent()

/**
 * A one-line raw string, so it needs no trimIndent.
 */
val mioEvoConfigContent = """{"buttonStyle": "smooth", "tagStyle": "pill"}"""
