package com.sysarel.fleetapi.model.benefit.plan

import com.sysarel.fleetapi.model.benefit.Benefit

/**
 * A subscription plan the customer holds.
 */
data class CustomerPlan(
    val customerPlanId: Long? = null,
    val benefitId: Long? = null,
    override val title: String? = null,
    val validUntil: String? = null
) : Benefit
