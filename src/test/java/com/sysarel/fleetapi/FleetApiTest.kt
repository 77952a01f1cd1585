/*
 * Checks the fleet API stack as ApiModule assembles it, with MockWebServer as the backend: the
 * request line, body and Authorization header of a reservation, a cached read and the FleetError
 * built from an error body, and the renewal of a rejected v4 token. Each test queues its responses
 * before the call, because MockWebServer answers in queue order, and then reads the recorded
 * requests back with takeRequest in the same order. setUp clears stored authentication, so every
 * test sets the credentials it needs. The reservation repository writes to an in-memory Room
 * database that is opened per test and closed in tearDown.
 */
package com.sysarel.fleetapi

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sysarel.common.RxImmediateSchedulerRule
import com.sysarel.fleetapi.api.TokenRefreshAuthenticator
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.di.ApiModule
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.persistence.AppDatabase
import com.sysarel.fleetapi.repository.AuthRepository
import com.sysarel.fleetapi.repository.PaymentRepository
import com.sysarel.fleetapi.repository.reservation.ReservationRemoteDataSource
import com.sysarel.fleetapi.repository.reservation.ReservationRepository
import androidx.room.Room
import io.reactivex.observers.TestObserver
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The fleet API against a local server, wired as ApiModule wires it, with the base URL set through
 * UrlChangeHandler's custom URL.
 */
@RunWith(RobolectricTestRunner::class)
class FleetApiTest {

    @get:Rule
    val rxRule = RxImmediateSchedulerRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = MockWebServer()
    private lateinit var retrofit: Retrofit
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        // The custom URL is set before init and before provideBaseUrl is called; v4 calls then
        // land under /api/v4/ and v3 calls under /api/prod/v3.02, as the recorded request lines
        // show.
        UrlChangeHandler.setCustomUrl(context, server.url("/api/v4/").toString())
        UrlChangeHandler.init(context)
        val module = ApiModule()
        // retrofit is read inside the lambda, which works only if the lambda runs after the
        // assignment below; the token renewal test goes through this path.
        val authenticator = TokenRefreshAuthenticator { AuthRepository(module.provideAuthService(retrofit)) }
        retrofit = module.provideRetrofit(
            module.provideBaseUrl(), module.provideOkHttpClient(authenticator, "1.0"),
            module.provideAdapterFactory(), module.provideConverter()
        )
        // allowMainThreadQueries lets the repository's DAO calls run on the test thread.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Authentication is held in ApiConfiguration's static state, so tokens set by an earlier
        // test would otherwise leak into this one.
        ApiConfiguration.clearAuthentication()
    }

    @After
    fun tearDown() {
        server.shutdown()
        database.close()
    }

    /**
     * A new repository is built on every call; only the database carries state from one call to
     * the next.
     */
    private fun reservations() = ReservationRepository(
        ReservationRemoteDataSource(ApiModule().provideReservationService(retrofit)), database.reservationDao()
    )

    /**
     * Waits up to five seconds for a value or an error, idling the Robolectric main looper each
     * round so that work posted to it runs; on timeout it returns without failing, and the
     * caller's single() fails instead.
     */
    private fun <T> TestObserver<T>.awaitTerminal(): TestObserver<T> = apply {
        val deadline = System.currentTimeMillis() + 5_000
        while (valueCount() == 0 && errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun reservingSendsTheRideRequestWithTheV3CredentialAndReadsTheReservation() {
        ApiConfiguration.setAuthentication(ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BEARER, "v3token")
        // reservationState arrives as the string "2" and has to map to RESERVED.
        server.enqueue(MockResponse().setBody("""{"reservationId":11,"carId":42,"reservationState":"2","isParkModeEnabled":false}"""))

        val reservation = reservations().startReservation(7, 42, 900).blockingGet()

        val request = server.takeRequest()
        // User 7 goes into the path, while carId and duration form the JSON body, and the v3 token
        // is sent as a bearer header.
        assertEquals("POST /api/prod/v3.02/users/7/reservations/new HTTP/1.1", request.requestLine)
        assertEquals("""{"carId":42,"duration":900}""", request.body.readUtf8())
        assertEquals("Bearer v3token", request.getHeader("Authorization"))
        assertEquals(ReservationState.RESERVED, reservation.reservationState)
        assertEquals(false, reservation.isParkModeEnabled)
        // receivedTimestamp is absent from the response body, so it is set on the client side.
        assertNotNull(reservation.receivedTimestamp)
        // The v3 URL is derived from the custom base URL: it keeps the server's host and port and
        // replaces the path.
        assertEquals("http://${server.hostName}:${server.port}/api/prod/v3.02", UrlChangeHandler.getV3Url(context.getString(R.string.url_api)))
    }

    @Test
    fun reservationIsServedFromTheCacheAndAnErrorCarriesTheBackendCode() {
        server.enqueue(MockResponse().setBody("""{"reservationId":11,"userId":7,"carId":42,"licencePlate":"B-AB 1"}"""))
        // The request line shows the query refreshHardwareAuth=false that getReservation adds.
        val loaded = reservations().getReservation(7, 11).toSingle(true).test().awaitTerminal()
        assertEquals("GET /api/prod/v3.02/users/7/reservations/11?refreshHardwareAuth=false HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("B-AB 1", loaded.values().single().data?.licencePlate)

        // A 409 with a JSON body becomes a FleetError carrying the body's code 4711 and error
        // text, not the HTTP status.
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"code":4711,"error":"vehicle taken"}"""))
        val failed = reservations().getReservation(7, 11).toSingle(true).test().awaitTerminal()
        val error = failed.errors().single() as FleetError
        assertEquals(4711, error.code)
        assertEquals("vehicle taken", error.message)
    }

    @Test
    fun anExpiredV4TokenIsRenewedOnceWithTheV3Credential() {
        ApiConfiguration.setAuthentication(ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BEARER, "v3token")
        // Without a version argument the token is stored for v4, so v3 keeps v3token while v4
        // holds old, as the headers below show.
        ApiConfiguration.setAuthentication(accessToken = "old")
        // Three responses for three requests: the 401 makes the authenticator log in once with the
        // v3 credential, and the payment call is then repeated with the new token.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"token":"new"}"""))
        server.enqueue(MockResponse().setBody("""{"data":[{"id":5,"name":"card"}]}"""))

        val methods = PaymentRepository(ApiModule().providePaymentService(retrofit)).fetchPaymentMethods().blockingGet()

        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val renewal = server.takeRequest()
        assertEquals("POST /api/v4/auth/login HTTP/1.1", renewal.requestLine)
        assertEquals("Bearer v3token", renewal.getHeader("Authorization"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals(5L, methods.data.single().id)
        // receiveTimestamp is not in the body either and is filled in on the client.
        assertNotNull(methods.data.single().receiveTimestamp)
        // The renewed token is stored, so later v4 calls send it.
        assertEquals("new", ApiConfiguration.getAuthenticationToken())
    }
}
