/*
 * When invoked, it launches a coroutine that reads the reservation from the shared fragment model
 * and opens the handler's addon sheet with it.
 */
package app.renrilia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreRideQuestionnaireStarter(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Yields null if the model or its reservation is unset.
            val reservation = RenriLiaFragment.renriLiaModel.value?.reservation?.value
            handler.startAddonSheet(reservation)
        }
    }
}
