/*
 * Asks the handler to show terms of service, with a callback built from the same handler, scope
 * and model.
 */
package app.renrilia

import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel

import kotlinx.coroutines.CoroutineScope

internal class RequestTermsOfService(
    private val handler: ReservationFlowHandler,
    private val scope: CoroutineScope,
    private val model: RenriLiaModel
) : () -> Unit {
    override fun invoke() {
        // The callback either shows the terms sheet or continues the reservation flow.
        handler.requestToSToShow(TermsOfServiceCallback(handler, scope, model))
    }
}
