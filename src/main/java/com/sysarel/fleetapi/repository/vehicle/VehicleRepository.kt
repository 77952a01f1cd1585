/*
 * Serves vehicles from Room and the backend. Lookups by id and the two list lookups hand
 * performGetOperation a Room query, a network call and a save step. UUID and QR code lookups
 * return the remote Single and cache nothing. Both list lookups read back the whole vehicle table,
 * not only the requested area.
 */
package com.sysarel.fleetapi.repository.vehicle

import androidx.lifecycle.LiveData
import com.sysarel.fleetapi.model.BoundsCoordinate
import com.sysarel.fleetapi.model.Coordinate
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleV4
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.persistence.dao.VehicleDao
import com.sysarel.fleetapi.persistence.performGetOperation
import com.sysarel.fleetapi.repository.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

class VehicleRepository @Inject constructor(
    private val remote: VehicleRemoteDataSource,
    private val local: VehicleDao
) : BaseRepository<Vehicle>(remote, local) {

    /**
     * The save replaces only this vehicle's row; both flags reach only the network call.
     */
    fun getVehicleById(
        vehicleId: Long,
        includeFleetAddons: Boolean = true,
        forceRefresh: Boolean = false
    ): LiveData<Resource<Vehicle>> = performGetOperation(
        databaseQuery = { local.getById(vehicleId) },
        networkCall = { remote.getVehicleById(vehicleId, includeFleetAddons, forceRefresh) },
        saveCallResult = { local.save(it) }
    )

    /**
     * The vehicles inside the map area; they replace the cached ones.
     */
    fun getVehicles(boundsCoordinate: BoundsCoordinate): LiveData<Resource<List<Vehicle>>> = performGetOperation(
        databaseQuery = { local.getAll() },
        networkCall = { remote.getVehicles(boundsCoordinate) },
        saveCallResult = { local.deleteAndInsert(it) }
    )

    /**
     * Like getVehicles, this wipes the cache, so the nearest list and an area list overwrite each
     * other.
     */
    fun getNearestVehicles(coordinate: Coordinate): LiveData<Resource<List<Vehicle>>> = performGetOperation(
        databaseQuery = { local.getAll() },
        networkCall = { remote.getNearestVehicles(coordinate) },
        saveCallResult = { local.deleteAndInsert(it) }
    )

    fun getVehicleByUUID(uuid: String, includeFleetAddons: Boolean = true, forceRefresh: Boolean = false): Single<Vehicle> =
        remote.getVehicleByUUID(uuid, includeFleetAddons, forceRefresh)

    /**
     * Answers with the V4 model inside a BaseResponse, not the cached Vehicle type.
     */
    fun getVehicleByQrCode(qrCode: String): Single<BaseResponse<VehicleV4>> = remote.getVehicleByQrCode(qrCode)
}
