/*
 * Holds one history record as a mutable data class marked Serializable, so Java object
 * serialization can accept it.
 */
package com.jalronex.vconsol.ui.home.history.entity

import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy use all sixteen fields; times stay as unparsed
 * strings.
 */
data class History(
    var conferenceID: String,
    var meetingID: String,
    var title: String,
    var description: String,
    var serverID: String,
    var publicIP: String,
    var startTime: String,
    var endTime: String,
    var createdAt: String,
    var updatedAt: String,
    var participants: List<HistoryParticipant>,
    var breakout: Boolean,
    var recurringWeekly: Boolean,
    var recurringDaily: Boolean,
    var authenticated: Boolean,
    var secure: Boolean
): Serializable
