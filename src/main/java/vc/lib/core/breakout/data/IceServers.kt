/*
 * Describes one ICE server entry, its URLs with an optional username and credential, made
 * Parcelable for passing between Android components.
 */
package vc.lib.core.breakout.data

import android.os.Parcel
import android.os.Parcelable

data class IceServers(
    val urls: String?,
    val username: String? = "",
    val credential: String? = ""
):Parcelable {
    /**
     * The three strings are read back in the order they were written, and writeString and
     * readString carry null values through unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urls)
        parcel.writeString(username)
        parcel.writeString(credential)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IceServers> {
        override fun createFromParcel(parcel: Parcel): IceServers {
            return IceServers(parcel)
        }

        override fun newArray(size: Int): Array<IceServers?> {
            return arrayOfNulls(size)
        }
    }
}
