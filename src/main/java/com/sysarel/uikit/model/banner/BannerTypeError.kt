/*
 * Styles an error banner in the static danger colour, with textOnStatus content and a warning
 * icon; the caller must say whether it stays permanent.
 */
package com.sysarel.uikit.model.banner

import androidx.compose.ui.graphics.Color
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKit

class BannerTypeError(private val uiKit: UiKit, override val isBannerPermanent: Boolean) : BannerType {
    override val backgroundColor: Color
        get() = Color(uiKit.colorProvider.danger)
    override val contentColor: Color
        get() = Color(uiKit.colorProvider.textOnStatus)
    override val iconStartRes: Int = R.drawable.icon_detail_warning
}
