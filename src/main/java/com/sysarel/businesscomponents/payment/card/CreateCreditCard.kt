/*
 * Builds the card form in code: three text fields, then a save button, stacked vertically. submit
 * parses the input, checks it through PaymentCardViewModel and marks each invalid field; only when
 * all three pass does it start StripeSetup, whose block confirms a SetupIntent with the card and
 * the billing email. The view model delegate casts activity to ComponentActivity when the view is
 * constructed, and the email stays null unless init(email) runs before saving.
 */
package com.sysarel.businesscomponents.payment.card

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes

/**
 * The form that adds a credit card: number, expiry (MM/YY) and CVC are checked, then the card is
 * set up with Stripe and registered with the backend.
 */
class CreateCreditCard(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val viewModel: PaymentCardViewModel by (activity as ComponentActivity).viewModels()
    private val setup by lazy { StripeSetup(viewModel, PaymentTypes.CREDIT_CARD) }
    private var email: String? = null

    private val number = field(R.string.payment_card_number_hint, InputType.TYPE_CLASS_NUMBER)
    private val expiry = field(R.string.payment_card_expiry_hint, InputType.TYPE_CLASS_DATETIME)
    private val cvc = field(R.string.payment_card_cvc_hint, InputType.TYPE_CLASS_NUMBER)

    init {
        orientation = VERTICAL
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
        // Splits the expiry at '/', e.g. "04/27" gives month 4 and year 27, while "4" gives 4 and
        // 0; a missing or non-numeric part becomes 0 and is passed to validateCard as such, and
        // parts after the second are ignored.
        val (month, year) = expiry.text.split('/').map { it.trim().toIntOrNull() ?: 0 }.let { it.getOrElse(0) { 0 } to it.getOrElse(1) { 0 } }
        // Whitespace is dropped so a number typed in groups of four is validated, labelled and
        // sent as one digit string.
        val cardNumber = number.text.filterNot(Char::isWhitespace).toString()
        val validation = viewModel.validateCard(cardNumber, month, year, cvc.text.toString())
        val invalid = context.getString(R.string.payment_card_invalid)
        // Each field's error is set or cleared on every submit, so a corrected field loses its old
        // error.
        number.error = invalid.takeUnless { validation.isNumberValid }
        expiry.error = invalid.takeUnless { validation.isExpDateValid }
        cvc.error = invalid.takeUnless { validation.isCvcValid }
        if (!validation.isNumberValid || !validation.isExpDateValid || !validation.isCvcValid) return
        // The label is the brand's display name, a space and the last four digits, e.g. a number
        // ending 1234 gives the brand name followed by 1234.
        val name = "${CardBrand.fromCardNumber(cardNumber).displayName} ${cardNumber.takeLast(4)}"
        setup.start(context, name) { stripe, clientSecret ->
            val card = PaymentMethodCreateParams.Card.Builder()
                .setNumber(cardNumber).setExpiryMonth(month).setExpiryYear(year).setCvc(cvc.text.toString()).build()
            val params = PaymentMethodCreateParams.create(card, PaymentMethod.BillingDetails.Builder().setEmail(email).build())
            // Confirmation is started from the activity, so the result comes back to the activity,
            // which has to pass it to setupIntent.
            stripe.confirmSetupIntent(activity as ComponentActivity, ConfirmSetupIntentParams.create(params, clientSecret))
        }
    }

    /**
     * Each field adds itself to this layout when it is created, so the on-screen order follows the
     * order of the property declarations, with the button added last by init.
     */
    private fun field(hint: Int, type: Int) = EditText(context).apply {
        setHint(hint)
        inputType = type
        this@CreateCreditCard.addView(this)
    }
}
