/*
 * Shows up to three stacked secondary buttons on the vehicle sheet: damage report, ring (honk) and
 * vehicle interactions. Each button appears only when its feature flag is on and a user id is
 * present, and the last two also need isAbleToRide. The ring button sends a request through
 * HardwareActionsViewModel, and an effect keyed on that view model's action state ends the loading
 * and re-enables the buttons when a result arrives. The shared isInteractionEnabled flag is set
 * false while a ring is pending, so each path that clears it here also sets it back.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.feature_hardware_actions.HardwareActionsViewModel
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.button.ButtonSizeTextSmall
import com.sysarel.uikit.model.button.ButtonTypeSecondary

@Composable
fun VehicleInteractionButtons(userId: Long?, state: ReservationState, modifier: Modifier = Modifier) {
    // With no keys, remember reads uiKit once, so later changes to sheetViewModel.uiKit are not
    // picked up while this composable stays in the composition.
    val kit = remember {
        sheetViewModel.uiKit
    }

    // Local loading flag that keeps the ring button enabled and showing progress while
    // isInteractionEnabled is false.
    var isHonkLoading by remember { mutableStateOf(false) }
    val hardwareActionsViewModel: HardwareActionsViewModel = viewModel()
    // The effect restarts whenever the state value changes. On success, the returned reservation
    // is also written back to sheetModel.
    LaunchedEffect(hardwareActionsViewModel.hardwareActionState.value) {
        hardwareActionsViewModel.hardwareActionState.value.handleStatus(
            onSuccess = { reservation ->
                isHonkLoading = false
                isInteractionEnabled.value = true
                sheetModel.reservation.value = reservation
            },
            onError = { error ->
                isHonkLoading = false
                isInteractionEnabled.value = true
                RenriLiaCallbacks.onBannerError(null, error)
            })
    }

    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda.
    val errorMessage = stringResource(id = R.string.default_error_message)
    
    Column {
        AnimatedVisibility(
            visible = sheetViewModel.damageReportEnabled && userId != null, modifier = modifier,
        ) {
            WunderButton(
                text = stringResource(id = R.string.vehiclecard_actions_damage_title),
                type = ButtonTypeSecondary(kit),
                size = ButtonSizeTextSmall(),
                iconMiddleRes = R.drawable.icon_detail_warning_amber,
                isEnabled = isInteractionEnabled.value,
                onClick = RenriLiaCallbacks.onClickDamageReport
            )
        }

        AnimatedVisibility(
            visible = sheetViewModel.honkEnabled && isAbleToRide.value && userId != null,
            modifier = Modifier.padding(top = 16.dp).then(modifier),
        ) {
            // While a ring is pending, isInteractionEnabled is false but isHonkLoading is true, so
            // the button stays enabled to show its spinner. In the FREE state it is disabled
            // regardless.
            WunderButton(
                text = stringResource(id = R.string.vehiclecard_actions_ring_title),
                type = ButtonTypeSecondary(kit),
                size = ButtonSizeTextSmall(),
                iconMiddleRes = R.drawable.icon_action_volume_up,
                isEnabled = (isInteractionEnabled.value || isHonkLoading) && state != ReservationState.FREE,
                isLoading = isHonkLoading,
                onClick = {
                    isHonkLoading = true
                    isInteractionEnabled.value = false
                    val reservation = sheetModel.reservation.value
                    val reservationId = reservation?.reservationId
                    if (reservationId != null) {
                        // The result comes back through hardwareActionState and is handled by the
                        // effect above.
                        hardwareActionsViewModel.greet(reservationId)
                    } else {
                        // No request was sent, so the effect will not fire. The loading state is
                        // undone here and the generic error banner is shown instead.
                        isHonkLoading = false
                        isInteractionEnabled.value = true
                        RenriLiaCallbacks.onBannerError(null, errorMessage)
                    }
                }
            )
        }

        // Hidden while RESERVED and disabled while FREE, so this button is usable only in other
        // reservation states.
        AnimatedVisibility(
            visible = userId != null && isAbleToRide.value && sheetViewModel.interactionButtonsEnabled && state != ReservationState.RESERVED,
            modifier = Modifier.padding(top = 16.dp).then(modifier)
        ) {
            WunderButton(
                text = stringResource(id = R.string.vehiclecard_actions_interaction_title),
                type = ButtonTypeSecondary(kit),
                size = ButtonSizeTextSmall(),
                iconMiddleRes = R.drawable.icon_action_speaker_phone,
                isEnabled = isInteractionEnabled.value && state != ReservationState.FREE,
                onClick = {
                    RenriLiaCallbacks.onClickVehicleInteractions()
                }
            )
        }
    }
}
