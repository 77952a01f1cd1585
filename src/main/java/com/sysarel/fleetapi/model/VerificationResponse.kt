/*
 * Result of a verification: success is false by default, with an optional message.
 */
package com.sysarel.fleetapi.model

data class VerificationResponse(val success: Boolean = false, val message: String? = null)
