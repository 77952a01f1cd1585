/*
 * Fetches the points of interest inside a map rectangle; its two corners are split into four
 * numbers, north-east latitude and longitude, then south-west.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.PointOfInterest
import com.sysarel.fleetapi.service.PointsOfInterestService

import io.reactivex.Single

import javax.inject.Inject

class PointsOfInterestRepository @Inject constructor(private val service: PointsOfInterestService) {

    fun getPointsOfInterest(northEast: LatLng, southWest: LatLng): Single<List<PointOfInterest>> =
        service.getPointsOfInterest(northEast.lat, northEast.lon, southWest.lat, southWest.lon).subscribeOnIO()
}
