/*
 * Subscribes to the graph's EventBus and collects every ReservationResponse into a queue. It then
 * logs in, accepts terms and drives the legacy requests in order: reserve car 11 for 600 s, lock,
 * cancel, and list the history. Each step waits for its answer in the queue before the next
 * request is sent, so answers are matched to requests by order alone. The lock and cancel requests
 * take no id; the reservation's id is set on the current user between creating and locking.
 */
package app.communication

import app.CoreGraph
import app.CoreTestApp
import app.communication.requests.CarReservationHandlingRequest
import app.communication.requests.ReservationRequest
import app.communication.responses.CarReservationHandlingResponse
import app.communication.responses.ReservationResponse
import app.global.UserDataProvider
import app.model.Reservation
import app.model.ReservationCreateModel
import app.vehicle.dto.VehicleDTO
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.Vehicle
import java.util.concurrent.LinkedBlockingQueue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy reservation requests (Apache HttpClient on a thread, answers on the bus) against the
 * fleet backend stand-in: reserve, a refused lock, cancel, the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class LegacyRequestsTest {

    /**
     * The answers are posted from the requests' threads, so a blocking queue collects them; poll
     * gives null until one arrives.
     */
    private val responses = LinkedBlockingQueue<ReservationResponse>()

    /**
     * Called by EventBus for each ReservationResponse posted once this test is registered.
     */
    @Subscribe
    fun onResponse(response: ReservationResponse) {
        responses += response
    }

    @Test
    fun aReservationIsMadeRefusedALockWhileNotOpenCancelledAndListedInTheHistory() {
        val graph = CoreGraph()
        // Registered before any request is sent, so no answer can be posted while nobody listens.
        graph.get<EventBus>().register(this)
        val user = graph.logIn()
        graph.get<FleetAPI>().terms.acceptTerms(31, 1).blockingGet()

        CarReservationHandlingRequest().createReservation(ReservationCreateModel().apply {
            vehicleBase = VehicleDTO(Vehicle(carId = 11))
            reservationDurationSeconds = 600
        })
        // The cast gives access to requestType and the returned reservation list.
        val created = graph.await("reservation") { responses.poll() } as CarReservationHandlingResponse
        assertEquals(Reservation.CarReservationHandlingType.CreateReservation, created.requestType)
        val reservation = created.reservationList.single()
        assertEquals(11, reservation.carId)
        assertEquals(2, reservation.reservationState)
        // The following lockCar and cancelReservation calls take no id; it is set here on the
        // logged-in user.
        graph.get<UserDataProvider>().currentUser!!.setReservationId(reservation.id)

        CarReservationHandlingRequest().lockCar()
        val refused = graph.await("lock answer") { responses.poll() }
        assertFalse(refused.didSucceed())
        // The lock is refused because the reservation has not been opened.
        assertEquals("INVALID_RESERVATION_STATE", refused.error.error)

        CarReservationHandlingRequest().cancelReservation()
        val cancelled = graph.await("cancellation") { responses.poll() } as CarReservationHandlingResponse
        assertEquals(5, cancelled.reservationList.single().reservationState)

        ReservationRequest().requestReservationHistory()
        val history = graph.await("history") { responses.poll() }
        assertTrue(history.didSucceed())
        // The history holds only the reservation made above, and it belongs to the logged-in user.
        assertEquals(listOf(reservation.id), history.reservationList.map { it.id })
        assertEquals(user.userId.toLong(), history.reservationList.single().userId)
    }
}
