/*
 * Wraps an array of nullable strings as a Parcelable; writeToParcel stores the array and CREATOR
 * rebuilds it in the same form.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class shall be used to transport a list of picture strings to the backend.
 */
data class AfterRentalPictureBody(var afterRentalPictures: Array<String?>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(this.afterRentalPictures)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<AfterRentalPictureBody> {
        override fun createFromParcel(parcel: Parcel): AfterRentalPictureBody {
            // The !! relies on writeToParcel always writing the non-null array field, so a parcel
            // holding a null array throws here.
            return AfterRentalPictureBody(parcel.createStringArray()!!)
        }

        override fun newArray(size: Int): Array<AfterRentalPictureBody?> {
            return arrayOfNulls(size)
        }
    }
}
