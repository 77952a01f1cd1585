package com.sysarel.fleetapi.model

/**
 * A business location (city) of the fleet.
 */
data class Location(
    val locationId: Int = 0,
    val title: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val imageURL: String? = null,
    val isDefault: Boolean = false,
    val showInLocationSelector: Boolean = false,
    val acceptTermsRequired: Boolean = false,
    val supportMail: String? = null,
    val supportPhoneNumber: String? = null
)
