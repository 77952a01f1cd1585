/*
 * Loads payment methods and addresses together and exposes the combined result as Compose state.
 * The sheet sets startAddressId and triggers the fetch. Subscriptions are disposed when the view
 * model is cleared.
 */
package com.sysarel.feature_select_payment_sheet.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.PaymentMethods
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.uikit.UiKit

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.launch

typealias PaymentProfilesWithAddresses =
        Pair<BaseResponse<List<PaymentMethods>>, BaseResponse<List<Address>>>

@HiltViewModel
class PaymentSelectionViewModel @Inject constructor(
    private val api: FleetAPI,
    val uiKit: UiKit
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    var startAddressId: Long? = null

    // Null means no fetch has been started yet.
    internal val _paymentProfilesState =
        mutableStateOf<Resource<PaymentProfilesWithAddresses>?>(null)
    val paymentProfilesState: State<Resource<PaymentProfilesWithAddresses>?> = _paymentProfilesState

    fun fetchPaymentProfiles() {
        // The coroutine only starts the Rx chain. The subscription lives in compositeDisposable,
        // not in viewModelScope.
        viewModelScope.launch {
            api.payment.fetchPaymentMethods()
                .zipWith(api.address.getAddresses())
                .observeOnMain().toResource {
                    // A repeated call adds another subscription, and whichever result arrives last
                    // wins.
                    _paymentProfilesState.value = it
                }.disposeWith(compositeDisposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
