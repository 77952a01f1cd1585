package app.controller.vehicle

import app.vehicle.dto.VehicleDTO
import app.vehicle.dto.VehicleTypeDTO
import com.google.android.gms.maps.model.LatLngBounds
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.BoundsCoordinate
import com.sysarel.fleetapi.model.Coordinate
import com.sysarel.fleetapi.model.Vehicle
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads vehicles from the fleet API as VehicleDTOs, and keeps the vehicle types of the vehicles on
 * the map in the persistence controller, where the map markers look them up.
 */
class VehicleController @Inject constructor(
    private val fleetAPI: FleetAPI,
    private val vehicleTypes: PersistenceController<VehicleTypeDTO>
) {

    fun getVehicleById(vehicleId: Long): Single<VehicleDTO> =
        fleetAPI.vehicle.getVehicleById(vehicleId).toSingle(true).map { VehicleDTO(it.data!!) }

    fun getVehicleById(vehicleId: Int): Single<VehicleDTO> = getVehicleById(vehicleId.toLong())

    fun getVehicleByUUID(uuid: String): Single<VehicleDTO> = fleetAPI.vehicle.getVehicleByUUID(uuid).map { VehicleDTO(it) }

    fun getVehicleByQrCode(qrCode: String) = fleetAPI.vehicle.getVehicleByQrCode(qrCode)

    /**
     * The vehicles inside the bounds; the reserved vehicle is added when it is not among them.
     */
    fun getVehicles(bounds: LatLngBounds, reservedVehicleId: Long?): Single<List<VehicleDTO>> =
        fleetAPI.vehicle.getVehicles(
            BoundsCoordinate(
                Coordinate(bounds.southwest.latitude.toString(), bounds.southwest.longitude.toString()),
                Coordinate(bounds.northeast.latitude.toString(), bounds.northeast.longitude.toString())
            )
        ).toSingle(true)
            .flatMap { resource -> storeVehicleTypes(resource.data.orEmpty()) }
            .flatMap { vehicles ->
                if (reservedVehicleId == null || vehicles.any { it.carId == reservedVehicleId }) Single.just(vehicles.map(::VehicleDTO))
                else getVehicleById(reservedVehicleId).map { vehicles.map(::VehicleDTO) + it }
            }

    /**
     * Fetches the vehicle types once a vehicle names one that is not stored yet.
     */
    private fun storeVehicleTypes(vehicles: List<Vehicle>): Single<List<Vehicle>> {
        if (vehicles.all { vehicle -> vehicle.vehicleTypeId.let { it == null || vehicleTypes.getEntity(it) != null } }) {
            return Single.just(vehicles)
        }
        return fleetAPI.vehicleType.getVehicleTypesV3().toSingle(true).map { resource ->
            resource.data?.forEach { type -> type.vehicleTypeId?.let { vehicleTypes.saveEntity(it, VehicleTypeDTO(type)) } }
            vehicles
        }
    }
}
