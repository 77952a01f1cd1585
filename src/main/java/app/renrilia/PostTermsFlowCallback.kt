/*
 * When invoked, it launches a coroutine in the given scope that hands the reservation, possibly
 * null, and that same scope to the handler's pre-ride questionnaire start.
 */
package app.renrilia

import com.sysarel.fleetapi.model.Reservation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PostTermsFlowCallback(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler,
) : (Reservation?) -> Unit {
    override fun invoke(reservation: Reservation?) {
        scope.launch {
            handler.startPreRideQuestionnaire(scope, reservation)
        }
    }
}
