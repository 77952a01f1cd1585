/*
 * Fetches the vehicles nearest a point from the fleet API and filters them on the device. Vehicles
 * with no position are dropped, and the rest are measured from the point. Those farther than
 * maxDistance are removed, and the remainder is sorted closest first and cut to limit.
 */
package com.sysarel.businesscomponents.vehicle

import android.location.Location
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.Coordinate
import com.sysarel.fleetapi.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The vehicles nearest to a point, closest first.
 */
@HiltViewModel
class VehiclesListViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    /** At most limit vehicles within maxDistance metres of the point, each with its distance. */
    fun getNearbyVehicles(lat: Double, lon: Double, maxDistance: Int, limit: Int): Single<List<Pair<Vehicle, Int>>> =
        api.vehicle.getNearestVehicles(Coordinate(lat.toString(), lon.toString()))
            .toSingle(true)
            .map { resource ->
                resource.data.orEmpty().mapNotNull { vehicle ->
                    val vehicleLat = vehicle.lat ?: return@mapNotNull null
                    val vehicleLon = vehicle.lon ?: return@mapNotNull null
                    // distanceBetween writes metres into the array's first slot. The float is
                    // truncated, so 812.7 m counts as 812 and passes a maxDistance of 812.
                    val distance = FloatArray(1).also { Location.distanceBetween(lat, lon, vehicleLat, vehicleLon, it) }[0].toInt()
                    (vehicle to distance).takeIf { distance <= maxDistance }
                }.sortedBy { it.second }.take(limit)
            }
}
