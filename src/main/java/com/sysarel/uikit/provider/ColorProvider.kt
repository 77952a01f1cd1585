/*
 * Turns the kit's colour names into ints each time one is read. Dynamic names go through palette,
 * which asks isDarkMode, which reads the stored mode again on every call; static names read
 * staticColors directly. init must run before the first colour is read, and a setColorMode takes
 * effect on the next read.
 */
package com.sysarel.uikit.provider

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.core.graphics.toColorInt
import com.sysarel.uikit.model.colors.WFDynamicColors
import com.sysarel.uikit.model.colors.WFStaticColors

/**
 * The colours of the UI kit as ARGB ints. The dynamic ones come from the palette of the colour
 * mode stored in the preferences; SYSTEM_MODE follows the system's night setting.
 */
class ColorProvider(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Modes are stored by their constant name, so renaming a constant makes an already stored
     * value unreadable.
     */
    enum class ColorMode {
        LIGHT_MODE,
        DARK_MODE,
        SYSTEM_MODE
    }

    /**
     * Until init assigns both sets, any colour getter throws UninitializedPropertyAccessException.
     */
    private lateinit var dynamicColors: WFDynamicColors
    private lateinit var staticColors: WFStaticColors

    /**
     * Calling init again replaces both sets, and every later read uses the new ones.
     */
    fun init(dynamicColors: WFDynamicColors, staticColors: WFStaticColors) {
        this.dynamicColors = dynamicColors
        this.staticColors = staticColors
    }

    /**
     * When nothing is stored the mode is SYSTEM_MODE. A stored string that names no constant makes
     * valueOf throw IllegalArgumentException instead of falling back.
     */
    fun getColorMode(): ColorMode =
        sharedPreferences.getString(COLOR_MODE_KEY, null)?.let { ColorMode.valueOf(it) } ?: ColorMode.SYSTEM_MODE

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the next getColorMode already sees the new mode.
     */
    fun setColorMode(colorMode: ColorMode) {
        sharedPreferences.edit().putString(COLOR_MODE_KEY, colorMode.name).apply()
    }

    internal fun isDarkMode(): Boolean = when (getColorMode()) {
        ColorMode.LIGHT_MODE -> false
        ColorMode.DARK_MODE -> true
        // The night bits are masked out of uiMode first. For example, a uiMode of 0x21 (normal
        // type with night on) masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES.
        ColorMode.SYSTEM_MODE ->
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    private val palette: WFDynamicColors.Palette
        get() = if (isDarkMode()) dynamicColors.dark else dynamicColors.light

    /**
     * Each getter parses its hex string again. "#1A1A1A" gives the opaque 0xFF1A1A1A, and a string
     * that is not a colour throws IllegalArgumentException.
     */
    val textPrimary: Int get() = palette.textPrimary.toColorInt()
    val textSecondary: Int get() = palette.textSecondary.toColorInt()
    val textInactive: Int get() = palette.textInactive.toColorInt()
    val textNegative: Int get() = palette.textNegative.toColorInt()
    val primarySurface: Int get() = palette.primarySurface.toColorInt()
    val secondarySurface: Int get() = palette.secondarySurface.toColorInt()
    val disabledSurface: Int get() = palette.disabledSurface.toColorInt()
    val backgroundDimmer: Int get() = palette.backgroundDimmer.toColorInt()

    /**
     * Static colours ignore the mode and come from the same set in light and dark.
     */
    val primary: Int get() = staticColors.primary.toColorInt()
    val interaction: Int get() = staticColors.interaction.toColorInt()
    val interactionPressed: Int get() = staticColors.interactionPressed.toColorInt()
    val danger: Int get() = staticColors.danger.toColorInt()
    val dangerPressed: Int get() = staticColors.dangerPressed.toColorInt()
    val success: Int get() = staticColors.success.toColorInt()
    val statusActive: Int get() = staticColors.statusActive.toColorInt()
    val statusParking: Int get() = staticColors.statusParking.toColorInt()
    val textOnStatus: Int get() = staticColors.textOnStatus.toColorInt()
    val textOnInteraction: Int get() = staticColors.textOnInteraction.toColorInt()

    private companion object {
        const val COLOR_MODE_KEY = "color_mode"
    }
}
