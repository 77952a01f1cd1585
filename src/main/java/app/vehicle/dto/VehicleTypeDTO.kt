package app.vehicle.dto

import app.vehicle.VehicleTypeBase
import com.sysarel.fleetapi.model.VehicleType
import kotlin.math.ceil

class VehicleTypeDTO(val vehicleType: VehicleType) : VehicleTypeBase {

    /**
     * The marker's energy indicators from a quarter to full; a type may leave some out.
     */
    private val energyLevelIndicators
        get() = with(vehicleType) {
            listOfNotNull(quarterFullMarkerImageUrl, halfFullMarkerImageUrl, threeQuartersFullMarkerImageUrl, fullMarkerImageUrl)
        }

    override fun getTitle(): String? = vehicleType.title

    override fun getImageUrl(type: VehicleTypeBase.ImageType): String? = when (type) {
        VehicleTypeBase.ImageType.ICON -> vehicleType.iconImageURL
        VehicleTypeBase.ImageType.MARKER_BACKGROUND_DEFAULT -> vehicleType.defaultMarkerImageUrl
        VehicleTypeBase.ImageType.MARKER_BACKGROUND_ACTIVE -> vehicleType.activeMarkerImageUrl
        VehicleTypeBase.ImageType.MARKER_BACKGROUND_CLUSTER -> vehicleType.clusterMarkerImageUrl
    }

    /**
     * The indicator for an energy level from 0 to 1: 0.3 with four steps gives the half-full one.
     */
    override fun getMarkerEnergyLevelIndicatorUrl(energyLevel: Float): String? {
        val indicators = energyLevelIndicators
        if (indicators.isEmpty()) return null
        return indicators[ceil(energyLevel * indicators.size).toInt().coerceIn(1, indicators.size) - 1]
    }

    override fun getMarkerEnergyLevelIndicatorSteps(): Int = energyLevelIndicators.size
}
