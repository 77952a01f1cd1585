/*
 * Adds iDEAL as a payment method by confirming a Stripe SetupIntent with the user's email and name
 * and a return URL. StripeSetup runs the confirm block with the Stripe client and a client secret,
 * and later takes the result the fragment passes to setupIntent; the outcome reaches the callback
 * set with setResultCallback.
 */
package com.sysarel.businesscomponents.payment.card

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes

/**
 * Adds iDEAL through a Stripe SetupIntent that the user confirms at their bank; the fragment hands
 * the result back through setupIntent.
 */
class CreateIdealPayment(private val fragment: Fragment) {

    /**
     * Built when this object is constructed, so the fragment must already be attached; the view
     * model comes from the activity's store, the same one the other payment forms there use.
     */
    private val setup = StripeSetup(ViewModelProvider(fragment.requireActivity())[PaymentCardViewModel::class.java], PaymentTypes.IDEAL)

    fun setResultCallback(callback: (FleetError?, PaymentMethods?) -> Unit) {
        setup.resultCallback = callback
    }

    fun createIdealPayment(email: String, name: String, returnUrl: String) {
        setup.start(fragment.requireContext(), "iDEAL $name") { stripe, clientSecret ->
            val billing = PaymentMethod.BillingDetails.Builder().setEmail(email).setName(name).build()
            val params = PaymentMethodCreateParams.create(PaymentMethodCreateParams.Ideal(null), billing)
            stripe.confirmSetupIntent(fragment, ConfirmSetupIntentParams.create(params, clientSecret, null, returnUrl))
        }
    }

    fun setupIntent(requestCode: Int, data: Intent) = setup.onResult(requestCode, data)

    fun onDestroy() = setup.dispose()
}
