/*
 * Room type converters that store dates as epoch milliseconds and the vehicle's nested objects and
 * lists as JSON text. Each writer serialises with the toJson extension. Its matching reader parses
 * the text with a new Gson instance and a TypeToken, which keeps the element type of generic lists
 * such as List<Damage> despite erasure. Readers return null for a null column.
 */
package com.sysarel.fleetapi.persistence.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysarel.fleetapi.extension.toJson
import com.sysarel.fleetapi.model.Bluetooth
import com.sysarel.fleetapi.model.BluetoothDTO
import com.sysarel.fleetapi.model.Damage
import com.sysarel.fleetapi.model.DamageGroup
import com.sysarel.fleetapi.model.FleetAddon
import com.sysarel.fleetapi.model.Pricing
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.ServiceType
import java.util.Date

class VehicleConverters {
    @TypeConverter
    fun toDate(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun toLong(value: Date): Long {
        // Milliseconds since the epoch, so toDate(toLong(d)) gives a Date equal to d.
        return value.time
    }

    @TypeConverter
    fun fromDamageList(value: List<Damage>?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromDamageGroupList(value: List<DamageGroup>?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromServiceType(value: ServiceType?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromReservationState(value: ReservationState?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromFleetAddonList(value: List<FleetAddon>?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromBluetoothDTO(value: BluetoothDTO?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromBluetooth(value: Bluetooth?): String {
        return value.toJson()
    }

    @TypeConverter
    fun fromPricing(value: Pricing?): String? {
        // Unlike the other writers, a null Pricing stays a null column instead of going through
        // toJson.
        return value?.toJson()
    }

    @TypeConverter
    fun toDamageList(value: String?): List<Damage>? {
        if (value != null) {
            // The anonymous TypeToken subclass captures List<Damage>. Passing a raw List type
            // would make Gson build untyped maps instead of Damage objects.
            val listType = object : TypeToken<List<Damage>>() {}.type
            // Malformed JSON makes Gson throw rather than return null.
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toDamageGroupList(value: String?): List<DamageGroup>? {
        if (value != null) {
            val listType = object : TypeToken<List<DamageGroup>>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toServiceType(value: String?): ServiceType? {
        if (value != null) {
            // For a non-generic type the TypeToken gives the same result as passing the class
            // itself.
            val listType = object : TypeToken<ServiceType>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toReservationState(value: String?): ReservationState? {
        if (value != null) {
            val listType = object : TypeToken<ReservationState>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toFleetAddonList(value: String?): List<FleetAddon>? {
        if (value != null) {
            // The FleetAddon element type is kept in the same way as for damages.
            val listType = object : TypeToken<List<FleetAddon>>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toBluetoothDTO(value: String?): BluetoothDTO? {
        if (value != null) {
            val listType = object : TypeToken<BluetoothDTO>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toBluetooth(value: String?): Bluetooth? {
        if (value != null) {
            val listType = object : TypeToken<Bluetooth>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }

    @TypeConverter
    fun toPricing(value: String?): Pricing? {
        if (value != null) {
            // Null text returns null, matching the null column that fromPricing writes for a
            // missing Pricing.
            val listType = object : TypeToken<Pricing>() {}.type
            return Gson().fromJson(value, listType)
        }
        return null
    }
}
