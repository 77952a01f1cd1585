/*
 * Retrofit declaration for sending pictures taken after a rental: a single POST that places the
 * reservation id in the URL path and sends the pictures as the request body.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.AfterRentalPictureBody
import com.sysarel.fleetapi.model.AfterRentalPictureStatus

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AfterRentalPictureService {

    @POST("/api/prod/v3.02/afterRentalPictures/{reservationId}")
    fun sendAfterRentalPicture(
        @Path("reservationId") reservationId: Long,
        @Body afterRentalPictures: AfterRentalPictureBody
    ): Single<AfterRentalPictureStatus>
}
