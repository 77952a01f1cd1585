/*
 * Carries a template version record across Android component or process boundaries as a
 * Parcelable. writeToParcel writes the three nullable numbers, each as an int presence flag
 * followed by its value, then the four strings. Creator.createFromParcel reads them back in
 * exactly that order, so both methods must change together.
 */
package com.sysarel.fleetapi.model

import android.os.Parcel
import android.os.Parcelable

data class Template(
    val templateVersionId: Long? = null,
    val templateId: Int? = null,
    val languageId: Int? = null,
    val content: String? = null,
    val frontendUrl: String? = null,
    val createdAt: String? = null,
    val languageCode: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only 0; for example, a templateVersionId of 42 writes 1 and then
        // 42L.
        if (templateVersionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(templateVersionId)
        }
        if (templateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateId)
        }
        if (languageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(languageId)
        }
        // Parcel.writeString accepts null itself, so the strings need no presence flag.
        parcel.writeString(content)
        parcel.writeString(frontendUrl)
        parcel.writeString(createdAt)
        parcel.writeString(languageCode)
    }

    class Creator : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            // A flag of 0 means the value was null and nothing follows, so the value read is
            // skipped.
            return Template(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<Template> = Creator()
    }
}
