/*
 * Retrofit endpoint that posts an account deletion request with no body.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.POST

interface CustomerService {

    @POST("customers/account-deletion")
    fun requestAccountDeletion(): Single<BaseResponse<Any>>
}
