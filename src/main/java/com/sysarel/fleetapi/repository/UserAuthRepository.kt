/*
 * Logs a user in and out across UserService and AuthService. Login calls UserService first. The
 * bearer token is installed globally only when that reply has an access token and no code, and
 * AuthService login is then chained after it. Otherwise the user alone is wrapped and AuthService
 * is skipped. Logout calls both services and pairs their results.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.configuration.ApiConfiguration
import com.sysarel.fleetapi.configuration.Credential
import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.MfaToken
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.model.UserAuth
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.AuthService
import com.sysarel.fleetapi.service.UserService

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class UserAuthRepository @Inject constructor(
    private val userService: UserService,
    private val authService: AuthService
) {

    fun loginV3andV4(mfaToken: String): Single<UserAuth> =
        userService.login(MfaToken(mfaToken)).flatMap { user ->
            if (user.code == null && user.accessToken != null) {
                // This runs before authService.login() is called, so that request is only made
                // once the token is set.
                ApiConfiguration.setAuthentication(
                    authenticationType = Credential.AuthenticationType.BEARER,
                    token = user.accessToken
                )
                authService.login().flatMap { authResponse -> Single.just(UserAuth(user, authResponse)) }
            } else Single.just(UserAuth(user))
        }.subscribeOnIO()

    /**
     * zipWith emits only after both logouts succeed, and an error from either fails the pair.
     */
    fun logoutV3andV4(): Single<Pair<User, BaseResponse<Any>>> =
        userService.logout().zipWith(authService.logout()).subscribeOnIO()
}
