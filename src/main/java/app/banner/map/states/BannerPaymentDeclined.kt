/*
 * Reuses BannerInformationMissing for a declined payment method. It overrides only the texts, the
 * single state string and the priority, plus a link callback that runs the supplied onOpenProfile.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.states.VerificationStatesPriority.VERIFICATION_STATE_PAYMENT_DECLINED

import com.sysarel.uikit.UiKit

class BannerPaymentDeclined(
    uiKit: UiKit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val onOpenProfile: () -> Unit,
    private val context: Context
) : BannerInformationMissing(uiKit, {}, onDismissed, shouldShow) {
    override val label: String
        get() = context.getString(R.string.banner_user_verification_payment_method_declined_title)

    override val subline: String?
        get() = context.getString(R.string.banner_user_verification_payment_method_declined_description)

    override val state: List<String>
        get() = listOf("payment_method_declined")

    override val onClickLink: (() -> Unit)?
        get() = onOpenProfile

    override val priority: Int
        get() = VERIFICATION_STATE_PAYMENT_DECLINED
}
