package app.handler

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.MainActivity
import app.R
import app.StartedApp
import app.banner.global.GlobalBanner
import app.banner.map.BannerVerificationQueue
import app.handler.support.SupportPromptHandler
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.verification.base.VerificationErrorData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Ride, verification and support jobs through the started app; the vehicle sheet is Compose, tapped through its nodes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class RideJobsTest {

    /** The Compose nodes on screen, in the activity and its dialogs, merged as a finger meets them. */
    private fun shown(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach(::find)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }.filter { !it.boundsInWindow.isEmpty }
    }

    private fun SemanticsNode.caption() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun shows(caption: String) = shown().any { it.caption() == caption }

    /** Taps the enabled button with the caption (the topmost), or the icon button above the caption. */
    private fun tap(caption: String) {
        assertTrue(caption, StartedApp.settle(5_000) { shows(caption) })
        val nodes = shown()
        val label = nodes.last { it.caption() == caption }
        val x = label.boundsInWindow.center.x
        val button = if (SemanticsActions.OnClick in label.config) label else nodes.filter {
            SemanticsActions.OnClick in it.config && x in it.boundsInWindow.left..it.boundsInWindow.right && it.boundsInWindow.bottom <= label.boundsInWindow.top + 1
        }.maxBy { it.boundsInWindow.bottom }
        assertFalse("$caption is disabled", SemanticsProperties.Disabled in button.config)
        button.config[SemanticsActions.OnClick].action!!()
        StartedApp.settle(1_000)
    }

    /**
     * As anna at scooter 11: the first row of the nearby list opens its sheet; Reserve, the terms accepted, the time picker's
     * Reserve. Returns her id and the reservation that the stand-in holds.
     */
    private fun reserveFromTheList(main: MainActivity): Pair<Int, Long> {
        val userId = StartedApp.logIn(main).userId
        // she stands at scooter 11; ending a ride needs her position
        StartedApp.handPosition(main, 53.553, 9.992)
        Navigation.findNavController(main, R.id.nav_host_fragment_panel).navigate(R.id.action_basePanelFragment_to_nearbyFragment)
        val list = { main.findViewById<RecyclerView>(R.id.vehicleList) }
        assertTrue(StartedApp.settle(5_000) { (list()?.childCount ?: 0) > 0 })
        list().getChildAt(0).performClick()
        assertTrue(StartedApp.settle(5_000) { shows("Scooter 11") })
        if (shows("No, thanks")) tap("No, thanks") // the tracking prompt, up until the first answer of the run
        tap("Reserve")
        tap("I have read and accept the terms of service.")
        tap("Accept")
        assertTrue(StartedApp.settle(3_000) { shows("How long shall we hold the vehicle for you?") })
        tap("Reserve")
        assertTrue(StartedApp.settle(3_000) { shows("Reserved") && shows("Cancel") && shows("Start") })
        return userId to main.fleetAPI.user.getUser(userId).blockingGet().reservationId!!
    }

    /** The close button of the after-rental pictures, then the dialog's Continue: no pictures. */
    private fun skipThePictures(main: MainActivity) {
        assertTrue(StartedApp.settle(3_000) { main.findViewById<View>(R.id.cameraViewButtonClose) != null })
        main.findViewById<View>(R.id.cameraViewButtonClose).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_info_button_primary_action).performClick()
        StartedApp.settle(2_000)
    }

    @Test
    fun aNearbyRowOpensTheSheetWhoseReserveHoldsTheVehicleAfterTheTermsAndThePickerAndCancelFreesIt() {
        val main = StartedApp.start()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val (userId, _) = reserveFromTheList(main)
        tap("Cancel")
        assertTrue(StartedApp.settle(3_000) { shows("End the ride?") })
        tap("End ride")
        skipThePictures(main)
        assertNull(main.fleetAPI.user.getUser(userId).blockingGet().reservationId)
    }

    @Test
    fun theTextedCodeDialogClosesWhenThePhoneTurnsAsItCannotBeRebuiltWithoutWhatItWasGiven() {
        val main = StartedApp.start()
        val (_, reservationId) = reserveFromTheList(main)
        assertTrue(StartedApp.settle(10_000) { main.userDataProvider.currentUser?.reservationId == reservationId })
        tap("Start")
        assertNull(StartedApp.rotate().supportFragmentManager.findFragmentByTag("TwoFactorAuthSmsDialog"))
    }

    @Test
    fun aRideStartsOnlyWithTheTextedCodeThenHonksParksUnparksAndEndsWithTheRating() {
        val main = StartedApp.start()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val (userId, reservationId) = reserveFromTheList(main)
        // the app learns of the reservation with its next refresh of the user (every 7 s)
        assertTrue(StartedApp.settle(10_000) { main.userDataProvider.currentUser?.reservationId == reservationId })
        fun start(code: String) {
            GlobalBanner.bannerQueue.clear()
            tap("Start")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            (dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText(code)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            StartedApp.settle(1_000)
        }
        start("0000")
        assertEquals(listOf("The SMS code is wrong"), GlobalBanner.bannerQueue.map { it.subline })
        assertTrue(shows("Reserved"))
        start("4321")
        tap("I hold a valid driving licence.")
        tap("I will wear a helmet.")
        tap("Start ride")
        tap("No, thanks") // no add-on
        // the helmet check follows the unlocking overlay: 500 waits of 1 ms, each a turn of the main looper here
        assertTrue(StartedApp.settle(30_000) { shows("1 helmet") })
        tap("1 helmet")
        assertTrue(shows("Ride active"))
        tap("Ring")
        tap("Park")
        assertTrue(StartedApp.settle(3_000) { shows("Parked") && shows("Continue") })
        tap("Continue")
        assertTrue(StartedApp.settle(3_000) { shows("Ride active") && shows("Park") })
        assertEquals(emptyList<Any>(), GlobalBanner.bannerQueue.map { it.subline })
        tap("End ride")
        assertTrue(StartedApp.settle(3_000) { shows("End the ride?") })
        tap("End ride")
        skipThePictures(main)
        main.findViewById<View>(R.id.five_star_rating_button_rating_3).performClick()
        main.onBackPressedDispatcher.onBackPressed() // a back right after the star leaves the move on to the rating's own wait
        StartedApp.settle(1_500)
        assertTrue(StartedApp.settle(3_000) { main.findViewById<TextView>(R.id.labelTitle)?.text == "Thank you for your ride, Anna!" })
        assertNull(main.fleetAPI.user.getUser(userId).blockingGet().reservationId)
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
        tap(link)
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
        // turned while the prompt is up: the prompt, rebuilt without its actions, closes
        SupportPromptHandler().show()
        StartedApp.settle(500)
        assertNull(StartedApp.rotate().supportFragmentManager.findFragmentByTag("SUPPORT_DIALOG_TAG"))
    }
}
