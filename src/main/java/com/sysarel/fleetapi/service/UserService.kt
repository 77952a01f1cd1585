package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.MfaToken
import com.sysarel.fleetapi.model.User

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {

    /**
     * Logs in with the Basic credentials set on ApiConfiguration and the e-mail code.
     */
    @POST("/api/prod/v3.02/users/login")
    fun login(@Body mfaToken: MfaToken): Single<User>

    @POST("/api/prod/v3.02/users/logout")
    fun logout(): Single<User>

    @GET("/api/prod/v3.02/users/{userId}")
    fun getUser(@Path("userId") userId: Int): Single<User>
}
