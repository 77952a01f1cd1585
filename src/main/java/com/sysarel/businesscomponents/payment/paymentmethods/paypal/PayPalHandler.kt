package com.sysarel.businesscomponents.payment.paymentmethods.paypal

import android.app.Activity
import android.content.Intent
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.PaymentTypes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Adds PayPal through the fleet's Braintree gateway: the gateway's client token is fetched and the
 * PayPal method registered with the backend under it. PayPal's own approval page (Braintree's SDK)
 * is not part of this build.
 */
object PayPalHandler {

    private var activity = WeakReference<Activity>(null)
    private val disposables = CompositeDisposable()

    fun init(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** Whether the intent is PayPal's return to the app, whose scheme starts with returnScheme. */
    fun isPayPalIntent(intent: Intent?, returnScheme: String): Boolean =
        intent?.data?.scheme?.startsWith(returnScheme, ignoreCase = true) == true

    fun addPayPalPaymentMethod(onSuccess: () -> Unit, onError: () -> Unit) {
        val api = activity.get()?.let { FleetAPI(it.applicationContext) } ?: return onError()
        var subscription: Disposable? = null
        subscription =
            api.payment.fetchPaymentGateways(BRAINTREE)
                .zipWith(api.payment.fetchBraintreeSetup()) { gateway, setup ->
                    PaymentMethods(name = PAYPAL, gatewayId = gateway.data.id, paymentType = PaymentTypes.PAYPAL.paymentTypeId, token = setup.data.clientSecret)
                }
                .flatMap { api.payment.addPaymentMethod(it) }
                .observeOnMain()
                .doFinally { subscription?.let { disposables.delete(it) } }
                .subscribe({ onSuccess() }, { onError() })
        subscription?.let { if (!it.isDisposed) disposables.add(it) }
    }

    private const val BRAINTREE = "braintree"
    private const val PAYPAL = "PayPal"
}
