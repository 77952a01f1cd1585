/*
 * Holds the status text of a helmet check answer, or null.
 */
package com.sysarel.fleetapi.model

data class HelmetCheckResponse(val status: String? = null)
