/*
 * Holds one vehicle type, built by Gson from JSON, and lets it travel between Android components
 * through Parcelable. writeToParcel and Creator.createFromParcel are a matched pair: they handle
 * the same fields in the same fixed order, so adding, removing or reordering a property needs the
 * same change in both. The nullable numbers and the damage group list each get an int presence
 * flag first, while strings go straight through writeString and readString. Damage groups are
 * nested by calling each DamageGroup's own writeToParcel and DamageGroup.CREATOR.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Gson can leave out any key. The
 * SerializedName annotations map the JSON keys onto the renamed Kotlin properties, for example the
 * JSON key isDefault fills defaultType.
 */
data class VehicleType(
        var vehicleTypeId: Long? = null,

        @SerializedName("isDefault")
        var defaultType: Int? = null,

        var title: String? = null,

        var color: String? = null,
        var model: String? = null,
        var driverLicenceClass: String? = null,
        var pinNormalImageURL: String? = null,
        var pinActiveImageURL: String? = null,
        var nearByListImageURL: String? = null,
        var detailViewImageURL: String? = null,
        var brandingImageURL: String? = null,
        var iconImageURL: String? = null,
        var pricingTime: String? = null,
        var pricingParking: String? = null,

        @SerializedName("markerBackgroundImageDefaultURL")
        var defaultMarkerImageUrl: String? = null,

        @SerializedName("markerBackgroundImageActiveURL")
        var activeMarkerImageUrl: String? = null,

        @SerializedName("markerBackgroundImageClusterURL")
        var clusterMarkerImageUrl: String? = null,

        @SerializedName("markerEnergyLevelIndicator25URL")
        var quarterFullMarkerImageUrl: String? = null,

        @SerializedName("markerEnergyLevelIndicator50URL")
        var halfFullMarkerImageUrl: String? = null,

        @SerializedName("markerEnergyLevelIndicator75URL")
        var threeQuartersFullMarkerImageUrl: String? = null,

        @SerializedName("markerEnergyLevelIndicator100URL")
        var fullMarkerImageUrl: String? = null,

        var damageGroups: List<DamageGroup>? = null

) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format that createFromParcel reads back, so both
     * methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Long is written as a presence flag and then the value. For example, null
        // writes a single 0, while 42 writes 1 and then 42, so the reader knows whether a long
        // follows.
        if (vehicleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(vehicleTypeId!!)
        }
        if (defaultType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(defaultType!!)
        }
        // Parcel.writeString accepts null, and readString gives null back, so the strings need no
        // presence flag.
        out.writeString(title)
        out.writeString(color)
        out.writeString(model)
        out.writeString(driverLicenceClass)
        out.writeString(pinNormalImageURL)
        out.writeString(pinActiveImageURL)
        out.writeString(nearByListImageURL)
        out.writeString(detailViewImageURL)
        out.writeString(brandingImageURL)
        out.writeString(iconImageURL)
        out.writeString(pricingTime)
        out.writeString(pricingParking)
        out.writeString(defaultMarkerImageUrl)
        out.writeString(activeMarkerImageUrl)
        out.writeString(clusterMarkerImageUrl)
        out.writeString(quarterFullMarkerImageUrl)
        out.writeString(halfFullMarkerImageUrl)
        out.writeString(threeQuartersFullMarkerImageUrl)
        out.writeString(fullMarkerImageUrl)
        // The list is written as a flag, then its size, then each element inline. An empty list
        // writes 1 and then 0, so it comes back as an empty list and not as null.
        if (damageGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(damageGroups!!.size)
            for (damageGroup in damageGroups!!) {
                // The reading side calls DamageGroup.CREATOR at this point, so it depends on that
                // creator consuming exactly what this call writes.
                damageGroup.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Android uses this creator through the CREATOR field below to rebuild instances.
     */
    class Creator : Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel): VehicleType {
            var vehicleTypeId: Long? = null
            // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                vehicleTypeId = parcel.readLong()
            }
            var defaultType: Int? = null
            if (parcel.readInt() != 0) {
                defaultType = parcel.readInt()
            }
            val title = parcel.readString()
            val color = parcel.readString()
            val model = parcel.readString()
            val driverLicenceClass = parcel.readString()
            val pinNormalImageURL = parcel.readString()
            val pinActiveImageURL = parcel.readString()
            val nearByListImageURL = parcel.readString()
            val detailViewImageURL = parcel.readString()
            val brandingImageURL = parcel.readString()
            val iconImageURL = parcel.readString()
            val pricingTime = parcel.readString()
            val pricingParking = parcel.readString()
            val defaultMarkerImageUrl = parcel.readString()
            val activeMarkerImageUrl = parcel.readString()
            val clusterMarkerImageUrl = parcel.readString()
            val quarterFullMarkerImageUrl = parcel.readString()
            val halfFullMarkerImageUrl = parcel.readString()
            val threeQuartersFullMarkerImageUrl = parcel.readString()
            val fullMarkerImageUrl = parcel.readString()
            // A MutableList is used here so the loop can add to it, and the list is presized from
            // the count that was written.
            var damageGroups: MutableList<DamageGroup>? = null
            if (parcel.readInt() != 0) {
                val damageGroupsSize = parcel.readInt()
                damageGroups = ArrayList(damageGroupsSize)
                for (i in 0 until damageGroupsSize) {
                    damageGroups.add(DamageGroup.CREATOR.createFromParcel(parcel))
                }
            }
            return VehicleType(
                    vehicleTypeId,
                    defaultType,
                    title,
                    color,
                    model,
                    driverLicenceClass,
                    pinNormalImageURL,
                    pinActiveImageURL,
                    nearByListImageURL,
                    detailViewImageURL,
                    brandingImageURL,
                    iconImageURL,
                    pricingTime,
                    pricingParking,
                    defaultMarkerImageUrl,
                    activeMarkerImageUrl,
                    clusterMarkerImageUrl,
                    quarterFullMarkerImageUrl,
                    halfFullMarkerImageUrl,
                    threeQuartersFullMarkerImageUrl,
                    fullMarkerImageUrl,
                    damageGroups
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcel fills when it reads arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<VehicleType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * requires; a plain companion property would only be reachable through a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleType> = Creator()
    }
}
