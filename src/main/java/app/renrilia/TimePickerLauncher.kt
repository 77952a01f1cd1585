/*
 * A callback that opens the reservation time picker in a coroutine on the given scope, and it is
 * set to run once the terms are accepted.
 */
package app.renrilia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimePickerLauncher(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            showTimePickerAfterTerms(handler)
        }
    }
}
