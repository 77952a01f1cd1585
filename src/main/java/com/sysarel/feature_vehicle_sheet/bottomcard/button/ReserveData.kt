/*
 * Builds the reserve action. A click with a known user stores a handler in ReservationViewModel
 * and passes sheetModel to onBeforeReservationReserve. The handler reserves the current vehicle
 * and forwards startOnLaunch.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

internal class ReserveData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_reservation_reserve)
    }

    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = {
        run {
            val userId = sheetModel.userId.value

            if (userId != null) {
                // userId is fixed at click time, but the vehicle is read only when the handler is
                // invoked, so a vehicle cleared in between leads to onError instead of a request.
                ReservationViewModel.onReadyReservationReserve = { startOnLaunch ->
                    val vehicle = sheetModel.vehicle.value

                    if (vehicle != null) {
                        // Loading is set and interaction is locked before the request starts;
                        // isEnabled is this same state, so the button is disabled.
                        isLoading.value = true
                        isInteractionEnabled.value = false
                        sheetViewModel.reserve(
                            userId,
                            vehicle.carId,
                            startOnLaunch
                        )
                    } else {
                        onError()
                    }
                }
                ReservationViewModel.onBeforeReservationReserve(sheetModel)
            } else {
                onError()
            }
        }
    }
}
