/*
 * Error banner for an account whose email is not yet verified, reading both texts from string
 * resources through the given Context. It passes BannerInformationMissing an empty showing
 * callback and offers no link action.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.Constants

import com.sysarel.uikit.UiKit

class BannerAccountUnverified(
    uiKit: UiKit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val context: Context
) : BannerInformationMissing(uiKit, {}, onDismissed, shouldShow) {

    // Priority 5 ranks above the licence banners (4 and 2) and below BannerAccountBlocked (8).
    override val priority: Int
        get() = 5

    override val label: String
        get() = context.getString(R.string.banner_user_verification_email_verification_pending_title)

    override val subline: String
        get() = context.getString(R.string.banner_user_verification_email_verification_pending_description)

    override val state: List<String>
        get() = listOf(Constants.REGISTRATION_STATE_EMAIL_NOT_VERIFIED)

    override val onClickLink: (() -> Unit)?
        get() = null

}
