/*
 * Suspending callback that delegates to the handler to show the sheet and hide the end-ride view.
 */
package app.renrilia

import kotlinx.coroutines.CoroutineScope

internal class ShowRenriLiaAndHideEndRide(
    private val handler: ReservationFlowHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.showRenriLiaAndHideEndRide()
    }
}
