package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.getSheetModel
import com.sysarel.feature_vehicle_sheet.getSheetViewModel
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.setUnlocking
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

internal class StartRideData : ReservationButtonData {

    private val isEnabled = isInteractionEnabled()

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_reservation_start)
    }

    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = {
        val userId = getSheetModel().userId.value
        if (userId != null) {
            // Registered before the hook below runs, so the handler is in place however soon the
            // hook reports readiness.
            ReservationViewModel.setOnReadyReservationStart { reservation ->
                getSheetModel().reservation.value = reservation

                val vehicleModel = getSheetModel().vehicle.value
                vehicleModel?.let {
                    // Loading and the interaction lock are set only once a vehicle is present.
                    isLoading.value = true
                    isInteractionEnabled().value = false
                    getSheetViewModel().startRide(
                        userId = userId,
                        carId = vehicleModel.carId,
                        reservationId = getSheetModel().reservation.value?.reservationId,
                        addressId = getSheetModel().paymentProfile.value?.address?.addressId,
                        bookedFleetAddonIds = getSheetModel().bookedFleetAddonIds.value,
                        vehicleUnlockPin = getSheetModel().twoFactorAuthPin.value
                    )
                } ?: onError()
            }
            ReservationViewModel.onBeforeReservationStart.invoke(
                getSheetModel()
            )
        } else {
            // With no user, nothing is started, but the unlock-animation callback is still
            // registered.
            onError()
        }

        ReservationViewModel.setOnShowUnlockAnimation { setUnlocking(true) }
    }

    override fun isEnabled(): MutableState<Boolean> = isEnabled
}
