package com.sysarel.fleetapi.model

import java.io.Serializable

/**
 * Bluetooth access of a vehicle's hardware.
 */
data class Bluetooth(
    val supported: Boolean? = null,
    val name: String? = null,
    val mac: String? = null
) : Serializable
