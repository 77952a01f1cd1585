/*
 * Holds the requests the profile views make to FleetAPI and one CompositeDisposable that ties them
 * to this view model's life. getPaymentProfiles fetches addresses and payment methods together and
 * publishes the pairs through getPaymentLiveData. The other methods report through callbacks after
 * observeOnMain. onCleared cancels what is still pending, so no callback reaches a finished
 * screen. handle unpacks a Resource for callers.
 */
package com.sysarel.businesscomponents.payment.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * The customer's payment profiles: each billing address with its payment method.
 */
@HiltViewModel
class PaymentProfilesViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    /**
     * Every subscription made here is added to this container.
     */
    private val compositeDisposable = CompositeDisposable()

    private val paymentLiveData = MutableLiveData<Resource<List<PaymentProfileDTO>>>()
    /**
     * Exposed read-only, so only this view model posts profiles.
     */
    val getPaymentLiveData: LiveData<Resource<List<PaymentProfileDTO>>> = paymentLiveData

    fun getPaymentProfiles() {
        // zipWith waits for both requests and fails if either fails. Each address gets the method
        // whose id equals its paymentMethodId, or null. For example, addresses with
        // paymentMethodId 7 and null, against methods with ids 7 and 9, give the first profile
        // method 7 and the second none.
        api.address.getAddresses()
            .zipWith(api.payment.fetchPaymentMethods())
            .map { (addresses, methods) ->
                addresses.data.map { address ->
                    PaymentProfileDTO(address, methods.data.firstOrNull { it.id != null && it.id == address.paymentMethodId })
                }
            }
            .observeOnMain()
            .toResource { paymentLiveData.value = it }
            .disposeWith(compositeDisposable)
    }

    fun getPaymentMethods(onSuccess: (List<PaymentMethods>) -> Unit, onError: (Throwable) -> Unit) {
        // Only the response's data reaches onSuccess; errors are passed on unchanged.
        api.payment.fetchPaymentMethods()
            .observeOnMain()
            .subscribe({ onSuccess(it.data) }, onError)
            .disposeWith(compositeDisposable)
    }

    /**
     * Creates the address at the backend, or updates it once it has an id; onSuccess gets the stored address.
     */
    fun saveAddress(address: Address, onSuccess: (Address) -> Unit, onError: (Throwable) -> Unit) {
        (address.addressId?.let { api.address.updateAddress(it, address) } ?: api.address.createAddress(address))
            .observeOnMain()
            .subscribe({ onSuccess(it.data) }, onError)
            .disposeWith(compositeDisposable)
    }

    fun deletePaymentMethod(paymentMethodId: Long, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // The response body is not read; success only signals that the delete completed.
        api.payment.deletePaymentMethods(paymentMethodId)
            .observeOnMain()
            .subscribe({ onSuccess() }, onError)
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        // clear cancels the pending requests, so their callbacks no longer reach views.
        compositeDisposable.clear()
    }
}

/**
 * Calls success with the data of a successful resource and failure with the error of a failed one.
 */
internal fun <T> Resource<T>.handle(success: (T) -> Unit, failure: (Any?) -> Unit) {
    // LOADING calls neither callback.
    when (status) {
        // A success with null data goes to failure with null, so failure must accept null.
        Resource.Status.SUCCESS -> data?.let(success) ?: failure(null)
        Resource.Status.ERROR -> failure(error)
        Resource.Status.LOADING -> Unit
    }
}
