package com.sysarel.fleetapi.model

/**
 * A key token that opens the vehicle of a reservation.
 */
data class ReservationToken(
    val token: String? = null,
    val validUntil: String? = null
)
