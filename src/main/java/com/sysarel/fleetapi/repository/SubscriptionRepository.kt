/*
 * Lists, creates and cancels customer plans through the subscription service, with subscribeOnIO
 * applied to each call and nothing cached.
 */
package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.extension.subscribeOnIO
import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan
import com.sysarel.fleetapi.service.SubscriptionService

import io.reactivex.Single

import javax.inject.Inject

class SubscriptionRepository @Inject constructor(private val service: SubscriptionService) {

    fun getCustomerPlans(): Single<BaseResponse<List<CustomerPlan>>> = service.getCustomerPlans().subscribeOnIO()

    /**
     * A new plan ties a benefit to an address; both ids go to the service as given.
     */
    fun createCustomerPlan(benefitId: Long, addressId: Long): Single<BaseResponse<CustomerPlan>> =
        service.createCustomerPlan(benefitId, addressId).subscribeOnIO()

    fun cancelCustomerPlan(customerPlanId: Long): Single<BaseResponse<Any>> =
        service.cancelCustomerPlan(customerPlanId).subscribeOnIO()
}
