package app.handler

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.R
import app.StartedApp
import app.banner.map.BannerVerificationQueue
import app.handler.support.SupportPromptHandler
import com.sysarel.feature_hardware_actions.HardwareActionsViewModel
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.model.LatLng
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

    /** The click of the Compose node on screen that shows the text, as a tap on it runs it. */
    private fun composeClick(view: View, text: String): (() -> Boolean)? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } ?: node.children.firstNotNullOfOrNull(::find)
        if (view is RootForTest) return find(view.semanticsOwner.unmergedRootSemanticsNode)?.config?.getOrNull(SemanticsActions.OnClick)?.action
        return (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeClick(it, text) }
    }

    @Test
    fun theLicenceBannerOpensTheVideoVerificationAndTheIdVerificationStandInRefusesWithoutRetry() {
        val main = StartedApp.start()
        // the map's banner (shared by the run's tests) comes to rest before the login: one that comes while it moves waits for the next user refresh
        val banner = BannerVerificationQueue.state
        assertTrue(StartedApp.settle(3_000) { !banner.isAnimationRunning })
        val user = StartedApp.logIn(main, "ben@example.com", "password456", "654321")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the map's banner for a licence not yet verified: its link opens the video verification
        val link = main.getString(R.string.banner_user_verification_license_not_submitted_description) + " \u2197"
        assertTrue(StartedApp.settle(3_000) { composeClick(main.window.decorView, link) != null })
        composeClick(main.window.decorView, link)!!.invoke()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_panel)
        assertTrue(StartedApp.settle(1_000) { nav.currentDestination?.id == R.id.fragmentVideoVerification })
        // the ID scan that the screen starts when config_jumio_verification_enabled is set (it is not here) refuses without retry
        var result: Pair<Boolean, VerificationErrorData?>? = null
        LicenseVerificationHandler.initVerification(main, "key", "secret", user.userReference) { ok, error -> result = ok to error }
        assertTrue(StartedApp.settle(3_000) { result != null })
        assertFalse(result!!.first)
        assertEquals("ID verification is not available", result!!.second?.message)
        assertEquals(false, main.fleetAPI.user.getUser(user.userId).blockingGet().isDriverLicenceVerified)
    }

    @Test
    fun theSupportPromptListsItsEntriesWithoutAVehicleTheFaqOpensTheHelpPageAndAPointOfInterestItsDetail() {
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
        // a point of interest's detail, opened as its map marker does, shows its formatted description
        nav.popBackStack()
        val poi = main.fleetAPI.pointsOfInterest.getPointsOfInterest(LatLng(53.6, 10.1), LatLng(53.5, 9.9)).blockingGet().first()
        nav.navigate(R.id.pointOfInterestDetailFragment, bundleOf("pointOfInterest" to poi))
        StartedApp.settle(500)
        assertEquals("Swap batteries here.", main.findViewById<TextView>(R.id.pointOfInterestDetailDescription).text.toString())
    }
}
