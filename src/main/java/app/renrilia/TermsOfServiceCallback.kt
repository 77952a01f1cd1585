/*
 * Handles the answer to a terms request by either deferring the post-terms flow until acceptance
 * or starting it at once.
 */
package app.renrilia

import com.sysarel.feature_terms_of_service.TermsOfServiceDTO
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the terms sheet when there are terms to accept, otherwise continues the reservation flow.
internal class TermsOfServiceCallback(
    private val handler: ReservationFlowHandler,
    private val scope: CoroutineScope,
    private val model: RenriLiaModel
) : (TermsOfServiceDTO?) -> Unit {
    override fun invoke(dto: TermsOfServiceDTO?) {
        if (dto != null) {
            // The starter is stored before the sheet is shown, so it is already in place when
            // acceptance is signalled; it keeps the same scope and model.
            handler.onTermsOfServiceAccepted.value = PostTermsFlowStarter(handler, scope, model)
            // Showing runs in a coroutine launched on the flow's scope, so invoke does not wait
            // for it.
            scope.launch { handler.termsOfServiceState.show(dto) }
        } else {
            // The flow starts with the reservation value the model holds at this moment.
            handler.startPostTermsFlow(scope, model.reservation.value)
        }
    }
}
