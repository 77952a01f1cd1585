package com.sysarel.businesscomponents.payment.methods

import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.PaymentTypes
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The payment method types the fleet's gateways can add: PayPal through Braintree, the others
 * through Stripe.
 */
@HiltViewModel
class PaymentMethodListViewViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    fun getPaymentTypes(): Single<List<PaymentTypes>> = api.payment.fetchPaymentGateways().map { response ->
        val gateways = response.data.map { it.name }
        PaymentTypes.entries.filter { (if (it == PaymentTypes.PAYPAL) BRAINTREE else STRIPE) in gateways }
    }

    private companion object {
        const val STRIPE = "stripe"
        const val BRAINTREE = "braintree"
    }
}
