/*
 * Handles a repeated reservation delivery the same way: stores it in the fragment model, reshows
 * the sheet for the vehicle and passes it on.
 */
package app.renrilia

import app.handler.ReservationHandler

import com.sysarel.fleetapi.model.Reservation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReservationReceivedAgain(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler
) : (Reservation) -> Unit {
    override fun invoke(it: Reservation) {
        // A null fragment model skips the store without error.
        RenriLiaFragment.renriLiaModel.value?.reservation?.value = it
        // The vehicle is read when the coroutine runs, so showing uses whatever vehicle the model
        // holds then.
        scope.launch {
            RenriLiaFragment.renriLiaModel.value?.vehicle
                ?.value?.let {
                    RenriLiaFragment.showRenriLia(vehicle = it)
                }
        }
        // Here it refers to the reservation; with no current activity, ReservationHandler is not
        // called.
        handler.activityAccessor.getCurrentActivity()?.let { activity -> ReservationHandler.setReservation(activity, it) }
    }
}
