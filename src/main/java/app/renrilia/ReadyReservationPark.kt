/*
 * Callback that forwards directly to the reservation view model's ready-reservation park action.
 */
package app.renrilia

import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel

internal object ReadyReservationPark : () -> Unit {
    override fun invoke() {
        ReservationViewModel.onReadyReservationPark()
    }
}
