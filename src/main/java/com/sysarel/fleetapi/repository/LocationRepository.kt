/*
 * Reads the locations through the location service with subscribeOnIO applied and keeps no copy;
 * the getter builds a new Single on each access.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Location
import com.sysarel.fleetapi.service.LocationService

import io.reactivex.Single

import javax.inject.Inject

class LocationRepository @Inject constructor(private val service: LocationService) {

    /**
     * The business locations; each subscription requests them again.
     */
    val locations: Single<List<Location>>
        get() = service.getLocations().subscribeOnIO()
}
