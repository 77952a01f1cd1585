/*
 * Turns each end-ride state read from a Compose State into values for the shared loading and
 * cancellable flags, plus side effects on the handler. Success hides the end-ride sheet and
 * reports the reservation, an error raises a banner, and a null or unmatched state falls back to
 * the idle flags.
 */
package app.renrilia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.R
import app.handler.ReservationHandler

import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.model.ReservationState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EndRideStateObserver(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val isCancellable: MutableState<Boolean>,
    private val handler: ReservationFlowHandler,
) : (State<ReservationHandler.EndRideState?>) -> Unit {
    override fun invoke(state: State<ReservationHandler.EndRideState?>) {
        when (val value = state.value) {
            is ReservationHandler.EndRideState.SUCCESS -> {
                // finishEndRide is a suspending call, so it runs in a launched coroutine, and the
                // report below does not wait for it to finish.
                scope.launch { finishEndRide(handler, isLoading, isCancellable) }
                // The ended reservation is reported as free again
                ReservationViewModel.onAfterReservationEnd.invoke(
                    value.data.copy(reservationState = ReservationState.RESERVATION_STATE_FREE),
                    false
                )
            }
            is ReservationHandler.EndRideState.ERROR -> {
                isLoading.value = false
                isCancellable.value = true
                // The banner title falls back to the literal Error when there is no current
                // activity to resolve the string resource from.
                handler.onBannerError.invoke(
                    handler.activityAccessor.currentActivity?.resources?.getString(R.string.alert_error_title) ?: "Error",
                    value.error,
                )
            }
            is ReservationHandler.EndRideState.LOADING -> {
                isLoading.value = true
                isCancellable.value = false
            }
            else -> {
                isLoading.value = false
                isCancellable.value = true
            }
        }
    }
}
