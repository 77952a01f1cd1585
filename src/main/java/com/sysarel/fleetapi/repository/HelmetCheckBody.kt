/*
 * Request body pairing a helmet check type and its boolean result with a reservation id.
 */
package com.sysarel.fleetapi.repository

data class HelmetCheckBody(
    val type: String,
    val result: Boolean,
    val reservationId: Long
)
