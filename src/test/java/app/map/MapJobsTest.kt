/*
 * Drives whole map-screen jobs through the started app, using StartedApp.start, logIn and settle,
 * which takes a time limit and usually a condition whose result is asserted. One test reads the
 * nearby list and one walks the benefit and subscription screens while editing the stub server's
 * store. A third checks that a service notification appears only once, and a fourth checks the
 * start-up fetches and the markers built from fetched vehicles. The private helpers shown and tap
 * find views by their visible text and click them, settling after each tap so the next lookup sees
 * the new screen.
 */
package app.map

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ServiceNotificationPopup
import app.StartedApp
import app.fragment.benefit.BenefitViewModel
import app.vehicle.dto.VehicleDTO
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonObject
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.FleetStubServer

/** Map-screen jobs through the started app; the Google map itself never becomes ready here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class MapJobsTest {

    @Test
    fun theMapListButtonOpensTheNearbyListOfFreeVehiclesClosestFirstWithoutAReadyMap() {
        val main = StartedApp.start()
        Navigation.findNavController(main, R.id.nav_host_fragment_panel).navigate(R.id.action_basePanelFragment_to_nearbyFragment)
        // Collects the texts of the list's attached rows, or an empty list while the list is not
        // there yet, so the wait can poll it until rows appear.
        val rows = { main.findViewById<RecyclerView>(R.id.vehicleList)?.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }.orEmpty() }
        assertTrue(StartedApp.settle(5_000) { rows().isNotEmpty() })
        // Rows come in ascending distance, 239, 308, 389 and then 1988 m.
        assertEquals(listOf("Scooter 11 · HH-011 · 239 m", "Scooter 12 · HH-012 · 308 m", "City car 21 · HH-CS 21 · 389 m", "City car 22 · HH-CS 22 · 1988 m"), rows())
    }

    @Test
    fun theOverviewLoadsTheBenefitsAndAPaidPlanIsDeclined() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_panel)
        // the backend errs once: the error panel's Try again opens the overview, which loads the lists
        val store = FleetStubServer.store!!
        // A benefit whose id is an empty object; with it in the store the overview lands on the
        // error destination, as the next assertion requires.
        val broken = JsonObject().apply { add("benefitId", JsonObject()) }
        synchronized(store) { store.benefits += broken }
        nav.navigate(R.id.subscriptionOverview)
        assertTrue(StartedApp.settle(5_000) { nav.currentDestination?.id == R.id.subscriptionError })
        // Removed before Try again, so the retry loads the lists normally.
        synchronized(store) { store.benefits -= broken }
        tap(main.window.decorView, "Try again")
        val benefits = ViewModelProvider(main)[BenefitViewModel::class.java].benefitDTOLiveData
        assertTrue(StartedApp.settle(5_000) { benefits.value?.data != null })
        assertEquals(R.id.subscriptionOverview, nav.currentDestination?.id)
        assertEquals(listOf("Starter pass", "Monthly plan"), benefits.value!!.data!!.availableBenefitList.map { it.title })
        var outcome: Any? = null
        // Both callbacks store the outcome, and the assertion below accepts only a Throwable, so
        // creating this paid plan must fail.
        ViewModelProvider(main)[BenefitBottomSheetViewModel::class.java].createCustomerPlan(2, 70, { outcome = it }, { outcome = it })
        // The wait's result is not asserted here; the next line fails with the outcome's text if
        // it is null or not a Throwable.
        StartedApp.settle(3_000) { outcome != null }
        assertTrue(outcome.toString(), outcome is Throwable)

        // the free plan, bought on the screens, is in the customer's list when the overview opens again; Cancel is reached
        tap(main.window.decorView, "Starter pass")
        tap(main.window.decorView, "Subscribe")
        // Subscribing opens a dialog, and only its Home button leads on to the success
        // destination.
        assertTrue(StartedApp.settle(3_000) { shown(ShadowDialog.getLatestDialog().window!!.decorView, "Home") != null })
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Home")
        assertTrue(StartedApp.settle(3_000) { nav.currentDestination?.id == R.id.subscriptionSuccessful })
        main.findViewById<View>(R.id.confirmButton).performClick()
        StartedApp.settle(500)
        nav.navigate(R.id.subscriptionOverview)
        // Waits for the bought plan in the customer's own list, not just anywhere on screen.
        assertTrue(StartedApp.settle(5_000) { main.findViewById<View>(R.id.customerOverviewList)?.let { shown(it, "Starter pass") } != null })
        tap(main.window.decorView, "Starter pass")
        tap(main.window.decorView, "Cancel subscription")
        // Checked right after the tap, which has already settled for up to a second.
        assertEquals(R.id.subscriptionCancelled, nav.currentDestination?.id)
    }

    /** The view on screen whose text starts with the given one. */
    private fun shown(root: View, text: String): View? = when {
        // Hidden views and their whole subtrees are skipped, so text on screens that are not shown
        // is never matched.
        !root.isShown -> null
        root is TextView && root.text.startsWith(text) -> root
        // Depth-first in child order, so the first match in that order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    /** A tap on the text lands on the view that takes it: the text's own, or the row around it. */
    private fun tap(root: View, text: String) {
        var view = shown(root, text) ?: throw AssertionError("$text is not on the screen")
        // Climbs the parents until a clickable one is found, so the text must sit under a
        // clickable View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // Every tap settles for up to a second before the next lookup.
        StartedApp.settle(1_000)
    }

    @Test
    fun aServiceNotificationOfTheOperatorIsShownOnceToALoggedInUser() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        val popups = { ShadowDialog.getShownDialogs().filterIsInstance<ServiceNotificationPopup>() }
        // Asked a second time below; that call must add no new popup.
        main.serviceNotificationHandler.showServiceNotification(main)
        assertTrue(StartedApp.settle(3_000) { popups().isNotEmpty() })
        val popup = popups().single()
        assertEquals("Welcome", popup.findViewById<TextView>(R.id.titleLabel)!!.text.toString())
        popup.findViewById<View>(R.id.alertButtonClose)!!.performClick()
        main.serviceNotificationHandler.showServiceNotification(main)
        StartedApp.settle(1_000)
        // Still only the first popup, now closed, among the shown dialogs.
        assertEquals(listOf(popup), popups())
        assertTrue(!popup.isShowing)
    }

    @Test
    fun theStartFetchesTheRemoteConfigTheTerritoriesAndTheMarkersWithoutAReadyMap() {
        val main = StartedApp.start()
        // The config flag and the territories are awaited separately, up to ten seconds each.
        assertTrue(StartedApp.settle(10_000) { main.remoteConfig.nearbyListVisible.value })
        assertTrue(StartedApp.settle(10_000) { main.locationProvider.territoryList.isNotEmpty() })
        assertEquals(listOf(1L, 2L, 3L, 4L), main.locationProvider.territoryList.map { it.territoryId })
        // the fleet's markers at zoom 12, as the marker controller makes them: each gets its graphic, a cluster on its type's image
        var vehicles: List<VehicleDTO>? = null
        // Fetches the vehicles straight from the controller for a box of bounds, since no ready
        // map asks for them here.
        main.vehicleController.getVehicles(LatLngBounds(LatLng(53.5, 9.9), LatLng(53.6, 10.1)), null).subscribe { it -> vehicles = it }
        assertTrue(StartedApp.settle(5_000) { vehicles != null })
        // Groups the fetched vehicles at zoom 12, each one wrapped in a MapMarkerCar.
        val markers = MapMarkerContainerHexGrid().cluster(vehicles!!.map(::MapMarkerCar), 12f)
        val graphics = MapMarkerGraphicProvider()
        // Waits because graphics may be null at first, until every marker has one.
        assertTrue(StartedApp.settle(5_000) { markers.all { graphics.getGraphic(it) != null } })
        val cluster = graphics.getGraphic(markers.filterIsInstance<MapMarkerCluster>().first())
        // The first cluster's bitmap must hold exactly this ARGB value at its centre pixel.
        assertEquals(0xFF6A1B9A.toInt(), cluster.getPixel(cluster.width / 2, cluster.height / 2))
    }
}
