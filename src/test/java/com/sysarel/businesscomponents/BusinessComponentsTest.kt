/*
 * Runs business-component view models against FleetStubServer through FleetAPI, with
 * FleetStandInApp as the application. Tests read callbacks and LiveData right after each call,
 * relying on RxImmediateSchedulerRule for the Rx work they trigger. The API is built lazily, on
 * its first use in a test. After each test the stub server is stopped and the custom base URL is
 * cleared, and the application's onCreate sets both up again for the next test.
 */
package com.sysarel.businesscomponents

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.sysarel.businesscomponents.payment.card.PaymentCardViewModel
import com.sysarel.businesscomponents.payment.paymentproviders.card.CardValidation
import com.sysarel.businesscomponents.payment.profiles.PaymentProfilesViewModel
import com.sysarel.businesscomponents.territories.contains
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthEmailViewModel
import com.sysarel.common.RxImmediateSchedulerRule
import com.sysarel.feature_in_app_checkpoints.InAppCheckpointViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.model.PaymentTypes
import com.sysarel.fleetapi.model.UserAuth
import com.sysarel.uikit.UiKit
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.FleetStubServer

/**
 * The business components' jobs against the fleet backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FleetStandInApp::class)
class BusinessComponentsTest {

    @get:Rule
    val rxRule = RxImmediateSchedulerRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lazy, so FleetAPI is created only when a test first touches it, once the application is up.
     */
    private val api by lazy { FleetAPI(context) }

    @After
    fun tearDown() {
        FleetStubServer.stop()
        UrlChangeHandler.setCustomUrl(context, null)
    }

    /**
     * Enters the credentials, then completes the code step, blocking until the login returns;
     * tests that need a user call this first.
     */
    private fun logIn() = FleetStandInApp.enterCredentials().also { api.userAuth.loginV3andV4("123456").blockingGet() }

    @Test
    fun theMailedCodeLogsTheUserIn() {
        val login = TwoFactorAuthEmailViewModel(api)
        FleetStandInApp.enterCredentials()
        var sent = false
        var loggedIn: UserAuth? = null
        val errors = mutableListOf<FleetError>()
        login.requestCode({ sent = true }, { errors += it })
        // The wrong code must reach the error callback and leave loggedIn null.
        login.logIn("000000", { loggedIn = it }, { errors += it })
        assertEquals(null, loggedIn)
        login.logIn("123456", { loggedIn = it }, { errors += it })
        assertTrue(sent)
        // Exactly one error, the wrong code's; the right code adds none.
        assertEquals(listOf("INVALID_MFA_TOKEN"), errors.map { it.error })
        assertEquals("anna@example.com", loggedIn?.user?.email)
        assertNotNull(loggedIn?.auth?.token)
    }

    @Test
    fun profilesPairAddressesWithTheirMethodsAndANewCardIsCheckedThenDeclined() {
        logIn()
        val profiles = PaymentProfilesViewModel(api).apply { getPaymentProfiles() }
        // Each profile is reduced to its address title and the name of its payment method.
        assertEquals(listOf("Home" to "Visa 4242"), profiles.getPaymentLiveData.value!!.data!!.map { it.address.title to it.paymentMethods?.name })

        val cards = PaymentCardViewModel(api)
        // A fixed reference date, so expiry results do not depend on today's date.
        val june2025 = Calendar.getInstance().apply { set(2025, Calendar.JUNE, 15) }
        // The flags read as number, expiry and security code: month 13 fails only the middle one,
        // May 2025 is already past the reference date, and a year is taken as 25 or as 2030.
        assertEquals(CardValidation(true, true, true), cards.validateCard("4242 4242 4242 4242", 6, 25, "123", june2025))
        assertEquals(CardValidation(false, false, false), cards.validateCard("4242 4242 4242 4241", 5, 25, "12", june2025))
        assertEquals(CardValidation(true, false, true), cards.validateCard("378282246310005", 13, 2030, "1234", june2025))
        assertEquals(CardValidation(false, true, false), cards.validateCard("4242", 1, 2026, "12a", june2025))

        val (gateway, clientSecret) = cards.fetchSetup(PaymentTypes.CREDIT_CARD).blockingGet()
        assertEquals("stripe", gateway.name)
        assertTrue(clientSecret.startsWith("seti_"))
        // Adding the method fails; the observer's single error is mapped to the backend's error
        // code.
        val declined = cards.addPaymentMethod(gateway, PaymentTypes.CREDIT_CARD, "Visa 4242", "pm_card").test().errors().single()
        assertEquals("PAYMENT_METHOD_DECLINED", ErrorHandler.handleResponse(declined).error)
    }

    @Test
    fun incentiveTerritoriesAreDrawnAndAPointLiesInAnAreaButNotInItsCutouts() {
        val territories = TerritoriesViewModel(api).apply { getPolygonCoordinates() }
        // Only territory 4 comes back among the drawn polygons, and territoryMap is keyed by that
        // same id.
        assertEquals(listOf(4L), territories.polygonCoordinatesLiveData.value!!.data!!.map { it.first })
        assertTrue(territories.territoryMap.getValue(4).contains(LatLng(53.567, 9.98)))

        val businessArea = api.territory.getTerritories().blockingGet().first { it.territoryId == 1L }
        // Territory 1 takes the first point, but rejects one further north at 53.560 and one well
        // outside at 53.60.
        assertTrue(businessArea.contains(LatLng(53.553, 9.992)))
        assertFalse(businessArea.contains(LatLng(53.560, 9.990)))
        assertFalse(businessArea.contains(LatLng(53.60, 9.992)))
    }

    @Test
    fun aCheckpointSurveyTakesOneAnswerWithAStarRating() {
        logIn()
        val checkpoint = InAppCheckpointViewModel(api, UiKit(context, false))
        val outcomes = mutableListOf<String?>()
        val answer = { stars: Int -> checkpoint.sendSurveyAnswers(1, stars, "", { outcomes += "sent" }, { outcomes += ErrorHandler.handleResponse(it!!).error }) }
        // Ratings 0, 4 and 5 in turn: 0 is rejected without using up the survey, 4 is sent, and 5
        // fails because the survey is already answered.
        answer(0)
        answer(4)
        answer(5)
        assertEquals(listOf("INVALID_RATING", "sent", "SURVEY_ALREADY_ANSWERED"), outcomes)
    }
}
