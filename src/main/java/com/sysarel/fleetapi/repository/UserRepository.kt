/*
 * Fetches one user by id from the user service with subscribeOnIO applied.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.service.UserService

import io.reactivex.Single

import javax.inject.Inject

class UserRepository @Inject constructor(private val service: UserService) {

    fun getUser(userId: Int): Single<User> = service.getUser(userId).subscribeOnIO()
}
