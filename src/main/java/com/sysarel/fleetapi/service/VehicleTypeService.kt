/*
 * Two ways to fetch vehicle types: a relative path that returns a BaseResponse wrapper, and a root
 * path that returns the bare list.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.fleetapi.model.base.BaseResponse

import retrofit2.Response
import retrofit2.http.GET

interface VehicleTypeService : BaseService {

    @GET("vehicles/types")
    suspend fun getVehicleTypes(): Response<BaseResponse<List<VehicleType>>>

    @GET("/api/prod/v3.02/cars/types")
    suspend fun getVehicleTypesV3(): Response<List<VehicleType>>
}
