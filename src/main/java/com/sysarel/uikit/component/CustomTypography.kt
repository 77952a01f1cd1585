package com.sysarel.uikit.component

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sysarel.uikit.model.typography.interFonts

/**
 * Fixed text styles that do not come from the typography JSON.
 */
object CustomTypography {
    /** Toolbar titles. */
    val h4 = TextStyle(
        fontFamily = interFonts,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
    )
}
