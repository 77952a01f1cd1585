/*
 * Converts a TypographyStyle to a Compose TextStyle. Size, line height and letter spacing become
 * sp, so size 16 gives 16.sp, and underlined selects TextDecoration.Underline.
 */
@file:JvmName("TypographyStyleKt")

package com.sysarel.uikit.model.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

fun TypographyStyle.toTextStyle() = TextStyle(
    fontSize = size.sp,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fonts,
    letterSpacing = letterSpacing.sp,
    lineHeight = lineHeight.sp,
    textDecoration = if (underlined) TextDecoration.Underline else TextDecoration.None,
)
