package app.controller

import app.extension.toLegacyReservation
import app.model.Reservation
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.lib_logger.WunderLogger
import javax.inject.Inject

class ReservationController @Inject constructor(private val fleetAPI: FleetAPI, private val log: WunderLogger) {

    /**
     * Loads the reservation and hands it on as the legacy model; a failure, or a reservation the
     * legacy model can't hold, goes to onError.
     */
    fun getReservation(userId: Int, reservationId: Long, onSuccess: (Reservation) -> Unit, onError: (Throwable) -> Unit) {
        fleetAPI.reservation.getReservation(userId.toLong(), reservationId).toSingle(true)
            .map { it.data!!.toLegacyReservation(log)!! }
            .subscribe(onSuccess, onError)
    }
}
