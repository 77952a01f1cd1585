/*
 * Forwards the reservation, possibly null, unchanged to the wrapped success callback.
 */
package app.renrilia

import com.sysarel.fleetapi.model.Reservation

private class ReservationSuccessCallback(
    private val onSuccess: (Reservation?) -> Unit,
) : (Reservation?) -> Unit {
    override fun invoke(reservation: Reservation?) = onSuccess(reservation)
}
