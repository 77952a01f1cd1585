package com.sysarel.fleetapi.model

/**
 * The terms of service of a location: one template per language, in force as release
 * termsReleaseId.
 */
data class Terms(
    val termsReleaseId: Long? = null,
    val templates: List<Template>? = null
)
