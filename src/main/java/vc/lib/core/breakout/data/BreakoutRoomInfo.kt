/*
 * Connection, media and session details for a room, which BreakoutImplementations parses with Gson
 * from both join and rejoin responses.
 */
package vc.lib.core.breakout.data

data class BreakoutRoomInfo(
    val token: String,
    val server: String,
    val meetingID: String,
    val breakout: Boolean,
    val breakoutParentMeetingID: String,
    val title: String,
    val role: String,
    val type: String,
    val participantCount: Int,
    val audioMuted: Boolean,
    val iceServers: List<IceServers?>,
    val config: Configurations,
    val mediaServer: String
)
