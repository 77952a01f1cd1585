/*
 * Fetches the location list in one GET, delivered once as an RxJava Single.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Location

import io.reactivex.Single

import retrofit2.http.GET

interface LocationService {

    @GET("/api/prod/v3.02/locations")
    fun getLocations(): Single<List<Location>>
}
