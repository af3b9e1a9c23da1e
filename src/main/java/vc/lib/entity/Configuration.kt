/*
 * Defines immutable conference settings that can pass through Android Parcels. writeToParcel
 * flattens the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package vc.lib.entity

import android.os.Parcel
import android.os.Parcelable

data class Configuration(
    val disableNameTag: Boolean,
    val maxConferenceTimeoutMinutes: Int,
    val poster: String?,
    val recording: Boolean,
    val watermark: String?,
    val webinar: Boolean
) : Parcelable {
    /**
     * Reads must match writeToParcel's order exactly; each boolean comes back from a byte, where 1
     * means true and 0 means false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (disableNameTag) 1 else 0)
        parcel.writeInt(maxConferenceTimeoutMinutes)
        parcel.writeString(poster)
        parcel.writeByte(if (recording) 1 else 0)
        parcel.writeString(watermark)
        parcel.writeByte(if (webinar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration {
            return Configuration(parcel)
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
