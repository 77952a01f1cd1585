package com.sysarel.fleetapi.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A vehicle as the v3.02 endpoints send it; cached in the Room table `Vehicle`.
 */
@Entity(tableName = "Vehicle")
data class Vehicle(
    @PrimaryKey
    val carId: Long,
    val locationId: Long? = null,
    val serviceType: Int? = null,
    val title: String? = null,
    val isClean: Boolean? = null,
    val isDamaged: Boolean? = null,
    val licencePlate: String? = null,
    val fuelLevel: Int? = null,
    val vehicleStateId: Int? = null,
    val hardwareId: String? = null,
    val refuelPin: String? = null,
    val vehicleTypeId: Long? = null,
    val pricing: Pricing? = null,
    val pricingTime: String? = null,
    val pricingParking: String? = null,
    val address: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val greetSupported: Boolean? = null,
    var reservationState: Int? = null,
    val locationEnabled: Int? = null,
    val isActivatedByHardware: Boolean? = null,
    val damageDescription: String? = null,
    val bluetoothSupported: Bluetooth? = null,
    val damages: List<Damage>? = null,
    val fleetAddons: List<FleetAddon>? = null
) : Serializable
