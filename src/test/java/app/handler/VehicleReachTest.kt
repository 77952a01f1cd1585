/*
 * Checks how far the selected vehicle is from a user position, how that distance is formatted, and
 * whether the START and PARK actions count as within reach. The selection lives in the shared
 * RenriLiaFragment.renriLiaModel state. The test fills it with a model holding the vehicle and a
 * mutable user position, so moving that position changes the reach answer without rebuilding the
 * model. The @After hook clears the shared state so later tests start with no selection.
 */
package app.handler

import androidx.compose.runtime.mutableStateOf
import app.CoreGraph
import app.CoreTestApp
import app.global.LocationDataProvider
import app.renrilia.RenriLiaFragment
import app.vehicle.dto.VehicleDTO
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Vehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The distance to the selected vehicle as the map shows it, and whether a vehicle action is within
 * reach under the bundled configuration (opening within 500 m; parking unchecked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class VehicleReachTest {

    @After
    fun forgetTheSelection() {
        // The model is static shared state, and leaving it set would carry this vehicle into the
        // next test in the same process.
        RenriLiaFragment.renriLiaModel.value = null
    }

    @Test
    fun theVehicleIsInReachForOpeningOnlyWithinTheConfiguredDistance() {
        val graph = CoreGraph()
        val vehicle = Vehicle(carId = 11, lat = 53.553, lon = 9.992)
        // Held as mutable state because the reach checks below take no position argument, yet
        // moving this value flips the START answer.
        val userPosition = mutableStateOf<LatLng?>(LatLng(53.5505, 9.992))
        RenriLiaFragment.renriLiaModel.value = RenriLiaModel(mutableStateOf(vehicle), mutableStateOf(7L), mutableStateOf(emptyList()),
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), userPosition)

        // The two points share a longitude and differ by 0.0025 degrees of latitude, about 278 m,
        // which is asserted to within 1 m.
        val distance = VehicleDTO(vehicle).getDistance(com.google.android.gms.maps.model.LatLng(53.5505, 9.992))!!
        assertEquals(278.0, distance, 1.0)
        assertEquals("${distance.toInt()} m", graph.get<LocationDataProvider>().formatDistance(distance))
        // A null distance formats to a placeholder instead of failing.
        assertEquals("- m", graph.get<LocationDataProvider>().formatDistance(null))

        val configuration = graph.get<CustomerConfiguration>()
        assertTrue(VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.START, configuration))
        // At 53.546 the gap is 0.007 degrees of latitude, about 778 m, so START fails while PARK
        // still passes.
        userPosition.value = LatLng(53.546, 9.992)
        assertFalse(VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.START, configuration))
        assertTrue(VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.PARK, configuration))
    }
}
