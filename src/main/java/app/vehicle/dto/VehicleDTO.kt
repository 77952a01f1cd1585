/*
 * Wraps a fleet API Vehicle as a VehicleBase, giving its nullable fields fallbacks and turning raw
 * numeric fields into map, display and status values. Reservation state is stored as an integer
 * code on the wrapped vehicle, and ReservationState maps it in both directions. The availability,
 * activity and ride checks compare that code directly. The reservationState setter writes through
 * to the shared Vehicle object rather than to a copy held here.
 */
package app.vehicle.dto

import android.location.Location

import app.model.Address
import app.vehicle.VehicleBase

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.fleetapi.model.Damage
import com.sysarel.fleetapi.model.FleetAddon
import com.sysarel.fleetapi.model.Vehicle

class VehicleDTO(val vehicle: Vehicle): VehicleBase {

    /**
     * Each code matches a vehicle.reservationState value; the getter below reads null or any
     * unknown code as NOT_RESERVABLE.
     */
    enum class ReservationState(val state: Int) {
        RESERVATION_STATE_FREE(0),
        RESERVATION_STATE_NOT_RESERVABLE(1),
        RESERVATION_STATE_RESERVED(2),
        RESERVATION_STATE_OPENED(3)
    }

    //Fallback type id for vehicles without a vehicle type.
    enum class VehicleTypeId(val vehicleId: Long) {
        VEHICLE_TYPE_ID_MISSING(-1)
    }

    companion object {
        const val CAR_ID_INVALID = -1L
    }

    override val vehicleId: Long
        get() {
            return vehicle.carId
        }

    override val typeId: Long
        get() {
            // A vehicle without a type reports -1 rather than null.
            return vehicle.vehicleTypeId ?: VehicleTypeId.VEHICLE_TYPE_ID_MISSING.vehicleId
        }

    override fun getName(): String? {
        return vehicle.licencePlate
    }

    override fun getPosition(): LatLng? {
        // Both coordinates must be present; a vehicle with only one of them has no position.
        return if(vehicle.lat == null || vehicle.lon == null){
            null
        } else {
            LatLng(vehicle.lat!!.toDouble(), vehicle.lon!!.toDouble())
        }
    }

    override fun getTitle(): String? {
        return vehicle.title
    }

    override fun getLicensePlate(): String? {
        return vehicle.licencePlate
    }

    override fun getEnergyLevel(): Float {
        return if(vehicle.fuelLevel != null)
            // Treats fuelLevel as a percentage and scales it to a fraction, so 57 gives 0.57; a
            // missing level reads as 0 rather than null.
            vehicle.fuelLevel!!.toInt() / 100F
        else
            0F
    }

    override fun getEnergyLevelPercentage(): String? {
        return if(vehicle.fuelLevel != null) {
            val energyPercentage = vehicle.fuelLevel!!.toInt()
            FleetFormat.formatEnergyLevel(energyPercentage)
        } else {
            null
        }
    }

    override fun isAvailable(): Boolean {
        // Only code 1 makes a vehicle unavailable here, so null and unknown codes count as
        // available.
        return vehicle.reservationState != ReservationState.RESERVATION_STATE_NOT_RESERVABLE.state
    }

    override fun isActive(): Boolean {
        // True only for code 2 (reserved) or 3 (opened).
        return isAvailable() && (vehicle.reservationState == ReservationState.RESERVATION_STATE_OPENED.state || vehicle.reservationState == ReservationState.RESERVATION_STATE_RESERVED.state)
    }

    override fun isNull(): Boolean {
        // The placeholder id -1 marks a wrapper that stands for no real vehicle.
        return vehicle.carId == CAR_ID_INVALID
    }

    override var reservationState: ReservationState?
        get() {
            return when(vehicle.reservationState) {
                ReservationState.RESERVATION_STATE_FREE.state -> ReservationState.RESERVATION_STATE_FREE
                ReservationState.RESERVATION_STATE_OPENED.state -> ReservationState.RESERVATION_STATE_OPENED
                ReservationState.RESERVATION_STATE_RESERVED.state -> ReservationState.RESERVATION_STATE_RESERVED
                else -> ReservationState.RESERVATION_STATE_NOT_RESERVABLE
            }
        }
        set(value) {
            // Setting null clears the code, which the getter then reads back as NOT_RESERVABLE.
            vehicle.reservationState = value?.state
        }

    override fun getDistance(position: LatLng?): Double? {
        val vehiclePosition = getPosition()
        // Returns null when either position is unknown, so latLngDistance never receives null from
        // here; the result is whole metres.
        return if (vehiclePosition == null || position == null) null else latLngDistance(vehiclePosition, position).toDouble()
    }

    override fun getDamages(): List<Damage> {
        return vehicle.damages ?: emptyList()
    }

    override fun getAddress(): Address? {
        // All three parts are required; if any one is missing, there is no address.
        return if (vehicle.address == null || vehicle.zipCode == null || vehicle.city == null) {
            null
        } else {
            Address(vehicle.address!!, vehicle.zipCode!!, vehicle.city!!)
        }
    }

    override fun getFleetAddons(): List<FleetAddon>? {
        return vehicle.fleetAddons
    }

    override fun getLocationId(): Long {
        return vehicle.locationId ?: -1L
    }

    override fun getRefuelPin(): String? {
        return vehicle.refuelPin
    }

    override fun isGreetSupported(): Boolean {
        return vehicle.greetSupported ?: false
    }

    override fun getPricingTime(): String? {
        return vehicle.pricingTime
    }

    override fun getPricingParking(): String? {
        return vehicle.pricingParking
    }

    override fun equalAttributes(vehicleBase: VehicleBase?): Boolean {
        // Equality is decided by comparing the Gson JSON of both wrapped vehicles, so every
        // serialized field counts. The argument must be a VehicleDTO, because null or another
        // VehicleBase type makes the cast throw.
        return Gson().toJson(vehicle) == Gson().toJson((vehicleBase as VehicleDTO).vehicle)
    }

    override fun isInRide(): Boolean {
        // Only an opened reservation (code 3) counts as a ride; a reserved vehicle does not.
        return vehicle.reservationState == ReservationState.RESERVATION_STATE_OPENED.state
    }

    private fun latLngDistance(pos1: LatLng?, pos2: LatLng?): Int {
        if (pos1 == null || pos2 == null) {
            throw IllegalArgumentException("None of the locations can be null")
        } else {
            // These Location objects exist only to call distanceTo. That call returns metres as a
            // Float, which is truncated to Int, for example 152.9 becomes 152.
            val loc1 = Location("network")
            loc1.latitude = pos1.latitude
            loc1.longitude = pos1.longitude
            val loc2 = Location("network")
            loc2.latitude = pos2.latitude
            loc2.longitude = pos2.longitude
            return loc1.distanceTo(loc2).toInt()
        }
    }
}
