package com.sysarel.fleetapi.model

/**
 * The v4 access token handed out for a logged-in v3 user.
 */
data class Auth(val token: String? = null)
