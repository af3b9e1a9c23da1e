/*
 * Holds one ICE server's username, credential and URLs, all nullable, and makes them Parcelable.
 */
package vc.lib.builders.params

import android.os.Parcel
import android.os.Parcelable

data class IceServers(
    var username: String?,
    var credential: String?,
    var urls: String?,
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, so both must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(credential)
        parcel.writeString(urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through the companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<IceServers> {
        override fun createFromParcel(parcel: Parcel): IceServers {
            return IceServers(parcel)
        }

        override fun newArray(size: Int): Array<IceServers?> {
            return arrayOfNulls(size)
        }
    }
}
