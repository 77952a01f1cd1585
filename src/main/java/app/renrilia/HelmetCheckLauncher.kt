/*
 * Wraps the helmet check as a no-argument callback that starts it in a coroutine on the given
 * scope.
 */
package app.renrilia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HelmetCheckLauncher(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            checkHelmetAfterDelay(handler)
        }
    }
}
