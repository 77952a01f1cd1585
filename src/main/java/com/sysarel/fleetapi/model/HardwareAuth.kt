package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class holds all data that is needed, to authenticate with the car.
 *
 * @param eKey Encryption Key
 * @param mac Mac-Address
 * @param uid User-ID
 */
data class HardwareAuth(
        val eKey: String,
        val otpKey: String,
        val mac: String,
        val uid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order eKey, otpKey, mac, uid must match the reads in createFromParcel exactly.
        parcel.writeString(eKey)
        parcel.writeString(otpKey)
        parcel.writeString(mac)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HardwareAuth> {
        override fun createFromParcel(parcel: Parcel): HardwareAuth {
            // The !! checks only fail on a parcel written elsewhere, because all four properties
            // are non-null.
            return HardwareAuth(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HardwareAuth?> {
            return arrayOfNulls(size)
        }
    }
}
