package app.map

import android.view.View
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
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Map-screen jobs through the started app; the Google map itself never becomes ready here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class MapJobsTest {

    @Test
    fun theMapListButtonOpensTheNearbyListOfFreeVehiclesClosestFirstWithoutAReadyMap() {
        val main = StartedApp.start()
        Navigation.findNavController(main, R.id.nav_host_fragment_panel).navigate(R.id.action_basePanelFragment_to_nearbyFragment)
        val rows = { main.findViewById<RecyclerView>(R.id.vehicleList)?.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }.orEmpty() }
        assertTrue(StartedApp.settle(5_000) { rows().isNotEmpty() })
        assertEquals(listOf("Scooter 11 · HH-011 · 239 m", "Scooter 12 · HH-012 · 308 m", "City car 21 · HH-CS 21 · 389 m", "City car 22 · HH-CS 22 · 1988 m"), rows())
    }

    @Test
    fun theOverviewLoadsTheBenefitsAndAPaidPlanIsDeclined() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        Navigation.findNavController(main, R.id.nav_host_fragment_panel).navigate(R.id.subscriptionOverview)
        val benefits = ViewModelProvider(main)[BenefitViewModel::class.java].benefitDTOLiveData
        assertTrue(StartedApp.settle(5_000) { benefits.value?.data != null })
        assertEquals(listOf("Starter pass", "Monthly plan"), benefits.value!!.data!!.availableBenefitList.map { it.title })
        var outcome: Any? = null
        ViewModelProvider(main)[BenefitBottomSheetViewModel::class.java].createCustomerPlan(2, 70, { outcome = it }, { outcome = it })
        StartedApp.settle(3_000) { outcome != null }
        assertTrue(outcome.toString(), outcome is Throwable)
    }

    @Test
    fun aServiceNotificationOfTheOperatorIsShownOnceToALoggedInUser() {
        val main = StartedApp.start()
        StartedApp.logIn(main)
        val popups = { ShadowDialog.getShownDialogs().filterIsInstance<ServiceNotificationPopup>() }
        main.serviceNotificationHandler.showServiceNotification(main)
        assertTrue(StartedApp.settle(3_000) { popups().isNotEmpty() })
        val popup = popups().single()
        assertEquals("Welcome", popup.findViewById<TextView>(R.id.titleLabel)!!.text.toString())
        popup.findViewById<View>(R.id.alertButtonClose)!!.performClick()
        main.serviceNotificationHandler.showServiceNotification(main)
        StartedApp.settle(1_000)
        assertEquals(listOf(popup), popups())
        assertTrue(!popup.isShowing)
    }

    @Test
    fun theStartFetchesTheRemoteConfigTheTerritoriesAndTheMarkersWithoutAReadyMap() {
        val main = StartedApp.start()
        assertTrue(StartedApp.settle(10_000) { main.remoteConfig.nearbyListVisible.value })
        assertTrue(StartedApp.settle(10_000) { main.locationProvider.territoryList.isNotEmpty() })
        assertEquals(listOf(1L, 2L, 3L, 4L), main.locationProvider.territoryList.map { it.territoryId })
        // the fleet's markers at zoom 12, as the marker controller makes them: each gets its graphic, a cluster on its type's image
        var vehicles: List<VehicleDTO>? = null
        main.vehicleController.getVehicles(LatLngBounds(LatLng(53.5, 9.9), LatLng(53.6, 10.1)), null).subscribe { it -> vehicles = it }
        assertTrue(StartedApp.settle(5_000) { vehicles != null })
        val markers = MapMarkerContainerHexGrid().cluster(vehicles!!.map(::MapMarkerCar), 12f)
        val graphics = MapMarkerGraphicProvider()
        assertTrue(StartedApp.settle(5_000) { markers.all { graphics.getGraphic(it) != null } })
        val cluster = graphics.getGraphic(markers.filterIsInstance<MapMarkerCluster>().first())
        assertEquals(0xFF6A1B9A.toInt(), cluster.getPixel(cluster.width / 2, cluster.height / 2))
    }
}
