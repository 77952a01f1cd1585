/*
 * Maps the V4 vehicle onto the legacy Vehicle, mostly field for field, and derives the greet flag
 * and reservation state.
 */
package app.extension

import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.VehicleV4

/**
 * greetSupported is true if any of the three honk-trigger flags is true; a null flag counts as
 * false.
 */
fun VehicleV4.toLegacyVehicle() = Vehicle(
    carId = this.id,
    locationId = this.locationId,
    serviceType = this.serviceType,
    title = this.title,
    isClean = this.isClean,
    isDamaged = this.isDamaged,
    licencePlate = this.licencePlate,
    fuelLevel = this.fuelLevel,
    vehicleStateId = this.vehicleStateId,
    hardwareId = this.hardwareId,
    refuelPin = this.fuelCardPin,
    vehicleTypeId = this.vehicleTypeId,
    address = this.street,
    zipCode = this.zipCode,
    city = this.city,
    lat = this.lat,
    lon = this.lon,
    greetSupported = this.returnTriggerHonkCall == true || this.openCallTriggerHonkCall == true || this.parkingStartTriggerHonkCall == true,
    reservationState = when {
        // Reserved takes precedence over open, so true and true yields RESERVED, and null in both
        // gives the free state.
        this.isReserved == true -> ReservationState.RESERVED.state
        this.isOpen == true -> ReservationState.OPENED.state
        else -> ReservationState.RESERVATION_STATE_FREE.state
    },
    damageDescription = this.damageDescription,
    bluetoothSupported = this.bluetooth
)
