package com.sysarel.fleetapi.repository.base

import com.google.gson.Gson
import com.sysarel.fleetapi.model.Resource

import retrofit2.Response

import timber.log.Timber

/**
 * Provides [getResult] for different RESTful API calls done through RetroFit.
 */
abstract class BaseRemoteDataSource {
    /**
     * Executes the [call] and wrap the response in an instance of [Resource].
     *
     * In case of success, a [Resource.state.SUCCESS] resource instance is returned containing
     * the response body in the data field.
     *
     * In case of an error, a [Resource.state.ERROR] resource instance is returned.
     */
    suspend inline fun <reified T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body falls through and is reported as an
                // error.
                if (body != null) return Resource.success(body)
            }
            try {
                val gson = Gson()
                // The error body is parsed as the same type T as a success body. A missing error
                // body gives null data.
                val errorResponse = gson.fromJson(response.errorBody()?.string(), T::class.java)
                return Resource.error("${response.code()} ${response.message()}", errorResponse)
            } catch (e: Exception) {
                // A parse failure is logged, and the HTTP status is still reported, without data.
                Timber.e(e)
                return Resource.error("${response.code()} ${response.message()}", null)
            }
        } catch (e: Exception) {
            // Failures of the call itself carry the exception instead of an HTTP status.
            return Resource.error(e, null)
        }
    }
}
