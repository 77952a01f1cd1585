package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Auth
import com.sysarel.fleetapi.service.AuthService

import io.reactivex.Single

import javax.inject.Inject

class AuthRepository @Inject constructor(private val service: AuthService) {

    /**
     * A new v4 access token for the v3 credential in force.
     */
    fun login(): Single<Auth> = service.login().subscribeOnIO()
}
