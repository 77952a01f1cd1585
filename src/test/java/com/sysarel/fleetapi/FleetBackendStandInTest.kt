/*
 * Exercises the API layer as ApiModule wires it against FleetStubServer, whose start returns the
 * base URL handed to UrlChangeHandler. A single scenario follows a user through logins with a
 * wrong password, without a code and with a code, a reservation refused for unaccepted terms,
 * acceptance of the terms, a successful reservation and its cancellation, and checks the vehicle's
 * reservationState before and after. The server keeps state across these calls, so the steps
 * depend on their order. tearDown stops the server and clears the custom URL.
 */
package com.sysarel.fleetapi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysarel.common.RxImmediateSchedulerRule
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.di.ApiModule
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.repository.AuthRepository
import com.sysarel.fleetapi.repository.TermsRepository
import com.sysarel.fleetapi.repository.UserAuthRepository
import com.sysarel.fleetapi.repository.reservation.ReservationRemoteDataSource
import com.sysarel.fleetapi.repository.vehicle.VehicleRemoteDataSource
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.server.FleetStubServer

/**
 * The fleet API layer, wired as ApiModule wires it, against the fleet backend stand-in of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
class FleetBackendStandInTest {

    @get:Rule
    val rxRule = RxImmediateSchedulerRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = ApiModule()
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        // The URL from start is set before init and before Retrofit is built from provideBaseUrl.
        UrlChangeHandler.setCustomUrl(context, FleetStubServer.start())
        UrlChangeHandler.init(context)
        // retrofit is read inside the lambda, so the lambda must not run before the assignment
        // below.
        val authenticator = TokenRefreshAuthenticator { AuthRepository(module.provideAuthService(retrofit)) }
        retrofit = module.provideRetrofit(
            module.provideBaseUrl(), module.provideOkHttpClient(authenticator, "1.0"),
            module.provideAdapterFactory(), module.provideConverter()
        )
        // Clears any authentication left in ApiConfiguration's static state by earlier tests.
        ApiConfiguration.clearAuthentication()
    }

    @After
    fun tearDown() {
        FleetStubServer.stop()
        UrlChangeHandler.setCustomUrl(context, null)
    }

    /**
     * Stores a v3 basic credential built from a fixed account and the given password, then runs
     * the combined v3 and v4 login with the given code.
     */
    private fun logIn(password: String, code: String) = ApiConfiguration.setAuthentication(
        ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BASIC,
        Base64.getEncoder().encodeToString("anna@example.com:$password".toByteArray())
    ).let { UserAuthRepository(module.provideUserService(retrofit), module.provideAuthService(retrofit)).loginV3andV4(code) }

    @Test
    fun aUserLogsInAndReservesAVehicleThatIsNoLongerFreeUntilTheReservationIsCancelled() {
        // A wrong password makes the login fail with HTTP 401, read through ErrorHandler.
        assertEquals(401, ErrorHandler.handleResponse(logIn("wrong-password", "123456").test().errors().single()).code)
        // The right password with an empty code still answers, with the user's code set to 202.
        assertEquals(202, logIn("password123", "").blockingGet().user.code)
        // With the code, the login also returns an auth part whose token must be set.
        val (user, auth) = logIn("password123", "123456").blockingGet()
        assertNotNull(auth?.token)
        val userId = user.userId!!.toLong()

        val reservations = ReservationRemoteDataSource(module.provideReservationService(retrofit))
        // The first reservation is refused with TERMS_NOT_ACCEPTED.
        val refused = ErrorHandler.handleResponse(reservations.startReservation(userId, 11, 600).test().errors().single())
        assertEquals("TERMS_NOT_ACCEPTED", refused.error)
        // blockingGet rethrows any error, so a failed acceptance stops the test here.
        TermsRepository(module.provideTermsService(retrofit)).acceptTerms(31, 1).blockingGet()
        val reservation = reservations.startReservation(userId, 11, 600).blockingGet()
        assertEquals(ReservationState.RESERVED, reservation.reservationState)
        assertEquals(10L, reservation.preReservationDuration)

        val vehicles = VehicleRemoteDataSource(module.provideVehicleService(retrofit))
        // While reserved, the vehicle reports the numeric state of RESERVED.
        assertEquals(ReservationState.RESERVED.state, runBlocking { vehicles.getVehicleById(11, true, false) }.data?.reservationState)
        val cancelled = reservations.endReservation(userId, reservation.reservationId!!, null).blockingGet()
        assertEquals(ReservationState.RESERVATION_CANCELLED, cancelled.reservationState)
        // After cancelling, the vehicle's reservationState is back to 0.
        assertEquals(0, runBlocking { vehicles.getVehicleById(11, true, false) }.data?.reservationState)
    }
}
