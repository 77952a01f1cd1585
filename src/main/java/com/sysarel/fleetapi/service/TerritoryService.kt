/*
 * Fetches the territory list in one GET, delivered once as an RxJava Single.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Territory

import io.reactivex.Single

import retrofit2.http.GET

interface TerritoryService {

    @GET("/api/prod/v3.02/territories")
    fun getTerritories(): Single<List<Territory>>
}
