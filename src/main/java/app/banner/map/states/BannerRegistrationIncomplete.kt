/*
 * Reuses BannerInformationMissing for an unfinished registration. Its link runs the supplied
 * onOpenRegistration, and it returns the lowest priority value among the verification states, 1.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.states.VerificationStatesPriority.VERIFICATION_STATE_REGISTRATION_INCOMPLETE

import com.sysarel.uikit.UiKit

class BannerRegistrationIncomplete(
    uiKit: UiKit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val onOpenRegistration: () -> Unit,
    private val context: Context
) : BannerInformationMissing(uiKit, {}, onDismissed, shouldShow) {
    override val label: String
        get() = context.getString(R.string.banner_user_verification_registration_incomplete_title)

    override val subline: String?
        get() = context.getString(R.string.banner_user_verification_registration_incomplete_description)

    // This is the only state string this banner lists.
    override val state: List<String>
        get() = listOf("registration_incomplete")

    override val onClickLink: (() -> Unit)?
        get() = onOpenRegistration

    override val priority: Int
        get() = VERIFICATION_STATE_REGISTRATION_INCOMPLETE
}
