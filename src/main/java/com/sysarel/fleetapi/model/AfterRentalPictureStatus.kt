/*
 * Holds whether after-rental pictures were received, plus the code, error and key passed to
 * DefaultV3ErrorResponse, and flattens all four into a Parcel. writeToParcel and createFromParcel
 * must keep the same field order: status, then the optional code, then error, then key.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable
import com.sysarel.fleetapi.model.base.DefaultV3ErrorResponse

/**
 * This class can be returned by addAfterRentalPictures to get a status if the pictures were received.
 */
data class AfterRentalPictureStatus(
        var status: Boolean,
        override var code: Int? = null,
        override var error: String? = null,
        override var key: String? = null
): DefaultV3ErrorResponse(code, error, key), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
        // A leading 1 marks a present code, a single 0 marks a missing one
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(error)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterRentalPictureStatus> {
        override fun createFromParcel(parcel: Parcel): AfterRentalPictureStatus {
            // Reads in write order; a null code leaves only its 0 flag in the parcel, so the
            // leading ints 1,0 give status true and code null.
            return AfterRentalPictureStatus(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AfterRentalPictureStatus?> {
            return arrayOfNulls(size)
        }
    }
}
