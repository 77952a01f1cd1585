/*
 * Callback that asks the reservation flow handler to start the end-ride sheet in its stored scope.
 */
package app.renrilia

import kotlinx.coroutines.CoroutineScope

internal class EndRideSheetStarter(
    private val handler: ReservationFlowHandler,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        handler.startEndRideSheet(scope)
    }
}
