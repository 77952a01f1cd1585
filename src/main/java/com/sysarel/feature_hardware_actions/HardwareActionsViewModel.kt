/*
 * Runs hardware commands for a reservation through FleetAPI and exposes the outcome as one
 * observable Resource state. Each of the five action methods builds the same chain: the API call,
 * then observeOnMain, then toResource with a callback that writes each emitted Resource into
 * _hardwareActionState, then registration with compositeDisposable. All actions share that single
 * state, so a later action's result replaces an earlier one. onCleared clears the container when
 * the view model goes away.
 */
package com.sysarel.feature_hardware_actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.Resource
import com.sysarel.uikit.UiKit
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HardwareActionsViewModel @Inject constructor(
    private val api: FleetAPI,
    val uiKit: UiKit
) : ViewModel() {
    /**
     * Starts as loading, before any action has run, so no result is handled yet.
     */
    private val _hardwareActionState: MutableState<Resource<Reservation>> = mutableStateOf(Resource.loading(null))
    /**
     * Read-only view of the backing state for the UI; only this class's callbacks assign to it.
     */
    val hardwareActionState: State<Resource<Reservation>> = _hardwareActionState

    private val compositeDisposable = CompositeDisposable()


    /**
     * Greet takes only the reservation id, while the other actions also need the user id.
     */
    fun greet(reservationId: Long) {
        api
            .reservation
            .greet(reservationId)
            .observeOnMain()
            .toResource { resourceReservation: Resource<Reservation> -> _hardwareActionState.value = resourceReservation }
            .disposeWith(compositeDisposable)
    }

    fun disableCentralLock(userId: Long, reservationId: Long) {
        api
            .reservation
            .disableCentralLock(userId, reservationId)
            .observeOnMain()
            .toResource { resourceReservation: Resource<Reservation> -> _hardwareActionState.value = resourceReservation }
            .disposeWith(compositeDisposable)
    }

    /**
     * Opening is requested by passing false as the last argument to setCableLock.
     * openSaddleCompartment and openTailbox follow the same pattern with their own setters.
     */
    fun openCableLock(userId: Long, reservationId: Long) {
        api
            .reservation
            .setCableLock(userId, reservationId, false)
            .observeOnMain()
            .toResource { resourceReservation: Resource<Reservation> -> _hardwareActionState.value = resourceReservation }
            .disposeWith(compositeDisposable)
    }

    fun openSaddleCompartment(userId: Long, reservationId: Long) {
        api
            .reservation
            .setSaddleLock(userId, reservationId, false)
            .observeOnMain()
            .toResource { resourceReservation: Resource<Reservation> -> _hardwareActionState.value = resourceReservation }
            .disposeWith(compositeDisposable)
    }


    fun openTailbox(userId: Long, reservationId: Long) {
        api
            .reservation
            .setTailboxLock(userId, reservationId, false)
            .observeOnMain()
            .toResource { resourceReservation: Resource<Reservation> -> _hardwareActionState.value = resourceReservation }
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription registered through disposeWith.
        compositeDisposable.clear()
    }
}
