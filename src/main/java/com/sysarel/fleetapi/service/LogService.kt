/*
 * Reports an app open by posting the AppOpenLog as the request body; the reply arrives once,
 * wrapped in BaseResponse.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.AppOpenLog
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface LogService {

    @POST("/api/prod/v3.02/log/appOpen")
    fun trackAppOpen(@Body log: AppOpenLog): Single<BaseResponse<Any>>
}
