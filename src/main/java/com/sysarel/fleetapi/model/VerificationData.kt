package com.sysarel.fleetapi.model

/**
 * Identity verification: the Base64 licence and face videos, or the reference of an ID scan.
 */
data class VerificationData(
    val licence: String? = null,
    val face: String? = null,
    val scanReference: String? = null
)
