/*
 * Runs the reservation sheet end to end against FleetStubServer: a reserve is refused until the
 * location's terms are accepted, then succeeds, and endRide with its last flag set ends the
 * reservation as cancelled. ReservationViewModel reports results through its static hooks
 * onAfterReservationReserve and onAfterReservationEnd as well as through reservationState, and the
 * test reads both. tearDown stops the server and clears the custom URL, so no later test inherits
 * them.
 */
package com.sysarel.feature_vehicle_sheet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysarel.businesscomponents.FleetStandInApp
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.common.RxImmediateSchedulerRule
import com.sysarel.feature_terms_of_service.TermsOfServiceViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.uikit.UiKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.FleetStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = FleetStandInApp::class)
class ReservationFlowTest {

    /**
     * Each assertion reads state right after the call that produced it, which needs the Rx work to
     * have finished by then.
     */
    @get:Rule
    val rxRule = RxImmediateSchedulerRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        FleetStubServer.stop()
        UrlChangeHandler.setCustomUrl(context, null)
    }

    @Test
    fun theVehicleIsReservedOnceTheLocationsTermsAreAcceptedAndTheReservationIsCancelled() {
        val api = FleetAPI(context)
        FleetStandInApp.enterCredentials()
        // The login is blocked on, and the user id, asserted non-null here, is turned into the
        // Long that the sheet's calls take.
        val userId = api.userAuth.loginV3andV4("123456").blockingGet().user.userId!!.toLong()
        val sheet = ReservationViewModel(api, FleetLocalConfig(context), CustomerConfiguration(api, FleetConfig()), UiKit(context, false))
        var reserved: Reservation? = null
        var ended: Pair<Reservation, Boolean>? = null
        // The hooks are static, so they are set before the first call and write into the locals
        // above.
        ReservationViewModel.onAfterReservationReserve = { reserved = it }
        ReservationViewModel.onAfterReservationEnd = { reservation, cancel -> ended = reservation to cancel }

        sheet.reserve(userId, 11, 600)
        // The first reserve fails; ErrorHandler parses the failure held in reservationState to get
        // the backend's error text.
        assertEquals("TERMS_NOT_ACCEPTED", ErrorHandler.handleResponse(sheet.reservationState.value.error!!).error)

        // the sheet sends the release the terms DTO holds
        val terms = TermsOfServiceViewModel(api)
        terms.acceptTermsOfService(termsReleaseId = 3, locationId = 1)
        // Reserving again only makes sense once the acceptance has reached SUCCESS.
        assertEquals(Resource.Status.SUCCESS, terms.termsOfServiceState.value.status)

        sheet.reserve(userId, 11, 600)
        assertEquals(ReservationState.RESERVED, reserved?.reservationState)
        // The state holds the same reservation that the reserve hook received.
        assertEquals(reserved, sheet.reservationState.value.data)

        // The last argument true asks for a cancel, and the end hook passes it back as its
        // Boolean.
        sheet.endRide(userId, reserved!!.reservationId!!, null, true)
        assertEquals(ReservationState.RESERVATION_CANCELLED, ended?.first?.reservationState)
        assertEquals(true, ended?.second)
    }
}
