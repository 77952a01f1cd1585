/*
 * Pairs an SDK token with a merchant reference, both optional strings.
 */
package com.sysarel.fleetapi.model

data class PayfortClientSecret(
    val sdkToken: String? = null,
    val merchantReference: String? = null
)
