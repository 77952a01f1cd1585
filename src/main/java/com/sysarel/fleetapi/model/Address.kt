/*
 * Carries one billing address between Android components as a Parcelable, writing the ten fields
 * in a fixed order and reading them back in that same order.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A billing address of the customer; paymentMethodId links it to its payment method, and the Int
 * flags are 1 for true.
 */
data class Address(
    val addressId: Long? = null,
    val paymentMethodId: Long? = null,
    val title: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val street: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val isActive: Int? = null,
    val isDefault: Int? = null
) : Parcelable {

    /**
     * Nullable Long and Int fields go through writeValue, which records a type tag so that a null
     * survives and comes back as null from readValue; writeString keeps a null string as null too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(addressId)
        parcel.writeValue(paymentMethodId)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeValue(isActive)
        parcel.writeValue(isDefault)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Reads in exactly the write order; adding or moving a field on one side only shifts every
         * later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
