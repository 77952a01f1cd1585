package com.sysarel.fleetapi.configuration

/**
 * A token and how it goes into the Authorization header.
 */
data class Credential(val authenticationType: AuthenticationType, val token: String) {

    enum class AuthenticationType(val scheme: String) {
        BEARER("Bearer"),
        BASIC("Basic")
    }

    val authorizationHeader: String
        get() = "${authenticationType.scheme} $token"
}
