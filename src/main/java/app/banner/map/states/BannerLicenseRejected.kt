/*
 * Error banner for a rejected video or custom licence verification, with texts from string
 * resources. Unlike the account banners it forwards the caller's showing callback, which the queue
 * invokes right after the banner is shown, and its link action runs onOpenVerification.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.Constants

import com.sysarel.uikit.UiKit

/**
 * onShowing and onDismissed go to BannerInformationMissing unchanged.
 */
class BannerLicenseRejected(
    uiKit: UiKit,
    onShowing: () -> Unit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val onOpenVerification: () -> Unit,
    private val context: Context
) : BannerInformationMissing(uiKit, onShowing, onDismissed, shouldShow) {

    /**
     * Priority 4 ranks below the account banners and above BannerLicenseUnverified at 2.
     */
    override val priority: Int
        get() = 4

    override val label: String
        get() = context.getString(R.string.banner_user_verification_license_rejected_title)

    override val subline: String
        get() = context.getString(R.string.banner_user_verification_license_rejected_description)

    override val state: List<String>
        get() = listOf(
            Constants.LICENSE_VERIFICATION_STATE_REJECTED,
            Constants.LICENSE_CUSTOM_VERIFICATION_STATE_REJECTED
        )

    override val onClickLink: (() -> Unit)?
        get() = onOpenVerification
}
