package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.VerificationData
import com.sysarel.fleetapi.model.VerificationResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface VideoVerificationService {

    /**
     * The licence and face videos of a video verification.
     */
    @POST("/api/prod/v3.02/users/verification/video")
    fun submitVerification(@Body data: VerificationData): Single<VerificationResponse>

    /**
     * The scan reference of an ID scan made with the scan SDK.
     */
    @POST("/api/prod/v3.02/users/verification/scan")
    fun createVerification(@Body data: VerificationData): Single<VerificationResponse>
}
