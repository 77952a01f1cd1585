/*
 * Bundles an address with a payment method and moves the pair across an Android Parcel by handing
 * each part to its own parcel code, address first.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentProfile(
    val address: Address,
    val method: PaymentMethods
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; swapping either pair would shift every later
     * field.
     */
    private constructor(parcel: Parcel) : this(
        Address.CREATOR.createFromParcel(parcel),
        PaymentMethods.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
        method.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentProfile> {
        override fun createFromParcel(parcel: Parcel): PaymentProfile {
            return PaymentProfile(parcel)
        }

        override fun newArray(size: Int): Array<PaymentProfile?> {
            return arrayOfNulls(size)
        }
    }
}
