/*
 * Moves a vehicle bottom sheet between hidden, peak and expanded by wrapping a
 * WunderBottomSheetState. show and peak read the vehicle's ids, ask sheetViewModel for the vehicle
 * and its type, and then stop if the sheet is already at or heading to the target or is animating.
 * Otherwise startRenriLia loads the reservation and publishes the model to the shared sheetModel
 * before the sheet moves. The *Async variants launch these suspend calls in the optional scope.
 */
package com.sysarel.feature_vehicle_sheet.sheet

import com.sysarel.feature_vehicle_sheet.scrollState
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.EXPANDED
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.HIDDEN
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.PEAK
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.provider.AnimationProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A sheet state whose *Async calls run in the composition's scope.
 */
@Composable
fun rememberVehicleBottomSheetState(initState: BottomSheetState = HIDDEN): VehicleBottomSheetState {
    val scope = rememberCoroutineScope()
    // remember has no keys, so the first scope and initState are kept, and later changes to
    // initState are ignored.
    return remember { VehicleBottomSheetState(initState, scope) }
}

/**
 * With a null scope, every *Async method does nothing.
 */
class VehicleBottomSheetState(
    initState: BottomSheetState = HIDDEN,
    private val scope: CoroutineScope? = null
) {

    val wunderBottomSheetState = WunderBottomSheetState(initState)

    /** Whether the sheet rests expanded. */
    @Composable
    fun rememberIsCurrentValueExpanded(): Boolean =
        remember { derivedStateOf { wunderBottomSheetState.currentValue == EXPANDED } }.value

    /** Whether the sheet is on its way from expanded to another state. */
    @Composable
    fun rememberIsComingFromExpanded(): Boolean = remember {
        // derivedStateOf recomposes readers only when this boolean flips, not on every change to
        // currentValue or targetValue.
        derivedStateOf { wunderBottomSheetState.currentValue == EXPANDED && wunderBottomSheetState.targetValue != EXPANDED }
    }.value

    suspend fun show(model: RenriLiaModel) {
        // A null vehicle, carId or vehicleTypeId ends show before any request or movement.
        val vehicleId =
            model.vehicle.value?.carId ?: return
        val vehicleTypeId =
            model.vehicle.value?.vehicleTypeId ?: return
        // The refresh runs even when the guard below then returns, so repeated show calls still
        // reload vehicle data.
        refreshVehicle(vehicleId, vehicleTypeId)
        // A call made during any running animation is dropped, not queued.
        if (wunderBottomSheetState.currentValue == EXPANDED || wunderBottomSheetState.targetValue == EXPANDED ||
            wunderBottomSheetState.isAnimationRunning
        ) return

        // Must run before expand(): startRenriLia only acts while currentValue is still
        // HIDDEN, so calling it afterwards would skip loading the reservation and publishing the
        // model.
        startRenriLia(model)
        wunderBottomSheetState.expand()

    }

    fun showAsync(model: RenriLiaModel) {
        scope?.launch {
            show(model)
        }
    }

    suspend fun hide() {
        // The same guard as show applies, so hiding during an animation is ignored.
        if (wunderBottomSheetState.currentValue == HIDDEN || wunderBottomSheetState.targetValue == HIDDEN || wunderBottomSheetState.isAnimationRunning) return
        wunderBottomSheetState.hide()
        // The shared scrollState is reset to the top once hide() returns, so the next opening
        // starts at the top.
        scrollState.animateScrollTo(0, AnimationProvider.tweenFloatAnimation)
    }

    fun hideAsync() {
        scope?.launch {
            hide()
        }
    }

    suspend fun peak(model: RenriLiaModel) {
        val vehicleId =
            model.vehicle.value?.carId ?: return
        val vehicleTypeId =
            model.vehicle.value?.vehicleTypeId ?: return
        refreshVehicle(vehicleId, vehicleTypeId)
        if (wunderBottomSheetState.currentValue == PEAK || wunderBottomSheetState.targetValue == PEAK ||
            wunderBottomSheetState.isAnimationRunning
        ) return
        startRenriLia(model)
        // The scroll is reset before peaking so the peek shows the start of the content.
        scrollState.animateScrollTo(0, AnimationProvider.tweenFloatAnimation)
        wunderBottomSheetState.peak()
    }

    fun peakAsync(model: RenriLiaModel) {
        scope?.launch {
            peak(model)
        }
    }

    // Only loads the reservation and publishes the model when the sheet opens from the hidden state.
    private fun startRenriLia(model: RenriLiaModel) {
        // Going from PEAK to EXPANDED passes this check and returns, so sheetModel keeps the model
        // set by the earlier peak call.
        if (wunderBottomSheetState.currentValue != HIDDEN) return
        val userId = model.userId.value
        val reservationId = model.reservation.value?.reservationId
        if (userId != null && reservationId != null) {
            // The reservation is requested only when both ids are present, while sheetModel below
            // is assigned in either case.
            sheetViewModel.getReservation(userId, reservationId)
        }
        sheetModel = model

    }

    /**
     * Each id triggers its own request, and a null id skips only that request.
     */
    private fun refreshVehicle(vehicleId: Long?, vehicleTypeId: Long?) {
        vehicleId?.also {
            sheetViewModel.getVehicle(vehicleId)
        }
        vehicleTypeId?.also {
            sheetViewModel.getVehicleType(vehicleTypeId)
        }
    }
}
