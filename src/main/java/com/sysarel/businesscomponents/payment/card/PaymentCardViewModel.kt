package com.sysarel.businesscomponents.payment.card

import androidx.lifecycle.ViewModel
import com.sysarel.businesscomponents.payment.paymentproviders.card.CardValidation
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.PaymentGateway
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

/**
 * Adds a payment method through Stripe: the card's check, the SetupIntent to confirm with Stripe,
 * then the confirmed method handed to the backend.
 */
@HiltViewModel
class PaymentCardViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    /**
     * The number has 13 to 19 digits (spaces aside) and passes the Luhn check; the expiry month is
     * 1 to 12 and not past (a two-digit year is in this century); the CVC has 3 or 4 digits.
     */
    fun validateCard(number: String, expMonth: Int, expYear: Int, cvc: String, today: Calendar = Calendar.getInstance()): CardValidation {
        val digits = number.filterNot(Char::isWhitespace)
        val luhn = digits.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        val year = if (expYear < 100) 2000 + expYear else expYear
        val month = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1
        return CardValidation(
            isNumberValid = digits.length in 13..19 && digits.all(Char::isDigit) && luhn % 10 == 0,
            isExpDateValid = expMonth in 1..12 && year * 12 + expMonth >= month,
            isCvcValid = cvc.length in 3..4 && cvc.all(Char::isDigit)
        )
    }

    /** The Stripe gateway and the client secret of a new SetupIntent for the payment type. */
    fun fetchSetup(paymentType: PaymentTypes): Single<Pair<PaymentGateway, String>> =
        api.payment.fetchPaymentGateways(STRIPE).zipWith(api.payment.fetchStripeSetup(paymentType)) { gateway, setup ->
            gateway.data to (setup.data.clientSecret ?: throw IllegalStateException("No SetupIntent"))
        }

    /** Registers the method Stripe confirmed (token: its id) with the backend. */
    fun addPaymentMethod(gateway: PaymentGateway, paymentType: PaymentTypes, name: String, token: String): Single<PaymentMethods> {
        val method = PaymentMethods(name = name, gatewayId = gateway.id, paymentType = paymentType.paymentTypeId, token = token)
        return api.payment.addPaymentMethod(method).map { method }
    }

    private companion object {
        const val STRIPE = "stripe"
    }
}
