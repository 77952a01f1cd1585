/*
 * Reports an app open to the log service, packing the position and the nullable user id into one
 * AppOpenLog body.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.AppOpenLog
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.LogService

import io.reactivex.Single

import javax.inject.Inject

class LogRepository @Inject constructor(private val service: LogService) {

    fun trackAppOpen(lat: Double, lon: Double, userId: Long?): Single<BaseResponse<Any>> =
        service.trackAppOpen(AppOpenLog(lat, lon, userId)).subscribeOnIO()
}
