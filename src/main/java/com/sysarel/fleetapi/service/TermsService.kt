/*
 * Fetches the terms of a location and accepts a terms release for it; the location id is an Int in
 * the first call and a Long in the second.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Terms
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TermsService {

    /**
     * A relative path, resolved under the base URL's path, unlike the absolute accept path.
     */
    @GET("terms/locations/{locationId}")
    fun getTermsForLocation(@Path("locationId") locationId: Int): Single<BaseResponse<Terms>>

    /**
     * Answers with the user, whose terms are then accepted for the location.
     */
    @POST("/api/prod/v3.02/terms/{termsReleaseId}/locations/{locationId}/accept")
    fun acceptTerms(
        @Path("termsReleaseId") termsReleaseId: Long,
        @Path("locationId") locationId: Long
    ): Single<User>
}
