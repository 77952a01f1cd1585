/*
 * Fetches the user's payment methods on each checkAuthorization call and delivers the answer on
 * the main thread to one of two callbacks. A new check or onDestroy disposes the previous
 * subscription, so only the latest request can reach the callbacks.
 */
package com.sysarel.businesscomponents.payment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.PaymentMethods
import io.reactivex.disposables.Disposable

/**
 * The authorisation of the user's payments: with a payment method to authorise, the authorisation
 * callback gets status SUCCESS and the methods (the authorisation page follows); otherwise the
 * payment callback gets the error.
 */
class InvoicePayment(
    private val lifecycleOwner: LifecycleOwner,
    private val paymentCallbacks: (FleetError) -> Unit,
    private val paymentAuthorizationCallback: (String, List<PaymentMethods>) -> Unit
) {

    private var request: Disposable? = null

    fun checkAuthorization() {
        request?.dispose()
        // The owner must be a Context, such as an activity, or else a Fragment: any other owner
        // fails the cast, and a fragment not attached to a context makes requireContext throw.
        val context = lifecycleOwner as? Context ?: (lifecycleOwner as Fragment).requireContext()
        request = FleetAPI(context).payment.fetchPaymentMethods()
            .observeOnMain()
            .subscribe({ response ->
                if (response.data.isNotEmpty()) {
                    paymentAuthorizationCallback(STATUS_SUCCESS, response.data)
                } else {
                    // An empty list is reported as an error whose error and status are both
                    // NO_PAYMENT_METHOD, apart from failures mapped by ErrorHandler.
                    paymentCallbacks(FleetError(error = NO_PAYMENT_METHOD, status = NO_PAYMENT_METHOD))
                }
            }, { paymentCallbacks(ErrorHandler.handleResponse(it)) })
    }

    fun onDestroy() {
        request?.dispose()
    }

    private companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val NO_PAYMENT_METHOD = "NO_PAYMENT_METHOD"
    }
}
