package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.Auth
import com.sysarel.fleetapi.model.base.BaseResponse

import io.reactivex.Single

import retrofit2.http.POST

interface AuthService {

    /**
     * Trades the v3 bearer token for a v4 access token.
     */
    @POST("auth/login")
    fun login(): Single<Auth>

    @POST("auth/logout")
    fun logout(): Single<BaseResponse<Any>>
}
