/*
 * Wraps PaymentService calls for payment methods, gateways and Stripe, Payfort and Braintree
 * setup, each returned as a Single through subscribeOnIO. Two calls reshape the response: fetched
 * payment methods are stamped with their arrival time, and the named gateway overload narrows the
 * list to one entry. That overload uses first, so the Single fails with NoSuchElementException
 * when no gateway has the name. No state is kept between calls.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.ClientSecret
import com.sysarel.fleetapi.model.PayfortClientSecret
import com.sysarel.fleetapi.model.PaymentGateway
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.PaymentService

import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

class PaymentRepository @Inject constructor(private val service: PaymentService) {

    fun addPaymentMethod(paymentMethod: PaymentMethods): Single<BaseResponse<Any>> =
        service.addPaymentMethod(paymentMethod).subscribeOnIO()

    fun fetchPaymentMethods(): Single<BaseResponse<List<PaymentMethods>>> = service.fetchPaymentMethods().subscribeOnIO().map {
        // Calendar.getInstance() is read once per item, so items can differ by a few milliseconds.
        // The response object is mutated in place and then returned unchanged.
        it.data.forEach { payment ->
            payment.receiveTimestamp = Calendar.getInstance().timeInMillis
        }
        it
    }

    fun deletePaymentMethods(paymentMethodId: Long): Single<BaseResponse<Any>> =
        service.deletePaymentMethods(paymentMethodId).subscribeOnIO()

    // Picks the gateway named [gatewayName] out of all available gateways
    fun fetchPaymentGateways(gatewayName: String): Single<BaseResponse<PaymentGateway>> = service.fetchPaymentGateways()
        .map { response -> BaseResponse(data = response.data.first { gateway -> gateway.name == gatewayName }) }
        .subscribeOnIO()

    /**
     * Returns every gateway, unfiltered, unlike the named overload above.
     */
    fun fetchPaymentGateways(): Single<BaseResponse<List<PaymentGateway>>> = service.fetchPaymentGateways().subscribeOnIO()

    /**
     * Defaults to credit card and narrows the type id to Int for the service call.
     */
    fun fetchStripeSetup(paymentType: PaymentTypes = PaymentTypes.CREDIT_CARD): Single<BaseResponse<ClientSecret>> =
        service.fetchStripeSetup(paymentType.paymentTypeId.toInt()).subscribeOnIO()

    fun fetchPayfortSetup(): Single<BaseResponse<PayfortClientSecret>> = service.fetchPayfortSetup().subscribeOnIO()

    fun fetchBraintreeSetup(): Single<BaseResponse<ClientSecret>> = service.fetchBraintreeSetup().subscribeOnIO()
}
