/*
 * Reuses BannerInformationMissing for a payment that needs authorisation. Its link starts an
 * authorisation check on the InvoicePayment given at construction, and the texts, state string and
 * priority are overridden.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.states.VerificationStatesPriority.VERIFICATION_STATE_PAYMENT_UNAUTHORIZED
import app.handler.PaymentHandler

import com.sysarel.businesscomponents.payment.InvoicePayment
import com.sysarel.uikit.UiKit

class BannerPaymentUnauthorized(
    uiKit: UiKit,
    onDismissed: () -> Unit,
    shouldShow: MutableState<Boolean>,
    private val invoicePayment: InvoicePayment,
    private val context: Context
) : BannerInformationMissing(uiKit, {}, onDismissed, shouldShow) {
    override val label: String
        get() = context.getString(R.string.banner_user_verification_payment_authorisation_needed_title)

    override val subline: String?
        get() = context.getString(R.string.banner_user_verification_payment_authorisation_needed_description)

    // Each read builds a fresh lambda. PaymentHandler.checkAuthorizationPayment runs only when
    // that lambda is invoked, not when the property is read.
    override val onClickLink: (() -> Unit)?
        get() = {
            PaymentHandler.checkAuthorizationPayment(invoicePayment)
        }

    override val state: List<String>
        get() = listOf("payment_unauthorized")

    override val priority: Int
        get() = VERIFICATION_STATE_PAYMENT_UNAUTHORIZED
}
