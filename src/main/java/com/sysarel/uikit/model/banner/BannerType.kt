package com.sysarel.uikit.model.banner

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * The look of a banner; a permanent banner is neither auto-dismissed nor swipeable.
 */
interface BannerType {
    val isBannerPermanent: Boolean
    val backgroundColor: Color
    val contentColor: Color

    @get:DrawableRes
    val iconStartRes: Int
}
