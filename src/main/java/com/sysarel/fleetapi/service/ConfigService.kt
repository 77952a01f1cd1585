/*
 * Suspending Retrofit call for the config, wrapped in Response so callers can read the HTTP
 * status.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.config.FleetConfig

import retrofit2.Response
import retrofit2.http.GET

interface ConfigService {

    @GET("config")
    suspend fun getConfig(): Response<BaseResponse<FleetConfig>>
}
