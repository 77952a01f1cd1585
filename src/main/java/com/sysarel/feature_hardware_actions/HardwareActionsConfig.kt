/*
 * Decides which hardware action buttons are enabled by combining the current reservation's state
 * with per-action switches held as Compose states. Each derived flag rereads both on every access,
 * so a change to the reservation or to a switch shows up on the next read. A null holder or a null
 * reservation disables every action.
 */
package com.sysarel.feature_hardware_actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationState

class HardwareActionsConfig @JvmOverloads constructor(
    val reservation: MutableState<Reservation?>?,
    val isHonkEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isCableLockEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isCentralLockEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isSaddleCompartmentEnabled: MutableState<Boolean> = mutableStateOf(true),
    val isTailboxLockEnabled: MutableState<Boolean> = mutableStateOf(true)
) {
    /**
     * Honk is allowed only while the reservation is RESERVED; the four lock properties below
     * require OPENED instead.
     */
    val honkEnabled: Boolean
        get() = reservation?.value?.reservationState == ReservationState.RESERVED && isHonkEnabled.value
    val cableLockEnabled: Boolean
        get() = reservation?.value?.reservationState == ReservationState.OPENED && isCableLockEnabled.value
    val centralLockEnabled: Boolean
        get() = reservation?.value?.reservationState == ReservationState.OPENED && isCentralLockEnabled.value
    val saddleCompartmentEnabled: Boolean
        get() = reservation?.value?.reservationState == ReservationState.OPENED && isSaddleCompartmentEnabled.value
    val tailboxEnabled: Boolean
        get() = reservation?.value?.reservationState == ReservationState.OPENED && isTailboxLockEnabled.value

    /**
     * True when at least one action valid for the current state is enabled. For example, OPENED
     * with only the cable-lock switch off still gives true through the central lock.
     */
    fun isMultipleHardwareButtonEnabled(): Boolean {
        return when (reservation?.value?.reservationState) {
            ReservationState.RESERVED -> this.honkEnabled
            ReservationState.OPENED -> cableLockEnabled || centralLockEnabled || saddleCompartmentEnabled || tailboxEnabled
            else -> false
        }
    }
}
