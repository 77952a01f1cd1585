/*
 * Error banner for a blocked account, using fixed English text rather than string resources and
 * offering no link action; it hands BannerInformationMissing an empty showing callback.
 */
package app.banner.map.states

import androidx.compose.runtime.MutableState

import app.banner.map.Constants

import com.sysarel.uikit.UiKit

class BannerAccountBlocked(
    uiKit: UiKit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
) : BannerInformationMissing(uiKit, {}, onDismissed, shouldShow) {

    // Priority 8 is the highest among the error banners, below only BannerAccountVerified at 9.
    override val priority: Int
        get() = 8

    override val label: String
        get() =
            "Your account is currently blocked."

    override val subline: String
        get() =
            "Please contact our customer support for unblocking your account."

    override val state: List<String>
        get() = listOf(Constants.VERIFICATION_STATE_USER_BLOCKED)

    override val onClickLink: (() -> Unit)?
        get() = null
}
