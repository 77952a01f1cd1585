/*
 * Continue-ride button that checks for a user and reservation at tap time. It installs an unpark
 * action on the reservation view model and then fires the pre-unpark hook with the sheet model.
 * The unpark action sets loading and disables interaction for the whole sheet.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context

import androidx.compose.runtime.MutableState

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

class ContinueRideData : ReservationButtonData {
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String =
        context.getString(R.string.bottomcard_button_reservation_continue)

    override fun onClick(isLoading: MutableState<Boolean>, onError: () -> Unit): () -> Unit = {
        val userId = sheetModel.userId.value
        val reservationId = sheetModel.reservation.value?.reservationId
        if (userId != null && reservationId != null) {
            // Stored as a callback for later rather than run now; isLoading and the shared
            // isInteractionEnabled are set before sheetViewModel.unpark starts.
            ReservationViewModel.onReadyReservationUnpark = {
                isLoading.value = true
                isInteractionEnabled.value = false
                sheetViewModel.unpark(userId, reservationId)
            }
            // Comes after the assignment above, so anything this hook triggers sees the callback
            // for this reservation.
            ReservationViewModel.onBeforeReservationUnpark.invoke(sheetModel)
        } else {
            onError()
        }
    }
}
