/*
 * One polygon vertex as non-null latitude and longitude, parcelled as two plain doubles.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

data class PolygonCoordinate(val lat: Double, val lon: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PolygonCoordinate> {
        /**
         * Kotlin evaluates arguments left to right, so lat is read before lon, matching the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel) = PolygonCoordinate(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<PolygonCoordinate?> = arrayOfNulls(size)
    }
}
