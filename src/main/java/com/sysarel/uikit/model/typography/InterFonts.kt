/*
 * Builds the Inter family from eight bundled font files: regular, semibold, bold and black, each
 * upright and italic. A TextStyle with this family and one of these weights, such as
 * CustomTypography.h4 with SemiBold, draws from the matching file; Compose matches any other
 * weight to one of these.
 */
package com.sysarel.uikit.model.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.sysarel.uikit.R

val interFonts: FontFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_semibold_italic, FontWeight.SemiBold, FontStyle.Italic),
    Font(R.font.inter_bold, FontWeight.Bold),
    Font(R.font.inter_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.inter_black, FontWeight.Black),
    Font(R.font.inter_black_italic, FontWeight.Black, FontStyle.Italic),
)
