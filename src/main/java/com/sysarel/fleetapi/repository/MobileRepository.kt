/*
 * Fetches the benefits on offer from the mobile service with subscribeOnIO applied; the list
 * arrives inside a BaseResponse and is not cached.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.benefit.AvailableBenefit
import com.sysarel.fleetapi.service.MobileService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Reached as FleetAPI.benefit: the subscription plans on offer.
 */
class MobileRepository @Inject constructor(private val service: MobileService) {

    fun getAvailableBenefits(): Single<BaseResponse<List<AvailableBenefit>>> =
        service.getAvailableBenefits().subscribeOnIO()
}
