/*
 * Loads the user's active addresses with their payment methods, and creates a customer plan for a
 * benefit and an address. Both calls report through the caller's callbacks after observeOnMain.
 * Both keep their subscriptions in one container, which onCleared clears.
 */
package com.sysarel.feature_benefit.bottomsheet

import androidx.lifecycle.ViewModel
import com.sysarel.businesscomponents.payment.profiles.PaymentProfileDTO
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Buys a subscription with one of the user's payment profiles.
 */
@HiltViewModel
class BenefitBottomSheetViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun getPaymentProfiles(onSuccess: (List<PaymentProfileDTO>) -> Unit, onError: (Throwable) -> Unit) {
        // The zip waits for both requests and sends a failure of either one to onError. Only
        // addresses with isActive equal to 1 are kept. Each is paired with the first method whose
        // non-null id equals its paymentMethodId, else with null; e.g. paymentMethodId 7 among
        // methods 3 and 7 pairs with method 7.
        api.address.getAddresses()
            .zipWith(api.payment.fetchPaymentMethods())
            .map { (addresses, methods) ->
                addresses.data.filter { it.isActive == 1 }.map { address ->
                    PaymentProfileDTO(address, methods.data.firstOrNull { it.id != null && it.id == address.paymentMethodId })
                }
            }
            .observeOnMain()
            .subscribe(onSuccess, onError)
            .disposeWith(compositeDisposable)
    }

    fun createCustomerPlan(benefitId: Long, addressId: Long, onSuccess: (CustomerPlan) -> Unit, onError: (Throwable) -> Unit) {
        // Only the response's data field reaches onSuccess.
        api.subscriptions.createCustomerPlan(benefitId, addressId)
            .observeOnMain()
            .subscribe({ onSuccess(it.data) }, onError)
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
