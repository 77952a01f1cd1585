/*
 * Holds optional pricing figures, each nullable and defaulting to null, for Java serialization
 * rather than parceling.
 */
package com.sysarel.fleetapi.model

import java.io.Serializable

data class Pricing(
    val pricingId: Long? = null,
    val basicFee: Double? = null,
    val currencySymbol: String? = null,
    val maxDayPrice: Double? = null,
    val pricePerKilometer: Double? = null,
    val pricePerMinute: Double? = null,
    val pricePerParkMinute: Double? = null
) : Serializable
