/*
 * Submits and creates video verifications through the service with subscribeOnIO applied; both
 * answer with a VerificationResponse.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.VerificationData
import com.sysarel.fleetapi.model.VerificationResponse
import com.sysarel.fleetapi.service.VideoVerificationService

import io.reactivex.Single

import javax.inject.Inject

class VideoVerificationRepository @Inject constructor(private val service: VideoVerificationService) {

    fun submitVerification(data: VerificationData): Single<VerificationResponse> =
        service.submitVerification(data).subscribeOnIO()

    /**
     * Only the scan reference is set; every other VerificationData field keeps its default.
     */
    fun createVerification(scanReference: String): Single<VerificationResponse> =
        service.createVerification(VerificationData(scanReference = scanReference)).subscribeOnIO()
}
