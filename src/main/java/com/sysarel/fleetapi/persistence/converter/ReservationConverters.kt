/*
 * Room type converter that stores a HardwareAuth as JSON text through the toJson extension and
 * parses it back with Gson.
 */
package com.sysarel.fleetapi.persistence.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysarel.fleetapi.extension.toJson
import com.sysarel.fleetapi.model.HardwareAuth

class ReservationConverters {
    @TypeConverter
    fun fromHardwareAuth(value: HardwareAuth?): String {
        return value.toJson()
    }

    @TypeConverter
    fun toAppHardwareAuth(value: String?): HardwareAuth? {
        // A null column reads back as null without Gson being called.
        if (value != null) {
            val listType = object : TypeToken<HardwareAuth>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }
}
