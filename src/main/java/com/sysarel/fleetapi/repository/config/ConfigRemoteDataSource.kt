/*
 * Calls the config service and wraps the HTTP outcome in a Resource: a success carrying the body
 * when the response succeeds with a non-null body, otherwise an error labelled with status code
 * and message. On the error path it tries to parse the error body with Gson as its data. Any
 * exception thrown by the call itself becomes an error Resource with no data.
 */
package com.sysarel.fleetapi.repository.config

import com.google.gson.Gson
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.fleetapi.repository.base.BaseRemoteDataSource
import com.sysarel.fleetapi.service.ConfigService
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class ConfigRemoteDataSource @Inject constructor(private val service: ConfigService) : BaseRemoteDataSource() {

    suspend fun getConfig() : Resource<BaseResponse<FleetConfig>> {
        return try {
            val response: Response<BaseResponse<FleetConfig>> = service.getConfig()
            if (response.isSuccessful) {
                response.body()?.let {
                    return Resource.success(it)
                }
            }

            // Failed or empty responses fall back to parsing the error body
            try {
                // The cast is unchecked because Gson parses into the raw BaseResponse class, not
                // BaseResponse<FleetConfig>.
                Resource.error("${response.code()} ${response.message()}", Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<FleetConfig>)
            } catch (e: Exception) {
                Timber.e(e)
                // This handles an error body that is missing or cannot be parsed. For example, a
                // 500 with message "Server Error" gives "500 Server Error" and null data.
                Resource.error("${response.code()} ${response.message()}", null)
            }
        } catch (e: Exception) {
            Resource.error(e, null)
        }
    }
}
