/*
 * Holds a typography token and derives the Compose font style, weight and family from its string
 * fields once, at construction.
 */
package com.sysarel.uikit.model.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

data class TypographyStyle(
    val font: String,
    val size: Int,
    val weight: String,
    val lineHeight: Int,
    val letterSpacing: Double,
    val paragraphSpacing: Int,
    val underlined: Boolean,
) {
    val fontStyle: FontStyle = if (weight.contains("italic")) {
        FontStyle.Italic
    } else {
        FontStyle.Normal
    }

    /**
     * These are case-sensitive substring checks taken in order, so semibold must come before bold
     * because "semibold" contains "bold". Text that matches none of them, such as "light", falls
     * back to Normal.
     */
    val fontWeight: FontWeight = when {
        weight.contains("regular") -> FontWeight.Normal
        weight.contains("semibold") -> FontWeight.SemiBold
        weight.contains("black") -> FontWeight.Black
        weight.contains("bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }

    /**
     * Every font name, whether Inter or not, resolves to interFonts.
     */
    val fonts: FontFamily = when {
        font == "Inter" -> interFonts
        else -> interFonts
    }
}
