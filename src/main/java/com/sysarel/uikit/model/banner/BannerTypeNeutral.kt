/*
 * Styles an ordinary banner with a secondary surface, primary text and a notification icon. Both
 * colours follow the light or dark palette, and the banner is not permanent unless the caller
 * asks.
 */
package com.sysarel.uikit.model.banner

import androidx.compose.ui.graphics.Color
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKit

class BannerTypeNeutral(private val uiKit: UiKit, override val isBannerPermanent: Boolean = false) : BannerType {
    override val backgroundColor: Color
        get() = Color(uiKit.colorProvider.secondarySurface)
    override val contentColor: Color
        get() = Color(uiKit.colorProvider.textPrimary)
    override val iconStartRes: Int = R.drawable.icon_detail_notification
}
