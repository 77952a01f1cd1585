/*
 * Fetches the terms for a location and sends their acceptance through the terms service, with
 * subscribeOnIO applied to both.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.Terms
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.service.TermsService

import io.reactivex.Single

import javax.inject.Inject

class TermsRepository @Inject constructor(private val service: TermsService) {

    fun getTermsForLocation(locationId: Int): Single<BaseResponse<Terms>> =
        service.getTermsForLocation(locationId).subscribeOnIO()

    /**
     * An acceptance answers with a User itself, not with a BaseResponse wrapper.
     */
    fun acceptTerms(termsReleaseId: Long, locationId: Long): Single<User> =
        service.acceptTerms(termsReleaseId, locationId).subscribeOnIO()
}
