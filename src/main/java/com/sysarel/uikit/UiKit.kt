/*
 * Sets up the app-wide UI kit. Construction opens a private SharedPreferences file, builds the
 * shape, colour, typography and elevation providers, and applies the stored colour mode to
 * AppCompat's process-wide night mode. Calling init afterwards parses colour, config and optional
 * typography JSON with Gson and hands the resulting models to the providers. The companion's
 * static dark-mode and system-bar-padding values are overwritten by each new UiKit. The UiKit
 * composable turns the colour provider's values into a Material theme.
 */
package com.sysarel.uikit

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.google.gson.Gson
import com.sysarel.uikit.model.WFUIConfig
import com.sysarel.uikit.model.colors.WFDynamicColors
import com.sysarel.uikit.model.colors.WFStaticColors
import com.sysarel.uikit.model.typography.BodyTypography
import com.sysarel.uikit.model.typography.CaptionTypography
import com.sysarel.uikit.model.typography.HeadingTypography
import com.sysarel.uikit.model.typography.TypographyStyle
import com.sysarel.uikit.model.typography.WFTypography
import com.sysarel.uikit.provider.ColorProvider
import com.sysarel.uikit.provider.ElevationProvider
import com.sysarel.uikit.provider.ShapeProvider
import com.sysarel.uikit.provider.TypographyProvider

class UiKit(
    context: Context,
    isSystemBarPaddingEnabled: Boolean = true
) {

    private val sharedPreferences: SharedPreferences
    internal val shapeProvider: ShapeProvider

    // Color Component related declarations
    val colorProvider: ColorProvider
    val typographyProvider: TypographyProvider
    val elevationProvider: ElevationProvider

    init {
        // Opened first because ColorProvider is constructed with it.
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        shapeProvider = ShapeProvider(context)
        colorProvider = ColorProvider(context, sharedPreferences)
        typographyProvider = TypographyProvider()
        elevationProvider = ElevationProvider()

        // Light mode maps to night mode off, dark mode to night mode on, and any other mode to
        // following the system. The setting affects every AppCompat activity in the process.
        when (colorProvider.getColorMode()) {
            ColorProvider.ColorMode.LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ColorProvider.ColorMode.DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        isInDarkMode = colorProvider.isDarkMode()

        // Stored statically, so the most recent constructor call sets it for every reader.
        IS_SYSTEM_BAR_PADDING_ENABLED = isSystemBarPaddingEnabled
    }

    /** Whether the host's bottom sheet is expanded, and whether it is leaving the expanded state. */
    var isBottomSheetExpanded = false
        private set
    var isBottomSheetExpandedFrom = false
        private set

    fun setBottomSheetExpanded(expanded: Boolean) {
        isBottomSheetExpanded = expanded
    }

    fun setBottomSheetExpandedFrom(expandedFrom: Boolean) {
        isBottomSheetExpandedFrom = expandedFrom
    }

    /**
     * All three required strings are parsed before any provider is touched. If Gson throws on
     * malformed JSON, none of the providers is updated.
     */
    fun init(
        dynamicColorsJSON: String,
        staticColorsJSON: String,
        configJSON: String,
        typographyJSON: String? = null,
    ) {
        val gson = Gson()

        // Parse JSON strings to data models
        val dynamicColors = gson.fromJson(dynamicColorsJSON, WFDynamicColors::class.java)
        val staticColors = gson.fromJson(staticColorsJSON, WFStaticColors::class.java)
        val config = gson.fromJson(configJSON, WFUIConfig::class.java)
        // If there is no typography JSON, or it parses to null, the built-in default below is
        // used.
        val typography = typographyJSON?.let { gson.fromJson(it, WFTypography::class.java) }
            ?: getDefaultTypographyStyle()

        // Pass data models to providers
        colorProvider.init(dynamicColors, staticColors)
        // init passes nothing to elevationProvider.
        shapeProvider.init(config)
        typographyProvider.init(typography)
    }

    /**
     * Built-in styles, all in the Inter family. Every *_medium entry uses the regular weight
     * string, and body200_demibold is the only style whose final flag is true.
     */
    private fun getDefaultTypographyStyle(): WFTypography {
        return WFTypography(
            heading = HeadingTypography(
                h100_demibold = TypographyStyle("Inter", 24, "semibold", 32, -0.01, 0, false),
                h100_medium = TypographyStyle("Inter", 24, "regular", 32, -0.01, 0, false),
                h200_demibold = TypographyStyle("Inter", 20, "semibold", 28, -0.02, 0, false),
                h200_medium = TypographyStyle("Inter", 20, "regular", 28, -0.02, 0, false),
                h300_demibold = TypographyStyle("Inter", 16, "semibold", 24, 0.0, 0, false),
                h300_medium = TypographyStyle("Inter", 16, "regular", 24, 0.0, 0, false)
            ),
            body = BodyTypography(
                body100_demibold = TypographyStyle("Inter", 14, "semibold", 20, -0.02, 0, false),
                body100_regular = TypographyStyle("Inter", 14, "regular", 20, -0.02, 0, false),
                body100_italic = TypographyStyle("Inter", 14, "regular italic", 20, -0.02, 0, false),
                body200_demibold = TypographyStyle("Inter", 14, "semibold", 20, -0.01, 0, true),
                body200_regular = TypographyStyle("Inter", 14, "regular Tabular", 20, -0.02, 0, false)
            ),
            caption = CaptionTypography(
                caption_demibold = TypographyStyle("Inter", 12, "semibold", 16, 0.0, 0, false),
                caption_medium = TypographyStyle("Inter", 12, "regular", 16, 0.0, 0, false)
            )
        )
    }

    companion object {
        /**
         * The colour mode the most recently constructed UiKit chose.
         */
        var isInDarkMode: Boolean = false
            private set

        /**
         * Name of the SharedPreferences file that the constructor opens in private mode.
         */
        private const val PREFERENCES_NAME = "com.sysarel.uikit"
        /**
         * Set from the constructor argument, which defaults to true.
         */
        internal var IS_SYSTEM_BAR_PADDING_ENABLED: Boolean = true
            private set
    }
}

/**
 * The Material theme built from the kit's colours, around [content].
 */
@Composable
fun UiKit(uiKit: UiKit, darkTheme: Boolean, content: @Composable () -> Unit) {
    // Background and surface both use primarySurface, and onBackground and onSurface both use
    // textPrimary.
    val colors = with(uiKit.colorProvider) {
        val surface = Color(primarySurface)
        val onSurface = Color(textPrimary)
        // darkTheme comes from the caller, not from isInDarkMode. Both branches pass the same
        // colours, with interaction as primary and interactionPressed as primary variant. Only the
        // light flag and the defaults for the slots left unset differ.
        if (darkTheme) {
            darkColors(Color(interaction), Color(interactionPressed), background = surface, surface = surface,
                error = Color(danger), onPrimary = Color(textOnInteraction), onBackground = onSurface, onSurface = onSurface)
        } else {
            lightColors(Color(interaction), Color(interactionPressed), background = surface, surface = surface,
                error = Color(danger), onPrimary = Color(textOnInteraction), onBackground = onSurface, onSurface = onSurface)
        }
    }
    // Only the colours come from the kit; typography and shapes keep Material's defaults here.
    MaterialTheme(colors = colors, content = content)
}
