/*
 * Meeting settings that travel through an Android Parcel, with the timeout written as an int and
 * the name-tag flag as one byte.
 */
package vc.v1.core.breakout.data

import android.os.Parcel
import android.os.Parcelable

data class Configurations(
    val maxConferenceTimeoutMinutes: Int,
    val disableNameTag: Boolean
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, so both orders must change together.
     * Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxConferenceTimeoutMinutes)
        parcel.writeByte(if (disableNameTag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Configurations> {
        override fun createFromParcel(parcel: Parcel): Configurations {
            return Configurations(parcel)
        }

        override fun newArray(size: Int): Array<Configurations?> {
            return arrayOfNulls(size)
        }
    }
}
