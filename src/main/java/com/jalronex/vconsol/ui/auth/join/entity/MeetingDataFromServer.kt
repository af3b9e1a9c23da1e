/*
 * Mutable record of a meeting's token, server, ICE list, role, configuration and flags. Unlike its
 * sibling entities, it does not implement Serializable.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import vc.lib.core.breakout.data.IceServers
import vc.lib.entity.Configuration

/**
 * Only audioOnlyCall, breakout, expiryInSec and mediaServer have defaults; breakoutParentMeetingID
 * and config are nullable but must still be passed.
 */
data class MeetingDataFromServer(
        var token: String,
        var server: String,
        var title: String,
        var meetingID: String,
        var iceServers: List<IceServers>,
        var role: String,
        var type: String,
        var audioMuted:Boolean,
        var audioOnlyCall: Boolean = false,
        var breakout: Boolean = false,
        var breakoutParentMeetingID: String?,
        var config: Configuration?,
        var participantCount: Int,
        var expiryInSec: Long = 0,
        var description: String,
        var authenticated: Boolean,
        var secure: Boolean,
        var mediaServer: String? = null
)
