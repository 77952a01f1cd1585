/*
 * Holds one nullable clientSecret string, null unless given.
 */
package com.sysarel.fleetapi.model

data class ClientSecret(val clientSecret: String? = null)
