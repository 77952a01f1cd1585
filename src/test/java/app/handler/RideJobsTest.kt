package app.handler

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.R
import app.StartedApp
import app.handler.support.SupportPromptHandler
import com.sysarel.feature_hardware_actions.HardwareActionsViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.Resource
import com.sysarel.verification.base.VerificationErrorData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ride, verification and support jobs through the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class RideJobsTest {

    @Test
    fun aReservationStartsOnlyWithTheSmsCodeThenHonksParksAndUnparks() {
        val main = StartedApp.start()
        val userId = StartedApp.logIn(main).userId.toLong()
        main.fleetAPI.terms.acceptTerms(3, 1).blockingGet()
        val sheet = ViewModelProvider(main)[ReservationViewModel::class.java]
        val state = { sheet.reservationState.value }
        sheet.reserve(userId, 11, 600)
        assertTrue(StartedApp.settle(3_000) { state().data?.reservationState == ReservationState.RESERVED })
        val id = state().data!!.reservationId!!
        main.fleetAPI.reservation.requestOtp(id).blockingGet()
        sheet.startRide(userId, 11, id, null, null, "0000")
        assertTrue(StartedApp.settle(3_000) { state().status == Resource.Status.ERROR })
        assertEquals("INVALID_PIN", ErrorHandler.handleResponse(state().error!!).error)
        sheet.startRide(userId, 11, id, null, null, "4321")
        assertTrue(StartedApp.settle(3_000) { state().data?.reservationState == ReservationState.OPENED })
        val hardware = ViewModelProvider(main)[HardwareActionsViewModel::class.java]
        hardware.greet(id)
        assertTrue(StartedApp.settle(3_000) { hardware.hardwareActionState.value.status == Resource.Status.SUCCESS })
        sheet.park(userId, id)
        assertTrue(StartedApp.settle(3_000) { state().data?.isParkModeEnabled == true })
        sheet.unpark(userId, id)
        assertTrue(StartedApp.settle(3_000) { state().data?.isParkModeEnabled == false })
        assertEquals(ReservationState.OPENED, state().data?.reservationState)
    }

    @Test
    fun theIdVerificationStandInRefusesWithoutRetryAndTheUserStaysUnverified() {
        val main = StartedApp.start()
        val user = StartedApp.logIn(main, "ben@example.com", "password456", "654321")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        var result: Pair<Boolean, VerificationErrorData?>? = null
        LicenseVerificationHandler.initVerification(main, "key", "secret", user.userReference) { ok, error -> result = ok to error }
        assertTrue(StartedApp.settle(3_000) { result != null })
        assertFalse(result!!.first)
        assertEquals("ID verification is not available", result!!.second?.message)
        assertEquals(false, main.fleetAPI.user.getUser(user.userId).blockingGet().isDriverLicenceVerified)
    }

    @Test
    fun theSupportPromptListsItsEntriesWithoutAVehicleAndTheFaqOpensTheHelpPage() {
        val main = StartedApp.start()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_panel)
        assertTrue(StartedApp.settle(2_000) { nav.currentDestination?.id == R.id.basePanelFragment })
        SupportPromptHandler().show()
        StartedApp.settle(500)
        val labels = listOf(R.string.support_alert_button_call, R.string.support_alert_button_mail, R.string.support_alert_button_faq).map { main.getString(it) }
        val dialog = main.supportFragmentManager.findFragmentByTag("SUPPORT_DIALOG_TAG")!!.requireView()
        val find = { label: String -> ArrayList<View>().also { dialog.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) } }
        val texts = labels.map { find(it).single() as TextView }
        assertTrue(find(main.getString(R.string.support_alert_button_damage_report)).isEmpty())
        texts.last().performClick()
        StartedApp.settle(500)
        assertEquals(R.id.webFragment, nav.currentDestination?.id)
    }
}
