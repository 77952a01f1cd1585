/*
 * Holds package-wide mutable state for the vehicle sheet: measured heights in pixels, interaction
 * and unlock flags, the peek height, a scroll state, a view model, a sheet model and a logger. The
 * heights and flags are Compose snapshot state, so composables that read them recompose on change.
 * The lateinit fields must be assigned before their first read, or access throws.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.lib_logger.WunderLogger

internal var bookingStatesHeightInPx: Float by mutableFloatStateOf(0f)
internal var bottomCardHeightInPx: Float by mutableFloatStateOf(0f)

internal val isInteractionEnabled = mutableStateOf(true)
internal var isUnlocking: Boolean by mutableStateOf(false)
internal val peakHeightInDp = mutableStateOf(222.dp)
/**
 * This is a var holding a MutableState. Assigning a new state object instead of its value leaves
 * earlier readers on the old one.
 */
internal var isAbleToRide = mutableStateOf(true)

internal lateinit var scrollState:ScrollState
/**
 * RenriLiaDragHandle reads this for its tint, so it must be set before that handle composes.
 */
internal lateinit var sheetViewModel: ReservationViewModel
/**
 * Holds Vehicle(0), no user and null reservation fields until replaced.
 */
internal var sheetModel: RenriLiaModel =
    RenriLiaModel(
        vehicle = mutableStateOf(Vehicle(0)),
        userId = mutableStateOf(null),
        userVerificationStates = mutableStateOf(emptyList()),
        reservation = mutableStateOf(null),
        paymentProfile = mutableStateOf(null),
        bookedFleetAddonIds = mutableStateOf(null),
        twoFactorAuthPin = mutableStateOf(null),
        userPosition = mutableStateOf(null)
    )

internal lateinit var logger: WunderLogger
