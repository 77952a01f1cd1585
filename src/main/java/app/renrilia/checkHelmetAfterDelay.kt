/*
 * Starts the helmet check one second later, and only when the remote vehicle config enables it.
 */
package app.renrilia

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

internal suspend fun checkHelmetAfterDelay(handler: ReservationFlowHandler) {
    if (!handler.customerConfiguration.remoteConfig.vehicle.helmetCheck) return

    delay(TimeUnit.SECONDS.toMillis(1))
    handler.startHelmetCheck()
}
