/*
 * Pairs the required user with an optional auth holding the token.
 */
package com.sysarel.fleetapi.model

data class UserAuth(val user: User, val auth: Auth? = null)
