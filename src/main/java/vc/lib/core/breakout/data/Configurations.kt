/*
 * Per-meeting settings, a conference time limit in minutes and a name tag switch, made Parcelable
 * so they can travel in Android bundles and intents.
 */
package vc.lib.core.breakout.data

import android.os.Parcel
import android.os.Parcelable

data class Configurations(

    val maxConferenceTimeoutMinutes: Int,
    val disableNameTag: Boolean
):Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, int then byte; changing one order
     * without the other corrupts the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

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
