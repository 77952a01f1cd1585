/*
 * Sets the newsletter subscription with a POST that has no body and carries the flag in the query,
 * e.g. ?subscribe=true or ?subscribe=false.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.POST
import retrofit2.http.Query

interface NewsletterService {

    @POST("/api/prod/v3.02/newsletter")
    fun subscribeToNewsletter(@Query("subscribe") subscribe: Boolean): Single<BaseResponse<Any>>
}
