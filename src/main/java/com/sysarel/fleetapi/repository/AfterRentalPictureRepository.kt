/*
 * Sends after-rental pictures for a reservation to the remote service and returns its status as a
 * Single. The call goes out through subscribeOnIO.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.AfterRentalPictureBody
import com.sysarel.fleetapi.model.AfterRentalPictureStatus
import com.sysarel.fleetapi.service.AfterRentalPictureService

import io.reactivex.Single

import javax.inject.Inject

class AfterRentalPictureRepository @Inject constructor(
    private val afterRentalPictureService: AfterRentalPictureService
) {
    /**
     * The spread copies the images into a new Array<String?>, since Kotlin arrays are invariant
     * and the request body wants nullable elements.
     */
    fun sendAfterRentalPictures(reservationId: Long, images: Array<String>): Single<AfterRentalPictureStatus> =
        afterRentalPictureService.sendAfterRentalPicture(reservationId, AfterRentalPictureBody(arrayOf<String?>(*images))).subscribeOnIO()

}
