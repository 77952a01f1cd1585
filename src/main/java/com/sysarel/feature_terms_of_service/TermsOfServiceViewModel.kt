/*
 * Sends acceptance of a terms release for a location through the fleet API and exposes the result
 * as Compose state. Each Resource from the call replaces the mutable state, which readers see
 * through termsOfServiceState. The subscription is held in a composite disposable that is cleared
 * with the view model. The companion's model field is filled by the sheet state.
 */
package com.sysarel.feature_terms_of_service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.User

import io.reactivex.disposables.CompositeDisposable

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsOfServiceViewModel @Inject constructor(
    private val api: FleetAPI
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Shared by every instance, and null until show assigns it.
        internal var model: TermsOfServiceDTO? = null
    }

    /**
     * Starts as loading with null data, so observers see loading before any accept call.
     */
    private val termsOfServiceMutableState: MutableState<Resource<User>> =
        mutableStateOf(Resource.loading(null))

    val termsOfServiceState: State<Resource<User>> = termsOfServiceMutableState

    fun acceptTermsOfService(
        termsReleaseId: Long,
        locationId: Long
    ) {
        api.terms.acceptTerms(
            termsReleaseId = termsReleaseId,
            locationId = locationId
        ).toResource {
            termsOfServiceMutableState.value = it
        }.disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        // Drops pending subscriptions so no result is written after clearing.
        compositeDisposable.clear()
        super.onCleared()
    }
}
