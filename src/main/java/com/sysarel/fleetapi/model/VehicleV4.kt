package com.sysarel.fleetapi.model

/**
 * A vehicle as the v4 endpoints send it (e.g. the QR code lookup).
 */
data class VehicleV4(
    val id: Long,
    val locationId: Long? = null,
    val serviceType: Int? = null,
    val title: String? = null,
    val isClean: Boolean? = null,
    val isDamaged: Boolean? = null,
    val licencePlate: String? = null,
    val fuelLevel: Int? = null,
    val vehicleStateId: Int? = null,
    val hardwareId: String? = null,
    val fuelCardPin: String? = null,
    val vehicleTypeId: Long? = null,
    val street: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val returnTriggerHonkCall: Boolean? = null,
    val openCallTriggerHonkCall: Boolean? = null,
    val parkingStartTriggerHonkCall: Boolean? = null,
    val isReserved: Boolean? = null,
    val isOpen: Boolean? = null,
    val damageDescription: String? = null,
    val bluetooth: Bluetooth? = null
)
