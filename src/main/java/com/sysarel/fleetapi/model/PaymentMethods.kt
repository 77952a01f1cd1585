package com.sysarel.fleetapi.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a paymentMethod received from SysaRel.
 */
@Entity(tableName = "payment_methods")
@SuppressLint("Parcelize")
data class PaymentMethods(
        /* Id of a paymentMethod. */
        @PrimaryKey
        val id: Long? = null,
        /* Associated CustomerId to a paymentMethod. */
        val customerId: Long? = null,
        /* The name of a paymentMethod received from SysaRel. */
        val name: String? = null,
        /* The title of a paymentMethod received from SysaRel. */
        val title: String? = null,
        /* The gateway Id of a paymentMethod. */
        val gatewayId: Long? = null,
        /* This paymentMethod is set as default for the user in SysaRel. */
        val isDefault: Int? = null,
        /* The paymentType of a paymentMethod. */
        val paymentType: Long? = null,
        /* The expireDate of a paymentMethod. */
        val expireDate: String? = null,
        /* The token of a paymentMethod. */
        val token: String? = null,
        /* Local timeStamp, when a paymentMethod was received from SysaRel. */
        var receiveTimestamp: Long? = null
) : Parcelable {

    /**
     * Android finds the Parcelable creator through a static field named CREATOR, so this name must
     * stay.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods {
            // Reads follow writeToParcel order. Each nullable number first reads a flag, and 0
            // yields null. Any change to the field order must be made on both sides.
            return PaymentMethods(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethods?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a 0/1 presence flag
        writeNullableLong(parcel, id)
        writeNullableLong(parcel, customerId)
        parcel.writeString(name)
        parcel.writeString(title)
        writeNullableLong(parcel, gatewayId)
        // isDefault is an Int, so it gets a flag plus writeInt rather than writeNullableLong. A
        // long here would misalign every following read.
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefault)
        }
        writeNullableLong(parcel, paymentType)
        parcel.writeString(expireDate)
        parcel.writeString(token)
        // receiveTimestamp is mutable, so the parcel carries its value at the time of writing.
        writeNullableLong(parcel, receiveTimestamp)
    }

    /**
     * A null value takes one int, while a present one takes an int plus a long. For example, id 42
     * is written as 1, then 42L.
     */
    private fun writeNullableLong(parcel: Parcel, value: Long?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
