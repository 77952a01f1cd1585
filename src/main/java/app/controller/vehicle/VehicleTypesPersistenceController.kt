/*
 * Stores each vehicle type as Gson JSON under vehicle_type_ plus its id, and rebuilds the DTO from
 * that JSON on each read.
 */
package app.controller.vehicle

import android.content.SharedPreferences
import androidx.core.content.edit
import app.api.ApiAdapter
import app.vehicle.dto.VehicleTypeDTO
import com.google.gson.Gson
import com.sysarel.fleetapi.model.VehicleType
import javax.inject.Inject

/**
 * Keeps the vehicle types in the shared preferences, the default type also under
 * ApiAdapter.VEHICLE_TYPE_DEFAULT.
 */
class VehicleTypesPersistenceController @Inject constructor(private val sharedPreferences: SharedPreferences) :
    PersistenceController<VehicleTypeDTO> {

    /**
     * Returns null when nothing is stored for the id. A new Gson is created on each call, and the
     * DTO is built fresh from the parsed VehicleType.
     */
    override fun getEntity(id: Long): VehicleTypeDTO? =
        sharedPreferences.getString(KEY_PREFIX + id, null)?.let { VehicleTypeDTO(Gson().fromJson(it, VehicleType::class.java)) }

    override fun saveEntity(id: Long, entity: VehicleTypeDTO) {
        val json = Gson().toJson(entity.vehicleType)
        sharedPreferences.edit {
            putString(KEY_PREFIX + id, json)
            // A type with defaultType 1 is written again in the same edit under vehicle_type_ plus
            // ApiAdapter.VEHICLE_TYPE_DEFAULT. For example, such a type with id 7 lands under
            // vehicle_type_7 and under the default key.
            if (entity.vehicleType.defaultType == 1) putString(KEY_PREFIX + ApiAdapter.VEHICLE_TYPE_DEFAULT, json)
        }
    }

    private companion object {
        const val KEY_PREFIX = "vehicle_type_"
    }
}
