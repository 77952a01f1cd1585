/*
 * Cancel-reservation button that shares the sheet-wide interaction flag and, when a user and
 * reservation exist, asks the reservation view model to end the reservation.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

class CancelReservationData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String =
        context.getString(R.string.bottomcard_button_reservation_cancel)

    /**
     * The ids are read when the returned lambda runs, not when onClick is called, so they reflect
     * the sheet model at tap time.
     */
    override fun onClick(isLoading: MutableState<Boolean>, onError: () -> Unit): () -> Unit = {
        val userId = sheetModel.userId.value
        val reservationId = sheetModel.reservation.value?.reservationId
        if (userId != null && reservationId != null) {
            // True marks a cancellation; EndRideData calls the same hook with false.
            ReservationViewModel.onBeforeReservationEnd.invoke(true)
        } else {
            onError()
        }
    }
}
