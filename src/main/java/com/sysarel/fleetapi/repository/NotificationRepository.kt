/*
 * Posts helmet checks and fetches service notifications through the notification service, with
 * subscribeOnIO applied to both; the check body is built here from a reservation id.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.HelmetCheckResponse
import com.sysarel.fleetapi.model.ServiceNotification
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.NotificationService

import io.reactivex.Single

import javax.inject.Inject

class NotificationRepository @Inject constructor(private val service: NotificationService) {

    /**
     * Reports that no helmet was found in the vehicle at the end of the reservation.
     */
    fun sendHelmetCheck(reservationId: Long): Single<HelmetCheckResponse> =
        service.sendHelmetCheck(HelmetCheckBody(HELMET_CHECK, false, reservationId)).subscribeOnIO()

    fun getServiceNotifications(): Single<BaseResponse<List<ServiceNotification>>> =
        service.getServiceNotifications().subscribeOnIO()

    /**
     * Fixed type string sent as the first field of each helmet check body.
     */
    private companion object {
        const val HELMET_CHECK = "helmet"
    }
}
