/*
 * Pairs a required car id with a duration that may be null.
 */
package com.sysarel.fleetapi.repository.reservation

data class ReservationInformation(
        val carId: Long,

        val duration: Long?
)
