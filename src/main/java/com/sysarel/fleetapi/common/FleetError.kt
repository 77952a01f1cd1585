package com.sysarel.fleetapi.common

/**
 * An error of a fleet API call: the backend's code, error text and key, or a message of the
 * failure. status carries the outcome of a payment ("SUCCESS" or not). It is a Throwable, so Rx
 * chains can fail with it.
 */
data class FleetError(
    val code: Int? = null,
    val error: String? = null,
    override val message: String? = null,
    val key: String? = null,
    val status: String? = null
) : Exception(message)
