/*
 * A payment gateway: optional id, a name that defaults to empty, and an optional apiKey.
 */
package com.sysarel.fleetapi.model

data class PaymentGateway(
    val id: Long? = null,
    val name: String = "",
    val apiKey: String? = null
)
