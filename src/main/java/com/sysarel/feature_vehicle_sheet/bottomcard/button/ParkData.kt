/*
 * Builds the park action for the bottom-card button. On click it checks the user and the
 * reservation, then stores a handler in ReservationViewModel and passes sheetModel to
 * onBeforeReservationPark. The handler marks loading, locks interaction and calls
 * sheetViewModel.park.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

internal class ParkData : ReservationButtonData {
    /**
     * Holds the same isInteractionEnabled state object, so when the handler sets it to false this
     * button is disabled too.
     */
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_reservation_park)
    }

    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = {
        run {
            val userId = sheetModel.userId.value
            val reservationId = sheetModel.reservation.value?.reservationId

            // Both ids are read at click time; if either is null, no handler is stored and onError
            // runs.
            if (userId != null && reservationId != null) {
                ReservationViewModel.onReadyReservationPark = {
                    isLoading.value = true
                    isInteractionEnabled.value = false
                    sheetViewModel.park(
                        userId,
                        reservationId
                    )
                }
                ReservationViewModel.onBeforeReservationPark(sheetModel)
            } else {
                onError()
            }
        }
    }
}
