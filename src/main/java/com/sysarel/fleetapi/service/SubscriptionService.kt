/*
 * Customer plan calls: list the plans, buy one by benefit and address ids, and cancel one by its
 * id; every reply comes wrapped in BaseResponse.
 */
package com.sysarel.fleetapi.service

import com.sysarel.fleetapi.model.base.BaseResponse
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionService {

    @GET("subscriptions")
    fun getCustomerPlans(): Single<BaseResponse<List<CustomerPlan>>>

    /**
     * Buys the plan of an available benefit, paid through the payment method of the address.
     */
    @POST("subscriptions")
    fun createCustomerPlan(
        @Query("benefitId") benefitId: Long,
        @Query("addressId") addressId: Long
    ): Single<BaseResponse<CustomerPlan>>

    /**
     * The plan id fills the path, e.g. 7 gives DELETE subscriptions/7.
     */
    @DELETE("subscriptions/{customerPlanId}")
    fun cancelCustomerPlan(@Path("customerPlanId") customerPlanId: Long): Single<BaseResponse<Any>>
}
