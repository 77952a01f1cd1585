/*
 * Holds an optional id, a cutout flag and an ordered coordinate list, and writes them to an
 * Android Parcel in a fixed order that the private constructor reads back.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

data class Polygon(
    val polygonId: Int? = null,
    val isCutout: Boolean = false,
    val coordinates: List<PolygonCoordinate> = emptyList()
) : Parcelable {
    /**
     * A leading 0 marks a null id; otherwise a 1 comes before the id, so null stays distinct from
     * any real id, including 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<PolygonCoordinate>().apply {
            // The count written before the coordinates sets how many are read; a count of 3 reads
            // three coordinates.
            repeat(parcel.readInt()) {
                add(PolygonCoordinate.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        polygonId.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (isCutout) 1 else 0)
        parcel.writeInt(coordinates.size)
        coordinates.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Polygon> {
        override fun createFromParcel(parcel: Parcel): Polygon {
            return Polygon(parcel)
        }

        override fun newArray(size: Int): Array<Polygon?> {
            return arrayOfNulls(size)
        }
    }
}
