package com.sysarel.fleetapi.common

import com.google.gson.Gson
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.DefaultV3ErrorResponse
import retrofit2.HttpException

object ErrorHandler {

    /**
     * Turns whatever a call failed with into a FleetError: an error response of the backend (also
     * as the body of an HTTP error), a failed Resource, an exception or an error code string.
     */
    fun handleResponse(errorOrData: Any): FleetError = when (errorOrData) {
        is FleetError -> errorOrData
        is DefaultV3ErrorResponse ->
            FleetError(errorOrData.code, errorOrData.error, errorOrData.error, errorOrData.key)
        is Resource<*> -> (errorOrData.data as? DefaultV3ErrorResponse)?.takeIf { it.code != null || it.error != null }
            ?.let { handleResponse(it) }
            ?: handleResponse(errorOrData.error ?: FleetError())
        is HttpException -> try {
            Gson().fromJson(errorOrData.response()?.errorBody()?.string(), ErrorBody::class.java)
                ?.let { FleetError(it.code ?: errorOrData.code(), it.error, it.message ?: it.error, it.key) }
        } catch (e: Exception) {
            null
        } ?: FleetError(code = errorOrData.code(), message = errorOrData.message())
        is Throwable -> FleetError(message = errorOrData.message)
        is String -> FleetError(error = errorOrData, message = errorOrData)
        else -> FleetError()
    }

    private data class ErrorBody(val code: Int?, val error: String?, val message: String?, val key: String?)
}
