/*
 * A callback that starts the post-terms flow on the handler for the model's current reservation.
 */
package app.renrilia

import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.fleetapi.model.Reservation

import kotlinx.coroutines.CoroutineScope

internal class PostTermsFlowStarter(
    private val handler: ReservationFlowHandler,
    private val scope: CoroutineScope,
    private val model: RenriLiaModel
) : () -> Unit {
    override fun invoke() {
        // The reservation value must be a non-null Reservation here, or the cast throws.
        handler.startPostTermsFlow(scope, model.reservation.value as Reservation)
    }
}
