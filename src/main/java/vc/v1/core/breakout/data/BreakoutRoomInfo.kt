/*
 * Describes a room to join: its token, server, meeting and parent ids, role, mute state, ICE
 * servers and configuration.
 */
package vc.v1.core.breakout.data

import vc.lib.core.breakout.data.Configurations
import vc.lib.core.breakout.data.IceServers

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
    val iceServers: List<IceServers>,
    val config: Configurations
)
