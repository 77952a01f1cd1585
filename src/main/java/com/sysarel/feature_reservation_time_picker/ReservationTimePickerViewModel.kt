/*
 * Builds the list of offered reservation durations from remote configuration and starts a
 * reservation through the fleet API. The result is published as Compose state. The Rx subscription
 * is held until the view model is cleared.
 */
package com.sysarel.feature_reservation_time_picker

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.Resource
import com.sysarel.uikit.UiKit

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationTimePickerViewModel @Inject constructor(
    private val api: FleetAPI,
    private val remoteConfig: CustomerConfiguration,
    val uiKit: UiKit
)
    : ViewModel() {

    /**
     * Starts as loading with no data, before reserve has ever been called.
     */
    private val reservationMutableState = mutableStateOf<Resource<Reservation>>(Resource.loading(null))
    val reservationState: State<Resource<Reservation>>
        get() = reservationMutableState

    private val compositeDisposable = CompositeDisposable()

    val startReservationTime: Long
        get() = remoteConfig.remoteConfig.reservation.durationPickerMinutesSteps

    /**
     * Counts up from one step in step-sized increments until the total is reached. With a
     * 15-minute step and 2 hours, this gives 15, 30, up to 120. With a 25-minute step and 1 hour,
     * it gives 25, 50, 75, so the last entry can pass the total. The step must be positive or the
     * loop never ends.
     */
    val reservationTimes: List<Long>
        get() = mutableListOf(startReservationTime).apply {
            val maxReservationTime = TimeUnit.HOURS.toMinutes(remoteConfig.remoteConfig.reservation.durationPickerHoursTotal)
            while (last() < maxReservationTime) {
                add(last() + remoteConfig.remoteConfig.reservation.durationPickerMinutesSteps)
            }
        }

    /**
     * Each call adds a new subscription, and every result overwrites reservationState.
     */
    fun reserve(userId: Long, vehicleId: Long, durationInSec: Long?) {
        api.reservation.startReservation(userId, vehicleId, durationInSec)
            .toResource {
                reservationMutableState.value = it
            }.disposeWith(compositeDisposable)
    }

    /**
     * Clearing disposes pending requests so their callbacks stop writing state.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

}
