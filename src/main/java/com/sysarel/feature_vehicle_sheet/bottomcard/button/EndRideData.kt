/*
 * End-ride button, enabled by the shared interaction flag, that calls the reservation end hook
 * when both a user id and a reservation id exist, and otherwise reports an error.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

class EndRideData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String =
        context.getString(R.string.bottomcard_button_reservation_end)

    override fun onClick(isLoading: MutableState<Boolean>, onError: () -> Unit): () -> Unit = {
        val userId = sheetModel.userId.value
        val reservationId = sheetModel.reservation.value?.reservationId
        if (userId != null && reservationId != null) {
            // False marks ending a ride; CancelReservationData passes true to the same hook.
            ReservationViewModel.onBeforeReservationEnd.invoke(false)
        } else {
            onError()
        }
    }
}
