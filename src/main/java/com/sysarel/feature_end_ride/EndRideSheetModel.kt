/*
 * Bundles a bottom sheet state with three optional observable holders, for a user id, a
 * reservation and a position, into one value.
 */
package com.sysarel.feature_end_ride

import androidx.compose.runtime.MutableState
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState

data class EndRideSheetModel(
    val state: WunderBottomSheetState,
    val userId: MutableState<Long?>?,
    val reservation: MutableState<Reservation?>?,
    val userPosition: MutableState<LatLng?>?,
)
