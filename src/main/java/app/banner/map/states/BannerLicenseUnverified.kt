/*
 * Error banner for a licence not yet enrolled in video or custom verification, with texts from
 * string resources. It forwards the caller's showing callback to BannerInformationMissing, which
 * the queue calls once the banner is shown, and its link action runs onOpenVerification.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.Constants

import com.sysarel.uikit.UiKit

class BannerLicenseUnverified(
    uiKit: UiKit,
    onShowing: () -> Unit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val onOpenVerification: () -> Unit,
    private val context: Context
) : BannerInformationMissing(uiKit, onShowing, onDismissed, shouldShow) {

    /**
     * Priority 2 is the lowest among these banners, so any other model ranks above it.
     */
    override val priority: Int
        get() = 2

    override val label: String
        get() = context.getString(R.string.banner_user_verification_license_not_submitted_title)

    override val subline: String
        get() = context.getString(R.string.banner_user_verification_license_not_submitted_description)

    /**
     * Covers both not-enrolled states, so either one maps to this banner.
     */
    override val state: List<String>
        get() = listOf(
            Constants.LICENSE_CUSTOM_VERIFICATION_STATE_NOT_ENROLLED,
            Constants.LICENSE_VERIFICATION_STATE_NOT_ENROLLED
        )

    override val onClickLink: (() -> Unit)?
        get() = onOpenVerification
}
