/*
 * Stores the chosen addon id on the shared fragment model, then starts the held reservation.
 */
package app.renrilia

import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.model.Reservation

internal class AddonSelectedCallback(
    private val reservation: Reservation?,
) : (Long) -> Unit {
    override fun invoke(addonId: Long) {
        val model = RenriLiaFragment.renriLiaModel.value
        // Replaces any earlier list; nothing is stored when the model is null.
        model?.bookedFleetAddonIds?.value = listOf(addonId)
        ReservationViewModel.onReadyReservationStart(reservation)
    }
}
