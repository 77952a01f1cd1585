/*
 * Checks how MapMarkerContainerHexGrid groups car markers at zoom 17. Vehicle type lookups go
 * through a reflection proxy for ApiAdapter, registered with setEntryPoint with the application
 * context before any marker is built. Five cars go in: two of type 1 almost on the same spot with
 * different fuel levels, one with reservation state 2, one of type 2, and one far away. Only the
 * first two merge into a cluster.
 */
package app.map

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiAdapter
import app.setEntryPoint
import app.vehicle.VehicleTypeBase
import app.vehicle.dto.VehicleDTO
import com.sysarel.fleetapi.model.Vehicle
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapMarkerClusterTest {

    private val vehicleType = object : VehicleTypeBase {
        override fun getTitle() = "Car"
        override fun getImageUrl(type: VehicleTypeBase.ImageType): String? = null
        override fun getMarkerEnergyLevelIndicatorUrl(energyLevel: Float): String? = null
        override fun getMarkerEnergyLevelIndicatorSteps() = 4
    }

    private fun car(id: Long, lat: Double, lon: Double, fuelLevel: Int, reservationState: Int = 0, type: Long = 1) =
        MapMarkerCar(VehicleDTO(Vehicle(carId = id, vehicleTypeId = type, lat = lat, lon = lon, fuelLevel = fuelLevel, reservationState = reservationState)))

    @Test
    fun similarFreeVehiclesCloseTogetherAreDrawnAsOneClusterWhateverTheirEnergy() {
        // Answers getVehicleType with the fixed type; every other method returns null.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiAdapter::class.java)) { _, method, _ ->
            vehicleType.takeIf { method.name == "getVehicleType" }
        }
        setEntryPoint(mapOf(Context::class.java to ApplicationProvider.getApplicationContext<Context>(), ApiAdapter::class.java to api))

        val markers = MapMarkerContainerHexGrid().cluster(listOf(
            car(1, 53.55300, 9.99200, 82),
            car(2, 53.55301, 9.99201, 20),
            car(3, 53.55300, 9.99200, 50, reservationState = 2),
            car(4, 53.55300, 9.99200, 50, type = 2),
            car(5, 53.56700, 9.98000, 95),
        ), 17f)

        // The id joins the members' ids, the tag counts them, and the position is the mean of
        // 53.55300 and 53.55301, which is 53.553005.
        val cluster = markers.filterIsInstance<MapMarkerCluster>().single()
        assertEquals("cluster_car_1_car_2", cluster.identifier)
        assertEquals("vehicle_1_count_2", cluster.markerGraphicTag)
        assertEquals(53.553005, cluster.position.latitude, 1e-9)
        // Cars 3, 4 and 5 differ from cars 1 and 2 in reservation state, type or place, and each
        // stays a single marker.
        assertEquals(listOf("car_3", "car_4", "car_5"), markers.filterIsInstance<MapMarkerCar>().map { it.identifier }.sorted())
        // A single car's tag carries its type, its fuel level and a state word, and reservation
        // state 2 gives active.
        assertEquals("vehicle_1_energy_50_active", markers.filterIsInstance<MapMarkerCar>().first { it.identifier == "car_3" }.markerGraphicTag)
    }
}
