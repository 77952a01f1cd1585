/*
 * Fetches vehicle data from a remote service for the repository layer. The three suspend methods
 * call the service and return Resource.success with the response body when the call succeeds and
 * the body is present. Otherwise they build Resource.error from the HTTP code and message,
 * attaching whatever the error body parses into with Gson. Exceptions from the call or from
 * reading the response become Resource.error carrying the exception. The UUID and QR lookups skip
 * this wrapping and hand back the service's RxJava Single unchanged.
 */
package com.sysarel.fleetapi.repository.vehicle

import com.google.gson.Gson
import com.sysarel.fleetapi.model.BoundsCoordinate
import com.sysarel.fleetapi.model.Coordinate
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleV4
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.repository.base.BaseRemoteDataSource
import com.sysarel.fleetapi.service.VehicleService
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class VehicleRemoteDataSource @Inject constructor(
        private val service: VehicleService) : BaseRemoteDataSource() {

    suspend fun getVehicles(boundsCoordinate: BoundsCoordinate): Resource<List<Vehicle>> {
        try {
            // Any corner may be null; the safe calls then pass null for that latitude or longitude
            // instead of throwing.
            val response = service.getVehicles(boundsCoordinate.coordinateSouthWest?.latitude,
                                                     boundsCoordinate.coordinateSouthWest?.longitude,
                                                     boundsCoordinate.coordinateNorthEast?.latitude,
                                                     boundsCoordinate.coordinateNorthEast?.longitude)
            try {
                if (response.isSuccessful) {
                    // A successful response with a null body falls through to the error path, so
                    // an empty 2xx reply still yields Resource.error.
                    response.body()?.let { return Resource.success(it) }
                }
                // Unsuccessful response or empty body: try to parse the error body
                try {
                    val errorBody = response.errorBody()
                    // If there is no error body, errorJson is null, Gson returns null for null
                    // input, and the error carries null data.
                    val errorJson = errorBody?.string()
                    val error = Gson().fromJson(errorJson, Array<Vehicle>::class.java)?.toList()
                    // The message joins code and reason, so code 404 with message "Not Found"
                    // gives "404 Not Found".
                    return Resource.error(response.code().toString() + " " + response.message(),
                        data = error)
                } catch (e: Exception) {
                    // A malformed error body is only logged; the caller still gets the same
                    // code-and-message error, just without data.
                    Timber.e(e)
                    return Resource.error(response.code().toString() + " " + response.message(),
                        data = null)
                }
            } catch (e: Exception) {
                return Resource.error(e, data = null)
            }

        } catch (e: Exception) {
            // This outer catch handles exceptions thrown by the service call itself, before any
            // response exists.
            return Resource.error(e, data = null)
        }
    }

    suspend fun getNearestVehicles(coordinate: Coordinate): Resource<List<Vehicle>> {
        try {
            val response = service.getNearestVehicles(coordinate.latitude,
                coordinate.longitude)
            try {
                if (response.isSuccessful) {
                    // Same rule as the bounds query: success needs both a 2xx status and a
                    // non-null body.
                    response.body()?.let { return Resource.success(it) }
                }
                // Unsuccessful response or empty body: try to parse the error body
                try {
                    val errorBody = response.errorBody()
                    val errorJson = errorBody?.string()
                    val error = Gson().fromJson(errorJson, Array<Vehicle>::class.java)?.toList()
                    return Resource.error(response.code().toString() + " " + response.message(),
                            data = error)
                } catch (e: Exception) {
                    Timber.e(e)
                    return Resource.error(response.code().toString() + " " + response.message(),
                            data = null)
                }
            } catch (e: Exception) {
                return Resource.error(e, data = null)
            }

        } catch (e: Exception) {
            return Resource.error(e, data = null)
        }
    }

    suspend fun getVehicleById(id: Long, includeFleetAddons: Boolean, forceRefresh: Boolean): Resource<Vehicle> {
        try {
            val response = service.getVehicleById(id, includeFleetAddons, forceRefresh)
            try {
                if (response.isSuccessful) {
                    response.body()?.let { return Resource.success(it) }
                }
                // Unsuccessful response or empty body: try to parse the error body
                try {
                    val errorBody = response.errorBody()
                    val errorJson = errorBody?.string()
                    // Unlike the list queries, the error body is parsed as a single Vehicle
                    // object, not an array.
                    val error = Gson().fromJson(errorJson, Vehicle::class.java)
                    return Resource.error(response.code().toString() + " " + response.message(),
                        data = error)
                } catch (e: Exception) {
                    Timber.e(e)
                    return Resource.error(response.code().toString() + " " + response.message(),
                        data = null)
                }
            } catch (e: Exception) {
                return Resource.error(e, data = null)
            }
        } catch (e: Exception) {
            return Resource.error(e, data = null)
        }
    }

    fun getVehicleByUUID(uuid: String, includeFleetAddons: Boolean, forceRefresh: Boolean) : Single<Vehicle> {
        // Nothing runs until the caller subscribes, and failures arrive as Single errors rather
        // than as a Resource.
        return service.getVehicleByUUID(uuid, includeFleetAddons, forceRefresh)
    }

    fun getVehicleByQrCode(qrCode: String) : Single<BaseResponse<VehicleV4>> {
        // The QR lookup returns the service's wrapped BaseResponse as is; unwrapping VehicleV4 is
        // left to the caller.
        return service.getVehicleByQR(qrCode)
    }
}
