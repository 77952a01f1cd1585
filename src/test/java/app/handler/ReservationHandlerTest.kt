/*
 * Logs in, accepts the terms and starts a reservation for user 7 on car 11. It records the
 * reservation on the current user and in ReservationHandler, then checks that the active
 * reservation arrives with its vehicle. Once the reservation is opened, ending the ride at the
 * first point is refused with PARKING_NOT_ALLOWED, and ending it at the second point succeeds.
 */
package app.handler

import app.CoreGraph
import app.CoreTestApp
import app.global.UserDataProvider
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The active reservation with its vehicle, and ending the ride: refused in a no-parking zone,
 * ended inside the business area.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class ReservationHandlerTest {

    @Test
    fun theActiveReservationComesWithItsVehicleAndTheRideEndsOnlyWhereParkingIsAllowed() {
        val graph = CoreGraph()
        val api = graph.get<FleetAPI>()
        graph.logIn()
        api.terms.acceptTerms(31, 1).blockingGet()
        val reserved = api.reservation.startReservation(7, 11, 600).blockingGet()
        // Recorded on both the user and the handler before the active reservation is looked up.
        graph.get<UserDataProvider>().currentUser!!.setReservationId(reserved.reservationId!!)
        ReservationHandler.setReservation(graph.context, reserved)

        var active: Pair<Reservation?, Vehicle?>? = null
        // The callback runs asynchronously; await polls until it has set the pair.
        ReservationHandler.getActiveReservation(api, graph.context, { reservation, vehicle -> active = reservation to vehicle })
        val (reservation, vehicle) = graph.await("active reservation") { active }
        assertEquals(ReservationState.RESERVED, reservation!!.reservationState)
        assertEquals(11L, vehicle!!.carId)

        api.reservation.open(7, reserved.reservationId!!, ReservationRequestBody(carId = 11)).blockingGet()
        // Turns the callback result into a return value by polling until the state is set.
        fun endRide(at: LatLng): ReservationHandler.EndRideState {
            var ended: ReservationHandler.EndRideState? = null
            ReservationHandler.endRide(7, reserved.reservationId!!, at, { ended = it.value }, api)
            return graph.await("end of the ride") { ended }
        }
        // The cast throws and fails the test if a SUCCESS arrives instead of ERROR.
        val refused = endRide(LatLng(53.5505, 9.992)) as ReservationHandler.EndRideState.ERROR
        assertEquals("PARKING_NOT_ALLOWED", refused.error.error)
        val ended = endRide(LatLng(53.56, 10.02)) as ReservationHandler.EndRideState.SUCCESS
        assertEquals(ReservationState.RESERVATION_ENDED, ended.data.reservationState)
    }
}
