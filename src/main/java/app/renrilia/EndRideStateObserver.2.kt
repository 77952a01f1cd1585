/*
 * Observer of end-ride state that receives the state and ignores it entirely.
 */
package app.renrilia

import androidx.compose.runtime.State

import app.handler.ReservationHandler

internal object EndRideStateObserver : (State<ReservationHandler.EndRideState>) -> Unit {
    override fun invoke(it: State<ReservationHandler.EndRideState>) { Unit }
}
