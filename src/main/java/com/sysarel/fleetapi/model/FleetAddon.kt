package com.sysarel.fleetapi.model

import java.io.Serializable

/**
 * An add-on that can be booked with a ride; price is the formatted price text.
 */
data class FleetAddon(
    val fleetAddonId: Long = 0,
    val title: String? = null,
    val price: String = ""
) : Serializable
