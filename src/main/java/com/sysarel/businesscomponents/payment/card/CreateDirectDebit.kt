/*
 * Builds the direct debit form in code: holder field, IBAN field, then a save button. submit
 * normalises the IBAN, checks both fields locally and, only when both pass, starts StripeSetup
 * with a label and a block that confirms a SetupIntent with the IBAN as SEPA debit and the holder
 * and email as billing details. The activity result must be passed back through setupIntent, and
 * the outcome reaches the callback set with setResultCallback.
 */
package com.sysarel.businesscomponents.payment.card

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes

/**
 * The form that adds a SEPA direct debit: the account holder and IBAN are set up with Stripe and
 * registered with the backend.
 */
class CreateDirectDebit(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val viewModel: PaymentCardViewModel by (activity as ComponentActivity).viewModels()
    private val setup by lazy { StripeSetup(viewModel, PaymentTypes.DIRECT_DEBIT) }
    private var email: String? = null

    private val holder = EditText(context).apply { setHint(R.string.payment_direct_debit_holder_hint) }
    private val iban = EditText(context).apply { setHint(R.string.payment_direct_debit_iban_hint) }

    init {
        orientation = VERTICAL
        addView(holder)
        addView(iban)
        addView(Button(context).apply {
            setText(R.string.payment_card_button_save)
            setOnClickListener { submit() }
        })
    }

    fun init(email: String?) {
        this.email = email
    }

    fun setResultCallback(callback: (FleetError?, PaymentMethods?) -> Unit) {
        setup.resultCallback = callback
    }

    fun setupIntent(requestCode: Int, data: Intent) = setup.onResult(requestCode, data)

    private fun submit() {
        // Whitespace is removed and letters are upper-cased, so "ab12 3456" and "AB123456" give
        // the same account string for both the check and the request.
        val account = iban.text.filterNot(Char::isWhitespace).toString().uppercase()
        val invalid = context.getString(R.string.payment_card_invalid)
        holder.error = invalid.takeIf { holder.text.isBlank() }
        // Only the normalised length is checked: 22 characters pass, while 14 or 35 fail.
        iban.error = invalid.takeIf { account.length !in 15..34 }
        // Both errors are set before this return, so the user sees every invalid field at once.
        if (holder.error != null || iban.error != null) return
        setup.start(context, "SEPA ${account.takeLast(4)}") { stripe, clientSecret ->
            val billing = PaymentMethod.BillingDetails.Builder().setName(holder.text.toString()).setEmail(email).build()
            val params = PaymentMethodCreateParams.create(PaymentMethodCreateParams.SepaDebit(account), billing)
            stripe.confirmSetupIntent(activity as ComponentActivity, ConfirmSetupIntentParams.create(params, clientSecret))
        }
    }
}
