/*
 * Function object that starts the held non-null reservation through the reservation view model
 * when it is invoked.
 */
package app.renrilia

import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.model.Reservation

private class ReservationStartCallback(
    private val reservation: Reservation,
) : () -> Unit {
    override fun invoke() = ReservationViewModel.onReadyReservationStart(reservation)
}
