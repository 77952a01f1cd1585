/*
 * Converts the fleet configuration to and from JSON text for a Room column; a null value passes
 * through as null both ways.
 */
package com.sysarel.fleetapi.persistence.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.sysarel.fleetapi.extension.toJson
import com.sysarel.fleetapi.model.config.FleetConfig

class ConfigConverters {
    @TypeConverter
    fun fromFleetConfig(value: FleetConfig?): String? = value?.toJson()

    @TypeConverter
    fun toFleetConfig(value: String?): FleetConfig? = value?.let { Gson().fromJson(it, FleetConfig::class.java) }
}
