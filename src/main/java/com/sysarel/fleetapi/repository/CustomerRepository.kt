/*
 * Sends the account deletion request through the customer service, which takes no arguments, with
 * subscribeOnIO applied.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.CustomerService

import io.reactivex.Single

import javax.inject.Inject

class CustomerRepository @Inject constructor(private val service: CustomerService) {

    fun requestAccountDeletion(): Single<BaseResponse<Any>> = service.requestAccountDeletion().subscribeOnIO()
}
