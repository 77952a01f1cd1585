/*
 * Retrofit endpoints for finding vehicles by QR code, numeric id, UUID, map bounding box or
 * nearness to a point. The QR lookup resolves under the base URL and wraps its vehicle in
 * BaseResponse. The other calls use root paths and return bare models.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleV4
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleService : BaseService {

    @GET("vehicles/get-vehicle-by-qr-code")
    fun getVehicleByQR(@Query("qrCode") qrCode: String): Single<BaseResponse<VehicleV4>>

    @GET("/api/prod/v3.02/cars/{vehicleId}")
    suspend fun getVehicleById(
        @Path("vehicleId") id: Long,
        @Query("includeFleetAddons") includeFleetAddons: Boolean,
        @Query("forceRefresh") forceRefresh: Boolean
    ): Response<Vehicle>

    /**
     * Uses the same URL pattern as getVehicleById, but puts the UUID string in the path slot
     * instead of a number.
     */
    @GET("/api/prod/v3.02/cars/{vehicleUUID}")
    fun getVehicleByUUID(
        @Path("vehicleUUID") uuid: String,
        @Query("includeFleetAddons") includeFleetAddons: Boolean,
        @Query("forceRefresh") forceRefresh: Boolean
    ): Single<Vehicle>

    /**
     * Retrofit leaves a null corner out of the query string.
     */
    @GET("/api/prod/v3.02/map/cars")
    suspend fun getVehicles(
        @Query("lat1") lat1: String?,
        @Query("lon1") lon1: String?,
        @Query("lat2") lat2: String?,
        @Query("lon2") lon2: String?
    ): Response<List<Vehicle>>

    @GET("/api/prod/v3.02/cars")
    suspend fun getNearestVehicles(
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Response<List<Vehicle>>
}
