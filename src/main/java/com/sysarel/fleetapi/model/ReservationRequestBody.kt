/*
 * Mutable request body of optional ids, a pin and an addon id list, written to an Android Parcel
 * and rebuilt from it field by field in the same order.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationRequestBody(
    var carId: Long? = null,
    var pin: String? = null,
    var addressId: Long? = null,
    var bookFleetAddons: List<Long>? = null,
    var userId: Long? = null
) : Parcelable {
    /**
     * Each nullable number or list is preceded by a 0/1 presence flag, while the pin relies on the
     * parcel's own string null handling.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else mutableListOf<Long>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carId.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(pin)
        addressId.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // Copied to a local so the null check smart-casts the mutable property.
        val addons: List<Long>? = bookFleetAddons
        if (addons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(addons.size)
            addons.forEach { parcel.writeLong(it) }
        }
        // Written last, to match the final constructor argument.
        userId.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationRequestBody> {
        override fun createFromParcel(parcel: Parcel): ReservationRequestBody {
            return ReservationRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<ReservationRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
