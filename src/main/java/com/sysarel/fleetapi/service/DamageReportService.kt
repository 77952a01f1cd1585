/*
 * Retrofit endpoints for damage reports: the report goes in the request body first, and its id
 * then addresses the image upload.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.DamageReport
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Both calls answer with status "CREATED" on success.
 */
interface DamageReportService {

    /**
     * The answer carries the created report, whose id the image upload takes.
     */
    @POST("damage-reports")
    fun sendDamageReport(@Body damageReport: DamageReport): Single<BaseResponse<DamageReport>>

    /**
     * One part named "images" per JPEG file.
     */
    @Multipart
    @POST("damage-reports/{damageReportId}/images")
    fun sendImages(
        @Path("damageReportId") damageReportId: Long,
        @Part images: List<MultipartBody.Part>
    ): Single<BaseResponse<Any>>
}
