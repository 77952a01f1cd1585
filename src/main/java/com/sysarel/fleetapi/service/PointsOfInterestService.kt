package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.PointOfInterest

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface PointsOfInterestService {

    /**
     * The points inside the area from the north-east corner (lat1, lon1) to the south-west one.
     */
    @GET("/api/prod/v3.02/map/pointsOfInterest")
    fun getPointsOfInterest(
        @Query("lat1") lat1: Double,
        @Query("lon1") lon1: Double,
        @Query("lat2") lat2: Double,
        @Query("lon2") lon2: Double
    ): Single<List<PointOfInterest>>
}
