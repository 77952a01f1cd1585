package com.sysarel.feature_benefit.detail

import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A subscription's detail: cancels the customer's subscription; the app's benefit screens hold
 * the rest of their state in their own view model.
 */
@HiltViewModel
class BenefitDetailViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun cancelCustomerPlan(customerPlanId: Long, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        api.subscriptions.cancelCustomerPlan(customerPlanId)
            .observeOnMain()
            .subscribe({ onSuccess() }, onError)
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
