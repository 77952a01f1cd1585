/*
 * Renders one bottom-card button from a ReservationButtonData. It derives the enabled flag and,
 * for ending actions, registers an end-of-reservation handler in ReservationViewModel. It then
 * wires the data's click lambda to a WunderButton, with a banner as the error fallback. The
 * isLoading state is shared with the handlers, which set it to true when they start a request.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.button.ButtonType

@Composable
internal fun ReservationButton(
    buttonType: ButtonType,
    reservationButtonData: ReservationButtonData,
    isLoading: MutableState<Boolean>,
    modifier: Modifier = Modifier
) {
    val defaultErrorMessage = stringResource(id = R.string.default_error_message)
    val enabled = remember { mutableStateOf(true) }
    // Recomputed on each recomposition as an OR, so the button stays enabled while loading:
    // isLoading true and isEnabled false give true.
    enabled.value = isLoading.value || reservationButtonData.isEnabled.value

    val context = LocalContext.current
    // Registers the end-of-reservation callback whenever the button changes to an ending action
    LaunchedEffect(key1 = reservationButtonData.getButtonText(context), block = {
        when (reservationButtonData) {
            is EndRideData -> {
                // The ids are captured when the effect runs, not when the handler is later called.
                val userId = sheetModel.userId.value
                val reservationId = sheetModel.reservation.value?.reservationId

                if (userId != null && reservationId != null) {
                    // sheetModel.userPosition.value is read only when the handler runs and is
                    // passed alongside the userPosition supplied by the caller.
                    ReservationViewModel.onReadyReservationEnd = { userPosition ->
                        isLoading.value = true
                        isInteractionEnabled.value = false
                        sheetViewModel.endRide(
                            userId,
                            reservationId,
                            sheetModel.userPosition.value,
                            userPosition
                        )
                    }
                }
            }

            is CancelReservationData -> {
                val userId = sheetModel.userId.value
                val reservationId = sheetModel.reservation.value?.reservationId

                // As in the ending case, a null id skips the assignment, so the previous
                // onReadyReservationEnd value is left in place.
                if (userId != null && reservationId != null) {
                    ReservationViewModel.onReadyReservationEnd = { userPosition ->
                        isLoading.value = true
                        isInteractionEnabled.value = false
                        sheetViewModel.endRide(
                            userId,
                            reservationId,
                            sheetModel.userPosition.value,
                            userPosition
                        )
                    }
                }
            }

            else -> {

            }
        }
    })
    // The click lambda is rebuilt on each recomposition; its onError shows a banner with the
    // default error message and a null first argument.
    WunderButton(
        onClick = reservationButtonData.onClick(isLoading) {
            RenriLiaCallbacks.onBannerError(null, defaultErrorMessage)
        },
        modifier = modifier,
        text = reservationButtonData.getButtonText(LocalContext.current),
        type = buttonType,
        isEnabled = enabled.value,
        isLoading = isLoading.value
    )
}
