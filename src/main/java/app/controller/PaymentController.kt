package app.controller

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.PaymentMethods
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The backend's side of adding a card: the Stripe SetupIntent's client secret, then the payment
 * method that the confirmed card becomes. Results arrive on the main thread.
 */
class PaymentController @Inject constructor(private val fleetAPI: FleetAPI) {

    fun getStripeClientSecret(): Observable<String> =
        fleetAPI.payment.fetchStripeSetup().map { it.data.clientSecret!! }.observeOnMain().toObservable()

    fun createPaymentMethod(paymentMethod: PaymentMethods): Observable<Any> =
        fleetAPI.payment.addPaymentMethod(paymentMethod).map<Any> { it }.observeOnMain().toObservable()
}
