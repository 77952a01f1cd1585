package com.sysarel.fleetapi.model.benefit.plan

/**
 * A subscription plan the customer holds.
 */
data class CustomerPlan(
    val customerPlanId: Long? = null,
    val benefitId: Long? = null,
    val title: String? = null,
    val validUntil: String? = null
)
