/*
 * Two notification calls: posting a helmet check, whose reply is a bare HelmetCheckResponse rather
 * than a BaseResponse, and fetching the service notifications as a wrapped list.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.HelmetCheckResponse
import com.sysarel.fleetapi.model.ServiceNotification
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.repository.HelmetCheckBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationService {

    /**
     * The path is relative, so it resolves under the base URL's path.
     */
    @POST("notifications/helmet-check")
    fun sendHelmetCheck(@Body body: HelmetCheckBody): Single<HelmetCheckResponse>

    @GET("notifications/service")
    fun getServiceNotifications(): Single<BaseResponse<List<ServiceNotification>>>
}
