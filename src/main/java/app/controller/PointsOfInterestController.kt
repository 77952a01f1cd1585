package app.controller

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.LatLng
import javax.inject.Inject

class PointsOfInterestController @Inject constructor(private val fleetAPI: FleetAPI) {

    /**
     * The points of interest inside the map area between the two corners.
     */
    fun getPointsOfInterest(northEast: LatLng, southWest: LatLng) =
        fleetAPI.pointsOfInterest.getPointsOfInterest(northEast, southWest).observeOnMain()
}
