/*
 * Supplies the start-ride button. When a user id is present, a click registers a handler on
 * ReservationViewModel that stores the delivered reservation and calls sheetViewModel.startRide,
 * then invokes the before-start hook with sheetModel. Every click also sets onShowUnlockAnimation
 * to raise isUnlocking.
 */
package com.sysarel.feature_vehicle_sheet.bottomcard.button

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.isUnlocking
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

internal class StartRideData : ReservationButtonData {

    /**
     * This is the same state object as isInteractionEnabled, so when a click disables interaction,
     * this button is disabled too.
     */
    override val isEnabled = isInteractionEnabled

    override fun getButtonText(context: Context): String {
        return context.getString(R.string.bottomcard_button_reservation_start)
    }

    override fun onClick(
        isLoading: MutableState<Boolean>,
        onError: () -> Unit
    ): () -> Unit = {
        val userId = sheetModel.userId.value
        if (userId != null) {
            // Registered before onBeforeReservationStart runs, so it is already in place whenever
            // a reservation is delivered; the stored reservation supplies reservationId below.
            ReservationViewModel.onReadyReservationStart = { reservation ->
                sheetModel.reservation.value = reservation

                val vehicleModel = sheetModel.vehicle.value
                vehicleModel?.let {
                    // Reached only when a vehicle is set; a null vehicle calls onError instead.
                    isLoading.value = true
                    isInteractionEnabled.value = false
                    sheetViewModel.startRide(
                        userId = userId,
                        vehicleId = vehicleModel.carId,
                        reservationId = sheetModel.reservation.value?.reservationId,
                        billingAddressId = sheetModel.paymentProfile.value?.address?.addressId,
                        fleetAddons = sheetModel.bookedFleetAddonIds.value,
                        twoFactorAuthPin = sheetModel.twoFactorAuthPin.value
                    )
                } ?: onError()
            }
            ReservationViewModel.onBeforeReservationStart.invoke(
                sheetModel
            )
        } else {
            onError()
        }

        ReservationViewModel.onShowUnlockAnimation = { isUnlocking = true }
    }
}
