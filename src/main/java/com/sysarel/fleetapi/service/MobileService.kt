/*
 * Fetches the available benefits; the path has no leading slash, so Retrofit resolves it under the
 * base URL's path, not the host root.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.benefit.AvailableBenefit

import io.reactivex.Single

import retrofit2.http.GET

interface MobileService {

    @GET("mobile/benefits")
    fun getAvailableBenefits(): Single<BaseResponse<List<AvailableBenefit>>>
}
