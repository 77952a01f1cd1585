/*
 * Wraps invoice payments and payment-method lookup behind one process-wide state. createPayment
 * binds a new InvoicePayment to an activity and remembers it. checkAuthorizationPayment then
 * starts an authorization check unless one is already running. The payment's callbacks clear that
 * flag and either post an error to notificationLiveData or, on success, run the caller's callback.
 * getPaymentMethodForAddress works on its own: it fetches all payment methods and reports the one
 * that matches the address. onDestroy releases both the stored payment and any pending fetch.
 */
package app.handler

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import com.sysarel.businesscomponents.payment.InvoicePayment
import com.sysarel.businesscomponents.util.SingleLiveEvent
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.payment.extension.asLiveData

import io.reactivex.disposables.CompositeDisposable

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType

object PaymentHandler {

    internal const val STATUS_SUCCESS = "SUCCESS"
    private const val MESSAGE_SUCCESS = "Payment successful"

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set when a check starts and cleared only by one of the two payment callbacks, so a second
     * check while one is pending is ignored.
     */
    private var isPaymentActive = false
    private var invoicePayment: InvoicePayment? = null
    private val notificationMutableLiveData = SingleLiveEvent<FleetError>()
    /**
     * Read-only view for observers; errors are written only through the mutable event above.
     */
    val notificationLiveData: LiveData<FleetError> = notificationMutableLiveData.asLiveData()


    /** Create new Invoice Payment */
    fun createPayment(activity: AppCompatActivity, authorizationCallback: () -> Unit
    ): InvoicePayment {
        // Replaces any payment created earlier, so onDestroy reaches only the latest one.
        invoicePayment = InvoicePayment(
            lifecycleOwner = activity,
            paymentCallbacks = { fleetError ->
                isPaymentActive = false
                notificationMutableLiveData.postValue(fleetError)
            },
            paymentAuthorizationCallback = { status, _ ->
                isPaymentActive = false
                if (status == STATUS_SUCCESS) {
                    authorizationCallback()
                }
            })
        return invoicePayment!!
    }


    /** Checks if payment is active if not it will be check with this payment */
    fun checkAuthorizationPayment(invoicePayment: InvoicePayment) {
        if (!isPaymentActive) {
            isPaymentActive = true
            invoicePayment.checkAuthorization()
        }
    }


    /** Fetches the payment method assigned to the provided address */
    fun getPaymentMethodForAddress(
        context: Context,
        fleetAPI: FleetAPI,
        address: Address,
        callback: (PaymentMethods) -> Unit = {}
    ) {
        // The request runs on an IO thread, and its results are handled on the main thread. Null
        // or empty errors count as success. When there are errors, only the first one is shown as
        // a banner. Otherwise the method whose id equals address.paymentMethodId is passed to
        // callback, and if none matches the callback is never called. A failed request also ends
        // in an error banner.
        fleetAPI.payment
            .fetchPaymentMethods()
            .subscribeOnIO()
            .observeOnMain()
            .subscribe({ onSuccess: BaseResponse<List<PaymentMethods>> ->
                if (onSuccess.errors != null && onSuccess.errors?.isNotEmpty() == true) {
                    //Handle the received error codes
                    onSuccess.errors?.first()?.let { errorCode ->
                        GlobalBanner.showGlobalBanner(
                            label = context.getString(R.string.alert_error_title),
                            subline = ErrorHandler
                                .handleResponse(errorCode)
                                .message,
                            type = GlobalBannerType.ERROR)
                    }
                } else {
                    //Handle the data object
                    onSuccess.data
                        .find { paymentItem ->
                                paymentItem.id == address.paymentMethodId
                        }
                        ?.let { paymentItem -> callback(paymentItem)
                        }
                }
            }, { throwable: Throwable ->
                GlobalBanner.showGlobalBanner(
                    label = context.getString(R.string.alert_error_title),
                    subline = ErrorHandler.handleResponse(throwable).message,
                    type = GlobalBannerType.ERROR)
            }).disposeWith(compositeDisposable)
    }


    /** Disposes of any ongoing processes */
    fun onDestroy() {
        invoicePayment?.onDestroy()
        // clear disposes the pending fetches but, unlike dispose, leaves the container usable for
        // later calls.
        compositeDisposable.clear()
    }
}
