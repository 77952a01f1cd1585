/*
 * Parcels a damage group as its nullable id, written with writeValue so that null survives,
 * followed by its title.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of damage kinds a vehicle type can report, e.g. "tyres".
 */
data class DamageGroup(val damageGroupId: Long? = null, val title: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(damageGroupId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DamageGroup> {
        /**
         * Reads back in the id-then-title order that writeToParcel uses; changing one side alone
         * mixes up the values.
         */
        override fun createFromParcel(parcel: Parcel) =
            DamageGroup(parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString())

        override fun newArray(size: Int): Array<DamageGroup?> = arrayOfNulls(size)
    }
}
