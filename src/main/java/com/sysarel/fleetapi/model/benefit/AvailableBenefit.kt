package com.sysarel.fleetapi.model.benefit

/**
 * A subscription plan the customer can buy.
 */
data class AvailableBenefit(
    val benefitId: Long? = null,
    override val title: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val currencySymbol: String? = null
) : Benefit
