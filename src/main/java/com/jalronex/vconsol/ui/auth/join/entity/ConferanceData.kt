/*
 * Holds the connection and display fields of one meeting and flattens them to a Parcel and back.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types, because a Parcel carries no field names. Adding a field therefore means
 * adding it at the same position in both. Booleans travel as one byte each, 1 or 0.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import android.os.Parcel
import android.os.Parcelable
import vc.lib.builders.params.IceServers
import vc.lib.entity.Configuration

/**
 * Everything the meeting screen needs to connect, built from the server's join answer. Parcelable,
 * since it travels as the meeting screen's "params" argument.
 */
data class ConferanceData(
    var token: String?,
    var title: String?,
    var time: String?,
    var serverUrl: String?,
    var iceServers: List<IceServers>,
    var role: String?,
    var type: String?,
    var audioMuted: Boolean,
    var meetingId: String?,
    var breakout: Boolean,
    var breakoutParentMeetingID: String?,
    var participantCount: Int,
    var description: String?,
    var configuration: Configuration?,
    var authenticated: Boolean,
    var secure: Boolean,
    var mediaServer: String?
) : Parcelable {
    /**
     * Reads in declaration order. A missing ice-server list becomes an empty list rather than
     * null, since the property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(IceServers.CREATOR) ?: emptyList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(Configuration::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(serverUrl)
        // Written as a typed list; the read side matches it with createTypedArrayList and the
        // IceServers creator.
        parcel.writeTypedList(iceServers)
        parcel.writeString(role)
        parcel.writeString(type)
        parcel.writeByte(if (audioMuted) 1 else 0)
        parcel.writeString(meetingId)
        parcel.writeByte(if (breakout) 1 else 0)
        parcel.writeString(breakoutParentMeetingID)
        parcel.writeInt(participantCount)
        parcel.writeString(description)
        // writeParcelable also records the class name, so the reader needs a class loader that can
        // find Configuration.
        parcel.writeParcelable(configuration, flags)
        parcel.writeByte(if (authenticated) 1 else 0)
        parcel.writeByte(if (secure) 1 else 0)
        parcel.writeString(mediaServer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the platform to find it when rebuilding this object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConferanceData> {
        override fun createFromParcel(parcel: Parcel): ConferanceData {
            return ConferanceData(parcel)
        }

        override fun newArray(size: Int): Array<ConferanceData?> {
            return arrayOfNulls(size)
        }
    }
}
