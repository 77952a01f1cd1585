/*
 * Holds a vehicle's feature flags and distance limits as an immutable value that Android
 * components can pass through a Parcel. writeToParcel flattens each field to an Int in declaration
 * order, with booleans as 1 or 0. CREATOR.createFromParcel reads the Ints back by position in that
 * same order, so the two sequences must always be changed together.
 */
package com.sysarel.fleetapi.model.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Feature flags and distance limits configured for a vehicle.
 */
data class VehicleConfig(
        val cableLock: Boolean = false,
        val centralLock: Boolean = false,
        val helmetCheck: Boolean = false,
        val helmetCheckCount: Int = 0,
        val helmetCheckDialogue: Boolean = false,
        val honk: Boolean = false,
        val openDistanceCheck: Boolean = true,
        val openDistanceCheckMeters: Int = 500,
        val parkAndUnparkDistanceCheckMeters: Int = 500,
        val parkDistanceCheck: Boolean = false,
        val saddleLock: Boolean = false,
        val tailboxLock: Boolean = false,
        val unparkDistanceCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Thirteen Ints are written, and their order must match the constructor parameters read
        // back in createFromParcel.
        out.writeInt(if (cableLock) 1 else 0)
        out.writeInt(if (centralLock) 1 else 0)
        out.writeInt(if (helmetCheck) 1 else 0)
        out.writeInt(helmetCheckCount)
        out.writeInt(if (helmetCheckDialogue) 1 else 0)
        out.writeInt(if (honk) 1 else 0)
        out.writeInt(if (openDistanceCheck) 1 else 0)
        out.writeInt(openDistanceCheckMeters)
        out.writeInt(parkAndUnparkDistanceCheckMeters)
        out.writeInt(if (parkDistanceCheck) 1 else 0)
        out.writeInt(if (saddleLock) 1 else 0)
        out.writeInt(if (tailboxLock) 1 else 0)
        out.writeInt(if (unparkDistanceCheck) 1 else 0)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<VehicleConfig> {
        override fun createFromParcel(parcel: Parcel): VehicleConfig {
            // Arguments are positional, and any nonzero Int reads as true. For example, 1 becomes
            // true and 0 becomes false, while a meters value such as 500 passes through unchanged.
            return VehicleConfig(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        /**
         * Slots start null until the framework fills them.
         */
        override fun newArray(size: Int): Array<VehicleConfig?> {
            return arrayOfNulls(size)
        }
    }

}
