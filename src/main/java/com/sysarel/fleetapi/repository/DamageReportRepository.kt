/*
 * Sends a damage report and then its image files to the backend; the files become multipart parts
 * here, so the service receives ready parts.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.DamageReport
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.DamageReportService

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DamageReportRepository @Inject constructor(private val service: DamageReportService) {

    fun sendDamageReports(damageReport: DamageReport): Single<BaseResponse<DamageReport>> =
        service.sendDamageReport(damageReport).subscribeOnIO()

    /**
     * Uploads the image files of a created report in one request.
     */
    fun sendImages(damageReportId: Long, images: List<File>): Single<BaseResponse<Any>> =
        service.sendImages(damageReportId, images.map {
            // Each file becomes a part named images with its own file name and JPEG type; OkHttp
            // reads the file when the body is written.
            MultipartBody.Part.createFormData("images", it.name, it.asRequestBody("image/jpeg".toMediaType()))
        }).subscribeOnIO()
}
