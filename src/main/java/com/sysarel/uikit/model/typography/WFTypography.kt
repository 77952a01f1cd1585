/*
 * Holds the typography JSON as three groups of named styles. Each property name is the JSON key it
 * is read from, so renaming a property changes which key is read.
 */
package com.sysarel.uikit.model.typography

/**
 * The text styles, parsed from a typography JSON with these field names.
 */
data class WFTypography(
    val heading: HeadingTypography,
    val body: BodyTypography,
    val caption: CaptionTypography,
)

/**
 * Three heading sizes, h100 to h300, each in a demibold and a medium weight.
 */
data class HeadingTypography(
    val h100_demibold: TypographyStyle,
    val h100_medium: TypographyStyle,
    val h200_demibold: TypographyStyle,
    val h200_medium: TypographyStyle,
    val h300_demibold: TypographyStyle,
    val h300_medium: TypographyStyle,
)

/**
 * Size 100 comes in demibold, regular and italic; size 200 comes in demibold and regular.
 */
data class BodyTypography(
    val body100_demibold: TypographyStyle,
    val body100_regular: TypographyStyle,
    val body100_italic: TypographyStyle,
    val body200_demibold: TypographyStyle,
    val body200_regular: TypographyStyle,
)

data class CaptionTypography(
    val caption_demibold: TypographyStyle,
    val caption_medium: TypographyStyle,
)
