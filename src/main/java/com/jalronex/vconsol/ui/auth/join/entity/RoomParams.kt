/*
 * Bundles what a client needs to enter a room. Serializable works only if IceServers,
 * Configuration and the list itself are serializable too.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable
import vc.lib.core.breakout.data.IceServers
import vc.lib.entity.Configuration

/**
 * Defaulted parameters sit between required ones, so a caller that skips a default must name every
 * argument after it.
 */
data class RoomParams(
    var token: String,
    var title: String,
    var time: String,
    var serverUrl: String,
    var iceServers: List<IceServers>,
    var role: String,
    var type: String,
    var audioMuted: Boolean,
    var audioOnlyCall: Boolean = false,
    var meetingId: String,
    var breakout: Boolean = false,
    var breakoutParentMeetingID: String?,
    var config: Configuration?,
    var participantCount: Int,
    var description: String? = null,
    var authenticated: Boolean = false,
    var secure: Boolean = false,
    var mediaServer: String? = null
) : Serializable
