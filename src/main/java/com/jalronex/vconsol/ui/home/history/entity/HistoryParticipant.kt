/*
 * Holds one participant's record from a conference history as a plain mutable value object with no
 * behaviour of its own.
 */
package com.jalronex.vconsol.ui.home.history.entity

import java.io.Serializable

/**
 * Every field is a non-null String, including flags and times, so any numeric, boolean or time
 * meaning is left to whoever reads them.
 */
data class HistoryParticipant(
    var conferenceID: String,
    var callID: String,
    var protocol: String,
    var role: String,
    var type: String,
    var name: String,
    var waiting: String,
    var device: String,
    var video: String,
    var audio: String,
    var promoted: String,
    var audioMuted: String,
    var videoMuted: String,
    var publicIP: String,
    var meetingID: String,
    var serverID: String,
    var protocolVersion: String,
    var requestID: String,
    var startTime: String,
    var endTime: String,
    var createdAt: String,
    var updatedAt: String
) : Serializable
