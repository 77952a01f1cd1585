/*
 * Decides whether the user is close enough to the vehicle to park, unpark or start it. The user
 * and vehicle positions come from the shared model on RenriLiaFragment. Each action maps to a
 * remote-config switch and a limit in meters. When the switch is off, the check passes without
 * measuring.
 */
package app.handler

import android.location.Location
import app.renrilia.RenriLiaFragment
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.fleetapi.model.LatLng
import kotlin.math.roundToInt

object VehicleDistanceHandler {

    private var customerConfiguration: CustomerConfiguration? = null

    /**
     * Returns null whenever the shared model or its user position holds no value.
     */
    private fun getUserPosition(): LatLng? {
        return RenriLiaFragment.renriLiaModel.value?.userPosition?.value
    }

    private fun getVehicleLat(): Double? = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.lat

    private fun getVehicleLon() = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.lon

    private fun getDistanceToVehicle(): Int? {
        val userPosition = getUserPosition()
        // Missing vehicle coordinates return null, which isWithinReach treats as 0 m and so as
        // within reach.
        val lat = getVehicleLat() ?: return null
        val lon = getVehicleLon() ?: return null

        // Distance stays 0 when the user position is unknown
        val result = floatArrayOf(0f)
        // Location.distanceBetween writes the distance in meters into result[0].
        userPosition?.let { Location.distanceBetween(it.lat, it.lon, lat, lon, result) }

        // For example, 12.6 m rounds to 13.
        return result[0].roundToInt()
    }

    fun isWithinReach(inReachAction: InReachAction, customerConfiguration: CustomerConfiguration): Boolean {
        this.customerConfiguration = customerConfiguration
        val actionPair = when (inReachAction) {
            // PARK and UNPARK share one meter limit but are switched on separately.
            InReachAction.PARK -> customerConfiguration.remoteConfig.vehicle.parkDistanceCheck to
                    customerConfiguration.remoteConfig.vehicle.parkAndUnparkDistanceCheckMeters

            InReachAction.START -> customerConfiguration.remoteConfig.vehicle.openDistanceCheck to
                    customerConfiguration.remoteConfig.vehicle.openDistanceCheckMeters

            InReachAction.UNPARK -> customerConfiguration.remoteConfig.vehicle.unparkDistanceCheck to
                    customerConfiguration.remoteConfig.vehicle.parkAndUnparkDistanceCheckMeters
        }

        var result = true

        if (actionPair.first) {
            // With a 50 m limit, 50 m passes and 51 m fails, while a missing vehicle position
            // counts as 0 m and passes.
            val distance = getDistanceToVehicle() ?: 0
            result = distance <= actionPair.second
        }

        return result
    }

    enum class InReachAction {
        PARK,
        UNPARK,
        START
    }
}
