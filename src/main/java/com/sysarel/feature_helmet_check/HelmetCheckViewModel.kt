/*
 * Sends a helmet check for a reservation through the fleet API and exposes the outcome as Compose
 * state. It also exposes two remote-config values: whether the helmet dialog is shown and a helmet
 * check count. Each request result replaces a private mutable state, which the screen reads
 * through a read-only State view. Subscriptions are collected in one container and disposed when
 * the view model is cleared.
 */
package com.sysarel.feature_helmet_check

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.HelmetCheckResponse
import com.sysarel.fleetapi.model.Resource
import com.sysarel.uikit.UiKit
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelmetCheckViewModel @Inject constructor(
    private val fleetAPI: FleetAPI,
    val uiKit: UiKit,
    val dynamicConfig: CustomerConfiguration,
) : ViewModel() {
    /**
     * Starts as a success with no response, so readers see an empty result before the first send.
     */
    private val helmetCheckResponseMutableState: MutableState<Resource<HelmetCheckResponse?>> =
        mutableStateOf(Resource.success(null))
    val helmetCheckResponseState: State<Resource<HelmetCheckResponse?>> =
        helmetCheckResponseMutableState
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reads remote config on every access instead of caching, so it reflects the current
     * configuration.
     */
    val showDialog: Boolean
        get() = dynamicConfig.remoteConfig.vehicle.helmetCheckDialogue

    val helmetCount: Int
        get() = dynamicConfig.remoteConfig.vehicle.helmetCheckCount

    /**
     * Each call starts a new request, and every result writes to the same state, so the latest
     * emission overwrites earlier ones.
     */
    fun sendHelmetData(reservationId: Long) {
        fleetAPI.notification.sendHelmetCheck(reservationId)
            .observeOnMain()
            .subscribeOnIO()
            .toResource {
                helmetCheckResponseMutableState.value = it
            }.disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending subscriptions, so a late response cannot update the state of a
        // cleared view model.
        compositeDisposable.clear()
    }
}
