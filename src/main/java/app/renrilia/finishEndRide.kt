/*
 * Resets the end-ride flags to idle, then hides the end-ride sheet on the handler.
 */
package app.renrilia

import androidx.compose.runtime.MutableState

internal suspend fun finishEndRide(
    handler: ReservationFlowHandler,
    isLoading: MutableState<Boolean>,
    isCancellable: MutableState<Boolean>,
) {
    isLoading.value = false
    isCancellable.value = true
    handler.endRideSheetState.hide()
}
