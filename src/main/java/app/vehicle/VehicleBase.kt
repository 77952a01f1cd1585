/*
 * Declares what a vehicle exposes: ids, position, energy, damages, address, add-ons, pricing and
 * ride state. It extends Serializable, so implementations can go through Java serialization.
 */
package app.vehicle

import app.model.Address
import app.vehicle.dto.VehicleDTO
import com.google.android.gms.maps.model.LatLng
import com.sysarel.fleetapi.model.Damage
import com.sysarel.fleetapi.model.FleetAddon
import java.io.Serializable

/**
 * A vehicle as the map, the menu and the legacy requests see it (VehicleDTO wraps the fleet API's).
 */
interface VehicleBase : Serializable {
    val vehicleId: Long
    val typeId: Long
    /**
     * The only writable member, so code that holds a vehicle can change its reservation state on
     * that same object.
     */
    var reservationState: VehicleDTO.ReservationState?

    fun getName(): String?
    fun getPosition(): LatLng?
    fun getTitle(): String?
    fun getLicensePlate(): String?
    fun getEnergyLevel(): Float
    fun getEnergyLevelPercentage(): String?
    fun isAvailable(): Boolean
    fun isActive(): Boolean
    fun isNull(): Boolean
    fun getDistance(position: LatLng?): Double?
    fun getDamages(): List<Damage>
    fun getAddress(): Address?
    fun getFleetAddons(): List<FleetAddon>?
    fun getLocationId(): Long
    fun getRefuelPin(): String?
    fun isGreetSupported(): Boolean
    fun getPricingTime(): String?
    fun getPricingParking(): String?
    fun equalAttributes(vehicleBase: VehicleBase?): Boolean
    fun isInRide(): Boolean
}
