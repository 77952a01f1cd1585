package com.sysarel.fleetapi.model

/**
 * A damage report as sent and as answered, then with its damageReportId.
 */
data class DamageReport(
    val damageReportId: Long? = null,
    val damageGroupId: Long? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val carId: Long? = null,
    val reservationId: Long? = null
)
